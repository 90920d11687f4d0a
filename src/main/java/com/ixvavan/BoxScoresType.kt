/*
 * Lists the four box-score kinds with their wire numbers 0 to 3; SOCCER is number 0, the proto3
 * default, which BoxScores leaves off the wire. ADAPTER converts between numbers and constants
 * through fromValue.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class BoxScoresType(
    override val `value`: Int,
) : WireEnum {
    BOXSCORESTYPE_SOCCER(0),
    BOXSCORESTYPE_NBA(1),
    BOXSCORESTYPE_NHL(2),
    BOXSCORESTYPE_NFL(3);

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BoxScoresType> =
            object : EnumAdapter<BoxScoresType>(BoxScoresType::class, Syntax.PROTO_3, BOXSCORESTYPE_SOCCER) {
            public override fun fromValue(`value`: Int): BoxScoresType? = BoxScoresType.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): BoxScoresType? = when (value) {
            0 -> BOXSCORESTYPE_SOCCER
            1 -> BOXSCORESTYPE_NBA
            2 -> BOXSCORESTYPE_NHL
            3 -> BOXSCORESTYPE_NFL
            else -> null
        }
    }
}
