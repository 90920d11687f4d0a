/*
 * Maps the proto3 wire integers 0 to 8 onto subtype constants, with LIVEEVENTSUBTYPE_NONE (0) as
 * the default. ADAPTER converts between the wire integer and the enum by calling fromValue, so
 * that when-table is the only place the numbers are mapped.
 */
package com.peldeto.proto.soccer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class LiveEventSubtype(
  override val `value`: Int
) : WireEnum {
  LIVEEVENTSUBTYPE_NONE(0),
  LIVEEVENTSUBTYPE_CARD_RED(1),
  LIVEEVENTSUBTYPE_CARD_YELLOW(2),
  LIVEEVENTSUBTYPE_CARD_YELLOW_RED(3),
  LIVEEVENTSUBTYPE_GOAL_FREE_KICK(4),
  LIVEEVENTSUBTYPE_GOAL_HEADER(5),
  LIVEEVENTSUBTYPE_GOAL_OWN(6),
  LIVEEVENTSUBTYPE_GOAL_PENALTY(7),
  LIVEEVENTSUBTYPE_GOAL_REGULAR(8),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LiveEventSubtype> = object : EnumAdapter<LiveEventSubtype>(
      LiveEventSubtype::class,
      Syntax.PROTO_3,
      LIVEEVENTSUBTYPE_NONE
    ) {
      override fun fromValue(`value`: Int): LiveEventSubtype? = LiveEventSubtype.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): LiveEventSubtype? = when (`value`) {
      0 -> LIVEEVENTSUBTYPE_NONE
      1 -> LIVEEVENTSUBTYPE_CARD_RED
      2 -> LIVEEVENTSUBTYPE_CARD_YELLOW
      3 -> LIVEEVENTSUBTYPE_CARD_YELLOW_RED
      4 -> LIVEEVENTSUBTYPE_GOAL_FREE_KICK
      5 -> LIVEEVENTSUBTYPE_GOAL_HEADER
      6 -> LIVEEVENTSUBTYPE_GOAL_OWN
      7 -> LIVEEVENTSUBTYPE_GOAL_PENALTY
      8 -> LIVEEVENTSUBTYPE_GOAL_REGULAR
      else -> null
    }
  }
}
