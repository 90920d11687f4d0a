/*
 * Lists feature kinds with explicit wire numbers in spaced blocks (0–3, 10–13, 20–24, 30–32), with
 * FEATURETYPE_DETAIL given to the adapter as the proto3 default. Decoding maps an integer through
 * fromValue, which scans the entries in order and returns null for any unlisted number such as 4
 * or 14.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class FeatureType(
  override val value: Int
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
      override fun fromValue(value: Int): FeatureType? = FeatureType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): FeatureType? = entries.firstOrNull { it.value == value }
  }
}
