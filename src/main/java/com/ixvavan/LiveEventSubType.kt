/*
 * Lists the kinds of detail a live event can carry, each tied to the integer written on the wire,
 * and lets Wire map those integers back to constants. The numbers are sparse and grouped by name
 * prefix: 10 to 13 for goals, 20 to 24 for cards and suspensions, 41 and 42 for the shootout, 50
 * and 51 for periods, and 200 to 203 for baskets.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class LiveEventSubType(
    override val `value`: Int
) : WireEnum {
    LIVEEVENTSUBTYPE_NONE(0),
    LIVEEVENTSUBTYPE_GOAL_REGULAR(10),
    LIVEEVENTSUBTYPE_GOAL_PENALTY(11),
    LIVEEVENTSUBTYPE_GOAL_OWN(12),
    LIVEEVENTSUBTYPE_GOAL_HEADING(13),
    LIVEEVENTSUBTYPE_CARD_YELLOW(20),
    LIVEEVENTSUBTYPE_CARD_RED(21),
    LIVEEVENTSUBTYPE_CARD_YELLOW_RED(22),
    LIVEEVENTSUBTYPE_SUSPENSION_2_MINUTES(23),
    LIVEEVENTSUBTYPE_SUSPENSION_4_MINUTES(24),
    LIVEEVENTSUBTYPE_PENTALTY_SHOOTUOT_MISSED(41),
    LIVEEVENTSUBTYPE_PENTALTY_SHOOTOUT_SCORED(42),
    LIVEEVENTSUBTYPE_PERIOD_STARTED(50),
    LIVEEVENTSUBTYPE_PERIOD_ENDED(51),
    LIVEEVENTSUBTYPE_BASKET_GENERIC(200),
    LIVEEVENTSUBTYPE_BASKET_ONE_POINT(201),
    LIVEEVENTSUBTYPE_BASKET_TWO_POINT(202),
    LIVEEVENTSUBTYPE_BASKET_THREE_POINT(203),
    ;

    public companion object {
        /**
         * LIVEEVENTSUBTYPE_NONE is the proto3 identity value. Decoding delegates to fromValue, so
         * a constant missing from that when is unknown to the adapter as well.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<LiveEventSubType> = object :
                EnumAdapter<LiveEventSubType>(LiveEventSubType::class, Syntax.PROTO_3, LIVEEVENTSUBTYPE_NONE) {
            override fun fromValue(`value`: Int): LiveEventSubType? = LiveEventSubType.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): LiveEventSubType? = when (value) {
            0 -> LIVEEVENTSUBTYPE_NONE
            10 -> LIVEEVENTSUBTYPE_GOAL_REGULAR
            11 -> LIVEEVENTSUBTYPE_GOAL_PENALTY
            12 -> LIVEEVENTSUBTYPE_GOAL_OWN
            13 -> LIVEEVENTSUBTYPE_GOAL_HEADING
            20 -> LIVEEVENTSUBTYPE_CARD_YELLOW
            21 -> LIVEEVENTSUBTYPE_CARD_RED
            22 -> LIVEEVENTSUBTYPE_CARD_YELLOW_RED
            23 -> LIVEEVENTSUBTYPE_SUSPENSION_2_MINUTES
            24 -> LIVEEVENTSUBTYPE_SUSPENSION_4_MINUTES
            41 -> LIVEEVENTSUBTYPE_PENTALTY_SHOOTUOT_MISSED
            42 -> LIVEEVENTSUBTYPE_PENTALTY_SHOOTOUT_SCORED
            50 -> LIVEEVENTSUBTYPE_PERIOD_STARTED
            51 -> LIVEEVENTSUBTYPE_PERIOD_ENDED
            200 -> LIVEEVENTSUBTYPE_BASKET_GENERIC
            201 -> LIVEEVENTSUBTYPE_BASKET_ONE_POINT
            202 -> LIVEEVENTSUBTYPE_BASKET_TWO_POINT
            203 -> LIVEEVENTSUBTYPE_BASKET_THREE_POINT
            else -> null
        }
    }
}
