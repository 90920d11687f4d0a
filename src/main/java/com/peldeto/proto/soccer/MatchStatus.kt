/*
 * Defines match states as a proto3 enum whose constants carry their own wire integers, and maps
 * integers back to constants. ADAPTER hands its decoding to fromValue, so a constant added to the
 * list also needs a matching branch there, or it will not decode. An integer with no constant
 * gives null. NOT_STARTED (0) is the adapter's identity value, the proto3 default for this enum.
 */
package com.peldeto.proto.soccer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class MatchStatus(
    override val value: Int
) : WireEnum {
    /**
     * The numbers are sparse rather than one run: 0 is followed by 6 and 7, and nothing is defined
     * for 8 through 19, so fromValue(8) returns null.
     */
    MATCHSTATUS_NOT_STARTED(0),
    MATCHSTATUS_A1ST_HALF(6),
    MATCHSTATUS_A2ND_HALF(7),
    MATCHSTATUS_STARTED(20),
    MATCHSTATUS_ABOUT_TO_START(22),
    MATCHSTATUS_HALFTIME(31),
    MATCHSTATUS_AWAITING_EXTRA_TIME(32),
    MATCHSTATUS_EXTRA_TIME_HALFTIME(33),
    MATCHSTATUS_AWAITING_PENALTIES(34),
    MATCHSTATUS_OVERTIME(40),
    MATCHSTATUS_A1ST_EXTRA(41),
    MATCHSTATUS_A2ND_EXTRA(42),
    MATCHSTATUS_PENALTIES(50),
    MATCHSTATUS_POSTPONED(60),
    MATCHSTATUS_START_DELAYED(61),
    MATCHSTATUS_CANCELLED(70),
    MATCHSTATUS_COVERAGE_CANCELLED(71),
    MATCHSTATUS_INTERRUPTED(80),
    MATCHSTATUS_SUSPENDED(81),
    MATCHSTATUS_ABANDONED(90),
    MATCHSTATUS_COMPLETE(99),
    MATCHSTATUS_ENDED(100),
    MATCHSTATUS_A_E_T(110),
    MATCHSTATUS_A_P(120),
    /**
     * UNKNOWN is 1000, separate from the zero default, so decoding a missing or 0 field yields
     * NOT_STARTED, not UNKNOWN.
     */
    MATCHSTATUS_UNKNOWN(1000),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MatchStatus> = object : EnumAdapter<MatchStatus>(
            MatchStatus::class,
            Syntax.PROTO_3,
            MATCHSTATUS_NOT_STARTED
        ) {
            // Wire's EnumAdapter calls this while decoding. A null result makes it throw
            // EnumConstantNotFoundException, which message decoders can catch to keep the raw
            // number.
            override fun fromValue(value: Int): MatchStatus? = MatchStatus.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): MatchStatus? = when (value) {
            0 -> MATCHSTATUS_NOT_STARTED
            6 -> MATCHSTATUS_A1ST_HALF
            7 -> MATCHSTATUS_A2ND_HALF
            20 -> MATCHSTATUS_STARTED
            22 -> MATCHSTATUS_ABOUT_TO_START
            31 -> MATCHSTATUS_HALFTIME
            32 -> MATCHSTATUS_AWAITING_EXTRA_TIME
            33 -> MATCHSTATUS_EXTRA_TIME_HALFTIME
            34 -> MATCHSTATUS_AWAITING_PENALTIES
            40 -> MATCHSTATUS_OVERTIME
            41 -> MATCHSTATUS_A1ST_EXTRA
            42 -> MATCHSTATUS_A2ND_EXTRA
            50 -> MATCHSTATUS_PENALTIES
            60 -> MATCHSTATUS_POSTPONED
            61 -> MATCHSTATUS_START_DELAYED
            70 -> MATCHSTATUS_CANCELLED
            71 -> MATCHSTATUS_COVERAGE_CANCELLED
            80 -> MATCHSTATUS_INTERRUPTED
            81 -> MATCHSTATUS_SUSPENDED
            90 -> MATCHSTATUS_ABANDONED
            99 -> MATCHSTATUS_COMPLETE
            100 -> MATCHSTATUS_ENDED
            110 -> MATCHSTATUS_A_E_T
            120 -> MATCHSTATUS_A_P
            1000 -> MATCHSTATUS_UNKNOWN
            else -> null
        }
    }
}
