/*
 * Maps the integer codes of a proto3 enum to event kinds and back for Wire: fromValue turns a code
 * into its constant, and ADAPTER uses it when reading, with the 0 constant as the proto3 default
 * value.
 */
package com.peldeto.proto.soccer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The kind of a lineup player's match event (a card, a goal, a substitution), by the codes that
 * LineupPlayerEventTypeMapper reads: 0 unknown, then 1 to 8.
 */
enum class LineupPlayerEventType(
  override val `value`: Int
) : WireEnum {
  LINEUPPLAYEREVENTTYPE_UNKNOWN(0),
  LINEUPPLAYEREVENTTYPE_CARD_RED(1),
  LINEUPPLAYEREVENTTYPE_CARD_YELLOW(2),
  LINEUPPLAYEREVENTTYPE_CARD_YELLOW_RED(3),
  LINEUPPLAYEREVENTTYPE_GOAL(4),
  LINEUPPLAYEREVENTTYPE_GOAL_OWN(5),
  LINEUPPLAYEREVENTTYPE_GOAL_PENALTY(6),
  LINEUPPLAYEREVENTTYPE_SUBSTITUTION_IN(7),
  LINEUPPLAYEREVENTTYPE_SUBSTITUTION_OUT(8),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LineupPlayerEventType> = object : EnumAdapter<LineupPlayerEventType>(
      LineupPlayerEventType::class,
      Syntax.PROTO_3,
      LINEUPPLAYEREVENTTYPE_UNKNOWN
    ) {
      // Sends the adapter's lookup through fromValue below, so the two can't disagree on codes.
      override fun fromValue(`value`: Int): LineupPlayerEventType? = LineupPlayerEventType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): LineupPlayerEventType? = when (`value`) {
      0 -> LINEUPPLAYEREVENTTYPE_UNKNOWN
      1 -> LINEUPPLAYEREVENTTYPE_CARD_RED
      2 -> LINEUPPLAYEREVENTTYPE_CARD_YELLOW
      3 -> LINEUPPLAYEREVENTTYPE_CARD_YELLOW_RED
      4 -> LINEUPPLAYEREVENTTYPE_GOAL
      5 -> LINEUPPLAYEREVENTTYPE_GOAL_OWN
      6 -> LINEUPPLAYEREVENTTYPE_GOAL_PENALTY
      7 -> LINEUPPLAYEREVENTTYPE_SUBSTITUTION_IN
      8 -> LINEUPPLAYEREVENTTYPE_SUBSTITUTION_OUT
      else -> null
    }
  }
}
