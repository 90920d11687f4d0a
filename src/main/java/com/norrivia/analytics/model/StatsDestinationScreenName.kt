package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The screen that a stats click leads to. Only the proto3 default is known to this build: any other
 * number on the wire decodes as an unknown value (see StatsClick's decode).
 */
public enum class StatsDestinationScreenName(
  override val `value`: Int,
) : WireEnum {
  /**
   * Zero is the proto3 default, and the adapter takes it as the identity value.
   */
  STATS_MATCH_STATUS_UNSPECIFIED(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StatsDestinationScreenName> = object : EnumAdapter<StatsDestinationScreenName>(
      StatsDestinationScreenName::class, Syntax.PROTO_3, STATS_MATCH_STATUS_UNSPECIFIED) {
      override fun fromValue(`value`: Int): StatsDestinationScreenName? = StatsDestinationScreenName.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): StatsDestinationScreenName? = when (value) {
      0 -> STATS_MATCH_STATUS_UNSPECIFIED
      else -> null
    }
  }
}
