/*
 * Maps match status values to protobuf numbers 0 to 4 for Wire; ADAPTER decodes the number through
 * fromValue and uses STATUS_UNSPECIFIED, number 0, as the proto3 default.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class Status(
  override val `value`: Int,
) : WireEnum {
  STATUS_UNSPECIFIED(0),
  /**
   * pre-match/prelive
   */
  PREMATCH(1),
  LIVE(2),
  POSTMATCH(3),
  NOT_LIVE(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Status> = object : EnumAdapter<Status>(
      Status::class, Syntax.PROTO_3, STATUS_UNSPECIFIED) {
      override fun fromValue(`value`: Int): Status? = Status.fromValue(value)
    }

    /**
     * Gives null for numbers outside 0..4, such as 5.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): Status? = when (value) {
      0 -> STATUS_UNSPECIFIED
      1 -> PREMATCH
      2 -> LIVE
      3 -> POSTMATCH
      4 -> NOT_LIVE
      else -> null
    }
  }
}
