/*
 * Defines a proto3 enum that has only the zero value, and the adapter that maps wire numbers to
 * it.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class TeamStatsType(
    override val `value`: Int,
) : WireEnum {
    TEAMSTATSTYPE_UNKNOWN(0);

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TeamStatsType> =
            object : EnumAdapter<TeamStatsType>(TeamStatsType::class, Syntax.PROTO_3, TEAMSTATSTYPE_UNKNOWN) {
            public override fun fromValue(`value`: Int): TeamStatsType? = TeamStatsType.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): TeamStatsType? = when (value) {
            0 -> TEAMSTATSTYPE_UNKNOWN
            else -> null
        }
    }
}
