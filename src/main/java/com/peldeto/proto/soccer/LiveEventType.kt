/*
 * Maps the proto3 wire integers 0 to 13 onto event-type constants, with LIVEEVENTTYPE_UNKNOWN (0)
 * as the default. ADAPTER reads and writes the integer through fromValue, so the constructor
 * numbers and the when-table must agree.
 */
package com.peldeto.proto.soccer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class LiveEventType(
  override val `value`: Int
) : WireEnum {
  LIVEEVENTTYPE_UNKNOWN(0),
  LIVEEVENTTYPE_CARD(1),
  LIVEEVENTTYPE_END_MATCH(2),
  LIVEEVENTTYPE_EXTRA_MINUTE(3),
  LIVEEVENTTYPE_GOAL(4),
  LIVEEVENTTYPE_INJURY_TIMEOUT(5),
  LIVEEVENTTYPE_PENALTY_MISSED(6),
  LIVEEVENTTYPE_PERIOD_INFO(7),
  LIVEEVENTTYPE_SHOT_BLOCKED(8),
  LIVEEVENTTYPE_SHOT_OFF_TARGET(9),
  LIVEEVENTTYPE_SHOT_ON_TARGET(10),
  LIVEEVENTTYPE_START_MATCH(11),
  LIVEEVENTTYPE_SUBSTITUTION(12),
  LIVEEVENTTYPE_VIDEO_ASSISTANT_REFEREE(13),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LiveEventType> = object : EnumAdapter<LiveEventType>(
      LiveEventType::class,
      Syntax.PROTO_3,
      LIVEEVENTTYPE_UNKNOWN
    ) {
      override fun fromValue(`value`: Int): LiveEventType? = LiveEventType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): LiveEventType? = when (`value`) {
      0 -> LIVEEVENTTYPE_UNKNOWN
      1 -> LIVEEVENTTYPE_CARD
      2 -> LIVEEVENTTYPE_END_MATCH
      3 -> LIVEEVENTTYPE_EXTRA_MINUTE
      4 -> LIVEEVENTTYPE_GOAL
      5 -> LIVEEVENTTYPE_INJURY_TIMEOUT
      6 -> LIVEEVENTTYPE_PENALTY_MISSED
      7 -> LIVEEVENTTYPE_PERIOD_INFO
      8 -> LIVEEVENTTYPE_SHOT_BLOCKED
      9 -> LIVEEVENTTYPE_SHOT_OFF_TARGET
      10 -> LIVEEVENTTYPE_SHOT_ON_TARGET
      11 -> LIVEEVENTTYPE_START_MATCH
      12 -> LIVEEVENTTYPE_SUBSTITUTION
      13 -> LIVEEVENTTYPE_VIDEO_ASSISTANT_REFEREE
      else -> null
    }
  }
}
