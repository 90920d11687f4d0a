/*
 * Maps five season types to the proto3 integers 0 to 4 and provides an EnumAdapter that reads and
 * writes them. The adapter's fromValue hands off to the companion's, which returns null for any
 * other number. The constant with value 0 is the adapter's proto3 default.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class ObrariaUSSeasonType(
    override val `value`: Int,
) : WireEnum {
    SPORTRADARUSSEASONTYPE_UNKNOWN(0),

    SPORTRADARUSSEASONTYPE_PRESEASON(1),

    SPORTRADARUSSEASONTYPE_REGULAR(2),

    SPORTRADARUSSEASONTYPE_PLAYOFFS(3),

    SPORTRADARUSSEASONTYPE_PLAY_IN_TOURNAMENT(4),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ObrariaUSSeasonType> = object : EnumAdapter<ObrariaUSSeasonType>(
            ObrariaUSSeasonType::class, 
            Syntax.PROTO_3, 
            SPORTRADARUSSEASONTYPE_UNKNOWN
        ) {
            // A null result tells the adapter the number matches no constant.
            public override fun fromValue(`value`: Int): ObrariaUSSeasonType? = ObrariaUSSeasonType.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): ObrariaUSSeasonType? = when (value) {
            0 -> SPORTRADARUSSEASONTYPE_UNKNOWN
            1 -> SPORTRADARUSSEASONTYPE_PRESEASON
            2 -> SPORTRADARUSSEASONTYPE_REGULAR
            3 -> SPORTRADARUSSEASONTYPE_PLAYOFFS
            4 -> SPORTRADARUSSEASONTYPE_PLAY_IN_TOURNAMENT
            else -> null
        }
    }
}
