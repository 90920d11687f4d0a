/*
 * A proto3 enum with a single constant, number 0. fromValue maps numbers to it, and ADAPTER reads
 * and writes it with that constant as the identity value that proto3 treats as unset.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class AnimationsSmallVisualisationType(
    override val `value`: Int,
) : WireEnum {
    ANIMATIONSSMALLVISUALISATIONTYPE_NO_ANIMATION(0);

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AnimationsSmallVisualisationType> =
            object : EnumAdapter<AnimationsSmallVisualisationType>(AnimationsSmallVisualisationType::class, Syntax.PROTO_3, ANIMATIONSSMALLVISUALISATIONTYPE_NO_ANIMATION) {
            public override fun fromValue(`value`: Int): AnimationsSmallVisualisationType? = AnimationsSmallVisualisationType.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): AnimationsSmallVisualisationType? = when (value) {
            // Only 0 maps to a constant; any other number gives null, and EnumAdapter's decode
            // throws for it.
            0 -> ANIMATIONSSMALLVISUALISATIONTYPE_NO_ANIMATION
            else -> null
        }
    }
}
