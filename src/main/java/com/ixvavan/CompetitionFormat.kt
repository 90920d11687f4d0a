/*
 * A proto3 enum of three formats numbered 0 to 2; fromValue turns a wire number into a constant,
 * and ADAPTER uses it when reading.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class CompetitionFormat(
    override val `value`: Int,
) : WireEnum {
    COMPETITIONFORMAT_UNKNOWN(0),
    COMPETITIONFORMAT_SINGLES(1),
    COMPETITIONFORMAT_DOUBLES(2);

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CompetitionFormat> =
            object : EnumAdapter<CompetitionFormat>(CompetitionFormat::class, Syntax.PROTO_3, COMPETITIONFORMAT_UNKNOWN) {
            public override fun fromValue(`value`: Int): CompetitionFormat? = CompetitionFormat.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): CompetitionFormat? = when (value) {
            0 -> COMPETITIONFORMAT_UNKNOWN
            1 -> COMPETITIONFORMAT_SINGLES
            2 -> COMPETITIONFORMAT_DOUBLES
            else -> null
        }
    }
}
