/*
 * Gives protobuf numbers to the ticket types SYSTEM and NORMAL, with 0 as the unspecified default,
 * and lets ADAPTER convert between those numbers and constants through fromValue.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Type of ticket (system/normal)
 */
public enum class TicketSystemType(
  override val `value`: Int,
) : WireEnum {
  /**
   * N/A
   */
  TICKET_SYSTEM_TYPE_UNSPECIFIED(0),
  SYSTEM(1),
  NORMAL(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TicketSystemType> = object : EnumAdapter<TicketSystemType>(
      TicketSystemType::class, Syntax.PROTO_3, TICKET_SYSTEM_TYPE_UNSPECIFIED) {
      override fun fromValue(`value`: Int): TicketSystemType? = TicketSystemType.fromValue(value)
    }

    /**
     * Only 0, 1 and 2 resolve; any other number, such as 3, gives null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): TicketSystemType? = when (value) {
      0 -> TICKET_SYSTEM_TYPE_UNSPECIFIED
      1 -> SYSTEM
      2 -> NORMAL
      else -> null
    }
  }
}
