/*
 * Maps FeatureType wire numbers to enum constants for Wire. Category's repeated features field
 * decodes each entry through ADAPTER, and FEATURETYPE_DETAIL (value 0) is the proto3 default. The
 * numbers are sparse, grouped in blocks that start at 0, 10, 20 and 30.
 */
package com.peldeto.proto.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class FeatureType(
  override val `value`: Int,
) : WireEnum {
  FEATURETYPE_DETAIL(0),
  FEATURETYPE_LINEUP(1),
  FEATURETYPE_HEAD_TO_HEAD(2),
  FEATURETYPE_CUP(3),
  FEATURETYPE_TABLE(10),
  FEATURETYPE_ATP_TABLE(11),
  FEATURETYPE_WTA_TABLE(12),
  FEATURETYPE_STATISTICS(13),
  FEATURETYPE_SQUAD(20),
  FEATURETYPE_KEY_PLAYERS(21),
  FEATURETYPE_MISSING_PLAYERS(22),
  FEATURETYPE_TOP_PLAYERS(23),
  FEATURETYPE_PERIOD_SCORES(24),
  FEATURETYPE_PLAY_BY_PLAY(30),
  FEATURETYPE_PREMATCH_STATS(31),
  FEATURETYPE_PLAYER_MATCH_STATS(32),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FeatureType> = object : EnumAdapter<FeatureType>(
        FeatureType::class, 
        Syntax.PROTO_3, 
        FEATURETYPE_DETAIL
      ) {
      override fun fromValue(`value`: Int): FeatureType? = FeatureType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): FeatureType? = when (value) {
      0 -> FEATURETYPE_DETAIL
      1 -> FEATURETYPE_LINEUP
      2 -> FEATURETYPE_HEAD_TO_HEAD
      3 -> FEATURETYPE_CUP
      10 -> FEATURETYPE_TABLE
      11 -> FEATURETYPE_ATP_TABLE
      12 -> FEATURETYPE_WTA_TABLE
      13 -> FEATURETYPE_STATISTICS
      20 -> FEATURETYPE_SQUAD
      21 -> FEATURETYPE_KEY_PLAYERS
      22 -> FEATURETYPE_MISSING_PLAYERS
      23 -> FEATURETYPE_TOP_PLAYERS
      24 -> FEATURETYPE_PERIOD_SCORES
      30 -> FEATURETYPE_PLAY_BY_PLAY
      31 -> FEATURETYPE_PREMATCH_STATS
      32 -> FEATURETYPE_PLAYER_MATCH_STATS
      else -> null
    }
  }
}
