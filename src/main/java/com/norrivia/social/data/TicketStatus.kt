/*
 * Maps the ticket states 0 to 8 to enum constants and back, and gives Wire a proto3 enum adapter
 * whose identity value is TICKETSTATUS_UNKNOWN.
 */
package com.norrivia.social.data

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The wire number returned by value is what gets encoded, not the ordinal, even though the two
 * match here.
 */
enum class TicketStatus(
  override val `value`: Int
) : WireEnum {
  TICKETSTATUS_UNKNOWN(0),
  TICKETSTATUS_ACTIVE(1),
  TICKETSTATUS_WIN(2),
  TICKETSTATUS_LOST(3),
  TICKETSTATUS_REFUND(4),
  TICKETSTATUS_CANCELED(5),
  TICKETSTATUS_PAYED(6),
  TICKETSTATUS_CASHED_OUT(7),
  TICKETSTATUS_OBSOLETE(8),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TicketStatus> = object : EnumAdapter<TicketStatus>(TicketStatus::class, Syntax.PROTO_3, TICKETSTATUS_UNKNOWN) {
      // Delegates to fromValue, so a number outside 0..8 reaches the adapter as null instead of as
      // a constant.
      override fun fromValue(`value`: Int): TicketStatus? = TicketStatus.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): TicketStatus? = when (value) {
      0 -> TICKETSTATUS_UNKNOWN
      1 -> TICKETSTATUS_ACTIVE
      2 -> TICKETSTATUS_WIN
      3 -> TICKETSTATUS_LOST
      4 -> TICKETSTATUS_REFUND
      5 -> TICKETSTATUS_CANCELED
      6 -> TICKETSTATUS_PAYED
      7 -> TICKETSTATUS_CASHED_OUT
      8 -> TICKETSTATUS_OBSOLETE
      else -> null
    }
  }
}
