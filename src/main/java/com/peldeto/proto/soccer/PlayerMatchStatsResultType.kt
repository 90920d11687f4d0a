/*
 * Lists the three result types a PlayerMatchStats can carry, each tied to its proto3 wire number.
 * Values are read and written through ADAPTER, with NO_DATA as the default that is left off the
 * wire.
 */
package com.peldeto.proto.soccer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class PlayerMatchStatsResultType(
  override val value: Int,
) : WireEnum {
  PLAYERMATCHSTATSRESULTTYPE_NO_DATA(0),
  PLAYERMATCHSTATSRESULTTYPE_PLAYER_ON_BENCH(1),
  PLAYERMATCHSTATSRESULTTYPE_STATS_AVAILABLE(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PlayerMatchStatsResultType> = object :
        EnumAdapter<PlayerMatchStatsResultType>(
      PlayerMatchStatsResultType::class, 
      PROTO_3, 
      PLAYERMATCHSTATSRESULTTYPE_NO_DATA
    ) {
      public override fun fromValue(`value`: Int): PlayerMatchStatsResultType? =
          PlayerMatchStatsResultType.fromValue(value)
    }

    /**
     * Any number outside 0 to 2, such as 5, gives null. ADAPTER passes through here, and
     * PlayerMatchStats decoding keeps such a number among its unknownFields.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): PlayerMatchStatsResultType? = when (value) {
      0 -> PLAYERMATCHSTATSRESULTTYPE_NO_DATA
      1 -> PLAYERMATCHSTATSRESULTTYPE_PLAYER_ON_BENCH
      2 -> PLAYERMATCHSTATSRESULTTYPE_STATS_AVAILABLE
      else -> null
    }
  }
}
