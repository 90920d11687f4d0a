/*
 * Gives the ticket kinds unknown, single and system the wire numbers 0, 1 and 2, with a proto3
 * Wire adapter whose identity value is TICKETSYSTEMTYPE_UNKNOWN.
 */
package com.norrivia.social.data

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Whether a social ticket is a plain ticket or a system ticket (whose combinations are counted). */
enum class TicketSystemType(
  override val `value`: Int
) : WireEnum {
  TICKETSYSTEMTYPE_UNKNOWN(0),
  TICKETSYSTEMTYPE_SINGLE(1),
  TICKETSYSTEMTYPE_SYSTEM(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TicketSystemType> = object : EnumAdapter<TicketSystemType>(TicketSystemType::class, Syntax.PROTO_3, TICKETSYSTEMTYPE_UNKNOWN) {
      override fun fromValue(`value`: Int): TicketSystemType? = TicketSystemType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): TicketSystemType? = when (value) {
      0 -> TICKETSYSTEMTYPE_UNKNOWN
      1 -> TICKETSYSTEMTYPE_SINGLE
      2 -> TICKETSYSTEMTYPE_SYSTEM
      else -> null
    }
  }
}
