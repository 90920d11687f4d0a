/*
 * A proto3 enum of three sides numbered 0 to 2, with COLORSIDE_NONE as ADAPTER's identity value;
 * fromValue maps wire numbers back to constants.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class ColorSide(
    override val `value`: Int,
) : WireEnum {
    COLORSIDE_NONE(0),
    COLORSIDE_HOME(1),
    COLORSIDE_AWAY(2);

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ColorSide> =
            object : EnumAdapter<ColorSide>(ColorSide::class, Syntax.PROTO_3, COLORSIDE_NONE) {
            public override fun fromValue(`value`: Int): ColorSide? = ColorSide.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): ColorSide? = when (value) {
            0 -> COLORSIDE_NONE
            1 -> COLORSIDE_HOME
            2 -> COLORSIDE_AWAY
            else -> null
        }
    }
}
