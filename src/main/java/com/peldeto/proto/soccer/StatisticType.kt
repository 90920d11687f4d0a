/*
 * StatisticType lists the statistic kinds, each bound to a fixed integer that is the only thing
 * stored on the wire. ADAPTER maps between those integers and constants for proto3, with
 * STATISTICTYPE_UNKNOWN as the default. fromValue returns null for any number it does not list;
 * the adapter then raises EnumConstantNotFoundException, which Statistic.decode catches and stores
 * as an unknown field.
 */
package com.peldeto.proto.soccer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Changing an existing constant's value would make previously encoded data decode as a different
 * kind.
 */
enum class StatisticType(
  override val value: Int,
) : WireEnum {
  /**
   * Zero is the proto3 default, so Statistic never writes this constant and reads it back when tag
   * 1 is missing.
   */
  STATISTICTYPE_UNKNOWN(0),
  STATISTICTYPE_BALL_POSSESSION(1),
  STATISTICTYPE_SHOTS_ON_GOAL(2),
  STATISTICTYPE_SHOTS_OFF_GOAL(3),
  STATISTICTYPE_FREE_KICKS(4),
  STATISTICTYPE_CORNER_KICKS(5),
  STATISTICTYPE_OFFSIDES(6),
  STATISTICTYPE_THROW_INS(7),
  STATISTICTYPE_GOALKEEPER_SAVES(8),
  STATISTICTYPE_GOAL_KICKS(9),
  STATISTICTYPE_FOULS(10),
  STATISTICTYPE_RED_CARDS(11),
  STATISTICTYPE_YELLOW_CARDS(12),
  STATISTICTYPE_DANGEROUS_ATTACKS(13),
  STATISTICTYPE_ATTACKS(14),
  STATISTICTYPE_PENALTIES(15),
  STATISTICTYPE_SHOTS_BLOCKED(16),
  STATISTICTYPE_INJURIES(17),
  STATISTICTYPE_SHOTS(18),
  STATISTICTYPE_EXPECTED_GOALS(19),
  STATISTICTYPE_EXPECTED_GOALS_AVG_PER_GAME(20),
  STATISTICTYPE_GOALS_SCORED_AVG_PER_GAME(21),
  STATISTICTYPE_GOALS_CONCEDED_AVG_PER_GAME(22),
  STATISTICTYPE_SHOTS_ON_TARGET_AVG_PER_GAME(23),
  STATISTICTYPE_SHOTS_OFF_TARGET_AVG_PER_GAME(24),
  STATISTICTYPE_CORNERS_AVG_PER_GAME(25),
  STATISTICTYPE_CARDS_AVG_PER_GAME(26),
  STATISTICTYPE_YELLOW_CARDS_AVG_PER_GAME(27),
  STATISTICTYPE_RED_CARDS_AVG_PER_GAME(28),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StatisticType> = object : EnumAdapter<StatisticType>(
      StatisticType::class,
      Syntax.PROTO_3,
      STATISTICTYPE_UNKNOWN
    ) {
      // Delegates to the companion fromValue so there is a single number-to-constant mapping.
      override fun fromValue(value: Int): StatisticType? = StatisticType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): StatisticType? = when (value) {
      0 -> STATISTICTYPE_UNKNOWN
      1 -> STATISTICTYPE_BALL_POSSESSION
      2 -> STATISTICTYPE_SHOTS_ON_GOAL
      3 -> STATISTICTYPE_SHOTS_OFF_GOAL
      4 -> STATISTICTYPE_FREE_KICKS
      5 -> STATISTICTYPE_CORNER_KICKS
      6 -> STATISTICTYPE_OFFSIDES
      7 -> STATISTICTYPE_THROW_INS
      8 -> STATISTICTYPE_GOALKEEPER_SAVES
      9 -> STATISTICTYPE_GOAL_KICKS
      10 -> STATISTICTYPE_FOULS
      11 -> STATISTICTYPE_RED_CARDS
      12 -> STATISTICTYPE_YELLOW_CARDS
      13 -> STATISTICTYPE_DANGEROUS_ATTACKS
      14 -> STATISTICTYPE_ATTACKS
      15 -> STATISTICTYPE_PENALTIES
      16 -> STATISTICTYPE_SHOTS_BLOCKED
      17 -> STATISTICTYPE_INJURIES
      18 -> STATISTICTYPE_SHOTS
      19 -> STATISTICTYPE_EXPECTED_GOALS
      20 -> STATISTICTYPE_EXPECTED_GOALS_AVG_PER_GAME
      21 -> STATISTICTYPE_GOALS_SCORED_AVG_PER_GAME
      22 -> STATISTICTYPE_GOALS_CONCEDED_AVG_PER_GAME
      23 -> STATISTICTYPE_SHOTS_ON_TARGET_AVG_PER_GAME
      24 -> STATISTICTYPE_SHOTS_OFF_TARGET_AVG_PER_GAME
      25 -> STATISTICTYPE_CORNERS_AVG_PER_GAME
      26 -> STATISTICTYPE_CARDS_AVG_PER_GAME
      27 -> STATISTICTYPE_YELLOW_CARDS_AVG_PER_GAME
      28 -> STATISTICTYPE_RED_CARDS_AVG_PER_GAME
      else -> null
    }
  }
}
