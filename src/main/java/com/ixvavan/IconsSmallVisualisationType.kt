/*
 * A proto3 enum holding one constant at number 0, which ADAPTER also takes as its identity value;
 * wire numbers are mapped back through fromValue.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class IconsSmallVisualisationType(
    override val `value`: Int,
) : WireEnum {
    ICONSSMALLVISUALISATIONTYPE_NO_ICON(0);

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<IconsSmallVisualisationType> =
            object : EnumAdapter<IconsSmallVisualisationType>(IconsSmallVisualisationType::class, Syntax.PROTO_3, ICONSSMALLVISUALISATIONTYPE_NO_ICON) {
            public override fun fromValue(`value`: Int): IconsSmallVisualisationType? = IconsSmallVisualisationType.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): IconsSmallVisualisationType? = when (value) {
            // Every number but 0 yields null, which makes EnumAdapter's decode throw.
            0 -> ICONSSMALLVISUALISATIONTYPE_NO_ICON
            else -> null
        }
    }
}
