/*
 * Enumerates the top-level categories of live event, each bound to the integer Wire writes for it,
 * with a lookup from that integer back to the constant for decoding. Values run without gaps from
 * 0 to 21, and LIVEEVENTTYPE_UNKNOWN at 0 serves as the proto3 default.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class LiveEventType(
    override val `value`: Int
) : WireEnum {
    LIVEEVENTTYPE_UNKNOWN(0),
    LIVEEVENTTYPE_GOAL(1),
    LIVEEVENTTYPE_CARD(2),
    LIVEEVENTTYPE_PENALTY_MISSED(3),
    LIVEEVENTTYPE_PENALTY_SHOOTOUT(4),
    LIVEEVENTTYPE_SUBSTITUTION(5),
    LIVEEVENTTYPE_START_MATCH(6),
    LIVEEVENTTYPE_PREVIOUS_MATCH(7),
    LIVEEVENTTYPE_END_MATCH(8),
    LIVEEVENTTYPE_AGGREGATE_SCORE(9),
    LIVEEVENTTYPE_EXTRA_MINUTE(10),
    LIVEEVENTTYPE_PERIOD_INFO(11),
    LIVEEVENTTYPE_INJURY_TIMEOUT(12),
    LIVEEVENTTYPE_CROSSBAR(13),
    LIVEEVENTTYPE_UPRIGHT_BAR(14),
    LIVEEVENTTYPE_AUDIO_BLAST(15),
    LIVEEVENTTYPE_SHOT_ON_TARGET(16),
    LIVEEVENTTYPE_SHOT_OFF_TARGET(17),
    LIVEEVENTTYPE_SHOT_BLOCKED(18),
    LIVEEVENTTYPE_VIDEO_ASSISTANT_REFEREE(19),
    LIVEEVENTTYPE_BASKET(20),
    LIVEEVENTTYPE_PLAYER_SUSPENSION(21),
    ;

    public companion object {
        /**
         * The adapter reuses fromValue for decoding and passes LIVEEVENTTYPE_UNKNOWN as the
         * identity value that an unset field takes.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<LiveEventType> = object : EnumAdapter<LiveEventType>(
            LiveEventType::class,
            Syntax.PROTO_3,
            LIVEEVENTTYPE_UNKNOWN
        ) {
            override fun fromValue(`value`: Int): LiveEventType? = LiveEventType.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): LiveEventType? = when (value) {
            0 -> LIVEEVENTTYPE_UNKNOWN
            1 -> LIVEEVENTTYPE_GOAL
            2 -> LIVEEVENTTYPE_CARD
            3 -> LIVEEVENTTYPE_PENALTY_MISSED
            4 -> LIVEEVENTTYPE_PENALTY_SHOOTOUT
            5 -> LIVEEVENTTYPE_SUBSTITUTION
            6 -> LIVEEVENTTYPE_START_MATCH
            7 -> LIVEEVENTTYPE_PREVIOUS_MATCH
            8 -> LIVEEVENTTYPE_END_MATCH
            9 -> LIVEEVENTTYPE_AGGREGATE_SCORE
            10 -> LIVEEVENTTYPE_EXTRA_MINUTE
            11 -> LIVEEVENTTYPE_PERIOD_INFO
            12 -> LIVEEVENTTYPE_INJURY_TIMEOUT
            13 -> LIVEEVENTTYPE_CROSSBAR
            14 -> LIVEEVENTTYPE_UPRIGHT_BAR
            15 -> LIVEEVENTTYPE_AUDIO_BLAST
            16 -> LIVEEVENTTYPE_SHOT_ON_TARGET
            17 -> LIVEEVENTTYPE_SHOT_OFF_TARGET
            18 -> LIVEEVENTTYPE_SHOT_BLOCKED
            19 -> LIVEEVENTTYPE_VIDEO_ASSISTANT_REFEREE
            20 -> LIVEEVENTTYPE_BASKET
            21 -> LIVEEVENTTYPE_PLAYER_SUSPENSION
            else -> null
        }
    }
}
