/*
 * Defines a proto3 enum whose integer codes 0 to 3 map to four constants. The shared ADAPTER reads
 * and writes these codes, resolves them through fromValue, and uses the zero-code constant as its
 * default.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ElviTiaOpportunityType(override val value: Int) : WireEnum {
    POINTBYPOINTOPPORTUNITYTYPE_NONE(0),

    POINTBYPOINTOPPORTUNITYTYPE_BREAK_POINT(1),

    POINTBYPOINTOPPORTUNITYTYPE_SET_POINT(2),

    POINTBYPOINTOPPORTUNITYTYPE_MATCH_POINT(3),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ElviTiaOpportunityType> = object : EnumAdapter<ElviTiaOpportunityType>(
            ElviTiaOpportunityType::class,
            Syntax.PROTO_3,
            POINTBYPOINTOPPORTUNITYTYPE_NONE
        ) {
            override fun fromValue(`value`: Int): ElviTiaOpportunityType? = ElviTiaOpportunityType.fromValue(value)
        }

        /**
         * Codes outside 0–3 (for example 7) return null rather than a constant, so callers must
         * handle an unrecognized code themselves.
         */
        @JvmStatic
        fun fromValue(`value`: Int): ElviTiaOpportunityType? = when (value) {
            0 -> POINTBYPOINTOPPORTUNITYTYPE_NONE
            1 -> POINTBYPOINTOPPORTUNITYTYPE_BREAK_POINT
            2 -> POINTBYPOINTOPPORTUNITYTYPE_SET_POINT
            3 -> POINTBYPOINTOPPORTUNITYTYPE_MATCH_POINT
            else -> null
        }
    }
}
