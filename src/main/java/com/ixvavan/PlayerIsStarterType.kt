/*
 * Maps the proto integers 0, 1 and 2 to three starter states. The adapter uses UNKNOWN (0) as the
 * proto3 default and looks up other numbers through fromValue.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class PlayerIsStarterType(override val value: Int) : WireEnum {
    PLAYERISSTARTERTYPE_UNKNOWN(0),
    PLAYERISSTARTERTYPE_YES(1),
    PLAYERISSTARTERTYPE_NO(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlayerIsStarterType> = object : EnumAdapter<PlayerIsStarterType>(PlayerIsStarterType::class, Syntax.PROTO_3, PLAYERISSTARTERTYPE_UNKNOWN) {
            override fun fromValue(value: Int): PlayerIsStarterType? = PlayerIsStarterType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): PlayerIsStarterType? = when (value) {
            0 -> PLAYERISSTARTERTYPE_UNKNOWN
            1 -> PLAYERISSTARTERTYPE_YES
            2 -> PLAYERISSTARTERTYPE_NO
            else -> null
        }
    }
}
