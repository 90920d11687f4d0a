/*
 * Lists the lineup states a player can have as a proto3 enum, with an adapter that maps wire
 * integers to constants through fromValue.
 */
package com.peldeto.proto.soccer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class PlayerLineupInfo(override val `value`: Int) : WireEnum {
  PLAYERLINEUPINFO_LINEUP_UNKNOWN(0),
  PLAYERLINEUPINFO_NOT_IN_LINEUP(1),
  PLAYERLINEUPINFO_ON_BENCH(2),
  PLAYERLINEUPINFO_STARTING_ELEVEN(3),
  PLAYERLINEUPINFO_PLAYING(4),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PlayerLineupInfo> = object : EnumAdapter<PlayerLineupInfo>(
      PlayerLineupInfo::class, 
      PROTO_3, 
      PLAYERLINEUPINFO_LINEUP_UNKNOWN
    ) {
      // Defers to the companion fromValue, so the adapter and direct callers share one mapping.
      override fun fromValue(`value`: Int): PlayerLineupInfo? = PlayerLineupInfo.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): PlayerLineupInfo? = when (`value`) {
      0 -> PLAYERLINEUPINFO_LINEUP_UNKNOWN
      1 -> PLAYERLINEUPINFO_NOT_IN_LINEUP
      2 -> PLAYERLINEUPINFO_ON_BENCH
      3 -> PLAYERLINEUPINFO_STARTING_ELEVEN
      4 -> PLAYERLINEUPINFO_PLAYING
      else -> null
    }
  }
}
