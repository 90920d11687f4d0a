/*
 * Maps lineup view states to protobuf numbers 0 to 3 for Wire; ADAPTER reads or writes the number
 * and resolves it through fromValue, with STATS_LINEUP_STATE_UNSPECIFIED as the proto3 default.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class StatsLineupState(
  override val `value`: Int,
) : WireEnum {
  STATS_LINEUP_STATE_UNSPECIFIED(0),
  LINEUP(1),
  SQUAD(2),
  FORMATION(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StatsLineupState> = object : EnumAdapter<StatsLineupState>(
      StatsLineupState::class, Syntax.PROTO_3, STATS_LINEUP_STATE_UNSPECIFIED) {
      override fun fromValue(`value`: Int): StatsLineupState? = StatsLineupState.fromValue(value)
    }

    /**
     * Returns null for any number outside 0..3, for example 4, so callers must expect numbers this
     * enum has no constant for.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): StatsLineupState? = when (value) {
      0 -> STATS_LINEUP_STATE_UNSPECIFIED
      1 -> LINEUP
      2 -> SQUAD
      3 -> FORMATION
      else -> null
    }
  }
}
