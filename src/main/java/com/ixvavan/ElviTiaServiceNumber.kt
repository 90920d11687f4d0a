/*
 * Enumerates the four service-number values carried in field 4 of ElviTiaPointsDetail and maps
 * each to its wire integer, 0 through 3, with NONE as the proto3 default.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ElviTiaServiceNumber(override val value: Int) : WireEnum {
    POINTBYPOINTSERVICENUMBER_NONE(0),
    POINTBYPOINTSERVICENUMBER_FIRST(1),
    POINTBYPOINTSERVICENUMBER_SECOND(2),
    POINTBYPOINTSERVICENUMBER_DOUBLE_FAULT(3),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ElviTiaServiceNumber> = object : EnumAdapter<ElviTiaServiceNumber>(
            ElviTiaServiceNumber::class,
            Syntax.PROTO_3,
            POINTBYPOINTSERVICENUMBER_NONE
        ) {
            // The adapter delegates lookup to the companion fromValue, whose null result makes
            // decoding reject the number.
            override fun fromValue(value: Int): ElviTiaServiceNumber? = ElviTiaServiceNumber.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ElviTiaServiceNumber? = when (value) {
            0 -> POINTBYPOINTSERVICENUMBER_NONE
            1 -> POINTBYPOINTSERVICENUMBER_FIRST
            2 -> POINTBYPOINTSERVICENUMBER_SECOND
            3 -> POINTBYPOINTSERVICENUMBER_DOUBLE_FAULT
            else -> null
        }
    }
}
