/*
 * Maps two proto3 enum constants to the wire integers 0 and 1, with INFO (0) as the adapter's
 * default.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ElviTiaType(override val value: Int) : WireEnum {
    POINTBYPOINTTYPE_INFO(0),
    POINTBYPOINTTYPE_GAME(1),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ElviTiaType> = object : EnumAdapter<ElviTiaType>(
            ElviTiaType::class,
            Syntax.PROTO_3,
            POINTBYPOINTTYPE_INFO
        ) {
            override fun fromValue(value: Int): ElviTiaType? = ElviTiaType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ElviTiaType? = when (value) {
            0 -> POINTBYPOINTTYPE_INFO
            1 -> POINTBYPOINTTYPE_GAME
            else -> null
        }
    }
}
