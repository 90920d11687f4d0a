/*
 * Lists why a player is missing, with each constant tied to its protobuf number. fromValue maps a
 * number back to its constant, and ADAPTER uses it when MissingPlayer reads and writes tag 4.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class MissingPlayerReason(
  override val value: Int
) : WireEnum {
  /**
   * 0 is the proto3 default: MissingPlayer omits this value when encoding and uses it when tag 4
   * is absent.
   */
  MISSINGPLAYERREASON_OTHER(0),
  MISSINGPLAYERREASON_INJURED(1),
  MISSINGPLAYERREASON_ILL(2),
  /**
   * Numbering jumps from 2 to 11, so values are not positions in the list; new constants need
   * their number added to fromValue too.
   */
  MISSINGPLAYERREASON_YELLOW_CARD(11),
  MISSINGPLAYERREASON_YELLOW_RED_CARD(12),
  MISSINGPLAYERREASON_RED_CARD(13);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MissingPlayerReason> = object :
        EnumAdapter<MissingPlayerReason>(MissingPlayerReason::class, PROTO_3, MISSINGPLAYERREASON_OTHER) {
      override fun fromValue(`value`: Int): MissingPlayerReason? = MissingPlayerReason.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): MissingPlayerReason? = when (value) {
      0 -> MISSINGPLAYERREASON_OTHER
      1 -> MISSINGPLAYERREASON_INJURED
      2 -> MISSINGPLAYERREASON_ILL
      11 -> MISSINGPLAYERREASON_YELLOW_CARD
      12 -> MISSINGPLAYERREASON_YELLOW_RED_CARD
      13 -> MISSINGPLAYERREASON_RED_CARD
      else -> null
    }
  }
}
