/*
 * PlayerStatisticExportType maps five proto3 wire numbers to enum constants. The numbers are
 * neither contiguous nor in declaration order, so the explicit table in fromValue is used rather
 * than ordinals. ADAPTER decodes through that same table and uses
 * PLAYERSTATISTICEXPORTTYPE_UNKNOWN, value 0, as the proto3 default.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class PlayerStatisticExportType(override val value: Int) : WireEnum {
    PLAYERSTATISTICEXPORTTYPE_UNKNOWN(0),
    PLAYERSTATISTICEXPORTTYPE_PLAYER_STATISTICS(28),
    PLAYERSTATISTICEXPORTTYPE_GOAL_SCORERS(8),
    PLAYERSTATISTICEXPORTTYPE_DISCIPLINARY(25),
    PLAYERSTATISTICEXPORTTYPE_ASSISTS(27);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlayerStatisticExportType> = object : EnumAdapter<PlayerStatisticExportType>(
            PlayerStatisticExportType::class, 
            Syntax.PROTO_3, 
            PLAYERSTATISTICEXPORTTYPE_UNKNOWN
        ) {
            override fun fromValue(value: Int): PlayerStatisticExportType? = PlayerStatisticExportType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): PlayerStatisticExportType? = when (value) {
            0 -> PLAYERSTATISTICEXPORTTYPE_UNKNOWN
            28 -> PLAYERSTATISTICEXPORTTYPE_PLAYER_STATISTICS
            8 -> PLAYERSTATISTICEXPORTTYPE_GOAL_SCORERS
            25 -> PLAYERSTATISTICEXPORTTYPE_DISCIPLINARY
            27 -> PLAYERSTATISTICEXPORTTYPE_ASSISTS
            else -> null
        }
    }
}
