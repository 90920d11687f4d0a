/*
 * Maps the integers of a proto3 enum to named constants and back. The companion adapter decodes
 * integers through fromValue, and fromValue returns null for any integer that has no constant.
 */
package com.peldeto.proto.soccer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ScoreType(
    override val value: Int
) : WireEnum {
    SCORETYPE_CURRENT(0),
    SCORETYPE_PERIOD_1(1),
    SCORETYPE_PERIOD_2(2),
    /**
     * The numbers jump from 2 to 6, so 3, 4 and 5 have no constant; for example, fromValue(4)
     * returns null.
     */
    SCORETYPE_NORMAL_TIME(6),
    SCORETYPE_EXTRA_1(7),
    SCORETYPE_EXTRA_2(8),
    SCORETYPE_OVERTIME(9),
    SCORETYPE_PENALTIES(10),
    SCORETYPE_AGGREGATED(11),
    ;

    companion object {
        /**
         * SCORETYPE_CURRENT (value 0) is the identity value that the adapter uses as this enum's
         * proto3 default.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ScoreType> = object : EnumAdapter<ScoreType>(
            ScoreType::class,
            Syntax.PROTO_3,
            SCORETYPE_CURRENT
        ) {
            override fun fromValue(value: Int): ScoreType? = ScoreType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ScoreType? = when (value) {
            0 -> SCORETYPE_CURRENT
            1 -> SCORETYPE_PERIOD_1
            2 -> SCORETYPE_PERIOD_2
            6 -> SCORETYPE_NORMAL_TIME
            7 -> SCORETYPE_EXTRA_1
            8 -> SCORETYPE_EXTRA_2
            9 -> SCORETYPE_OVERTIME
            10 -> SCORETYPE_PENALTIES
            11 -> SCORETYPE_AGGREGATED
            else -> null
        }
    }
}
