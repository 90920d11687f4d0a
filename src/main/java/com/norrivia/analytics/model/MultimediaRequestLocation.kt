/*
 * Enumerates the screens a stream or visualisation can be requested from, each constant tied to
 * its wire number. ADAPTER resolves numbers through fromValue. fromValue returns null for anything
 * outside 0 to 3, so decoding can keep such a number as an unknown field. UNSPECIFIED (0) is
 * treated as the default.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Where a stream or visualisation was requested from.
 */
public enum class MultimediaRequestLocation(
  override val `value`: Int,
) : WireEnum {
  MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED(0),
  SCOREBOARD(1),
  EVENT_LIST(2),
  TICKET(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MultimediaRequestLocation> = object : EnumAdapter<MultimediaRequestLocation>(
      MultimediaRequestLocation::class, Syntax.PROTO_3, MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED) {
      override fun fromValue(`value`: Int): MultimediaRequestLocation? = MultimediaRequestLocation.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): MultimediaRequestLocation? = when (value) {
      0 -> MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED
      1 -> SCOREBOARD
      2 -> EVENT_LIST
      3 -> TICKET
      else -> null
    }
  }
}
