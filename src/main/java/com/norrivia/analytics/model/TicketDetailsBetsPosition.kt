/*
 * Numbers the positions HEADER, BANNER, BODY and FOOTER as 1 to 4, with 0 unspecified, for
 * protobuf encoding through ADAPTER, which resolves incoming numbers with fromValue.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class TicketDetailsBetsPosition(
  override val `value`: Int,
) : WireEnum {
  TICKET_DETAILS_BETS_POSITION_UNSPECIFIED(0),
  HEADER(1),
  BANNER(2),
  BODY(3),
  FOOTER(4),
  ;

  public companion object {
    /**
     * The adapter's default, TICKET_DETAILS_BETS_POSITION_UNSPECIFIED, is the value a proto3 field
     * takes when its number is absent.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TicketDetailsBetsPosition> = object : EnumAdapter<TicketDetailsBetsPosition>(
      TicketDetailsBetsPosition::class, Syntax.PROTO_3, TICKET_DETAILS_BETS_POSITION_UNSPECIFIED) {
      override fun fromValue(`value`: Int): TicketDetailsBetsPosition? =
          TicketDetailsBetsPosition.fromValue(value)
    }

    /**
     * Numbers outside 0..4 map to null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): TicketDetailsBetsPosition? = when (value) {
      0 -> TICKET_DETAILS_BETS_POSITION_UNSPECIFIED
      1 -> HEADER
      2 -> BANNER
      3 -> BODY
      4 -> FOOTER
      else -> null
    }
  }
}
