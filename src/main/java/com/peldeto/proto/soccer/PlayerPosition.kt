/*
 * Maps each player position to a fixed proto3 integer from 0 to 8, with 0 meaning unknown. ADAPTER
 * converts between the integer and the constant by calling the companion fromValue, and it is
 * given PLAYERPOSITION_UNKNOWN as its identity value.
 */
package com.peldeto.proto.soccer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class PlayerPosition(
    override val value: Int,
) : WireEnum {
    /**
     * Value 0 is the proto3 default, which is why this constant is the adapter's identity.
     */
    PLAYERPOSITION_UNKNOWN(0),
    PLAYERPOSITION_GOALKEEPER(1),
    PLAYERPOSITION_DEFENCE(2),
    PLAYERPOSITION_MIDDLE(3),
    PLAYERPOSITION_FORWARD(4),
    PLAYERPOSITION_WING_BACK(5),
    PLAYERPOSITION_DEFENSIVE_MIDFIELDER(6),
    PLAYERPOSITION_ATTACKING_MIDFIELDER(7),
    PLAYERPOSITION_STRIKER(8),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlayerPosition> = object : EnumAdapter<PlayerPosition>(
            PlayerPosition::class, 
            Syntax.PROTO_3, 
            PLAYERPOSITION_UNKNOWN
        ) {
            override fun fromValue(value: Int): PlayerPosition? = PlayerPosition.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): PlayerPosition? = when (value) {
            0 -> PLAYERPOSITION_UNKNOWN
            1 -> PLAYERPOSITION_GOALKEEPER
            2 -> PLAYERPOSITION_DEFENCE
            3 -> PLAYERPOSITION_MIDDLE
            4 -> PLAYERPOSITION_FORWARD
            5 -> PLAYERPOSITION_WING_BACK
            6 -> PLAYERPOSITION_DEFENSIVE_MIDFIELDER
            7 -> PLAYERPOSITION_ATTACKING_MIDFIELDER
            8 -> PLAYERPOSITION_STRIKER
            else -> null
        }
    }
}
