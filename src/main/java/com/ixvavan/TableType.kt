/*
 * Maps the table type numbers 0, 1 and 15 to enum constants, and ADAPTER converts them to and from
 * their wire integers.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class TableType(override val value: Int) : WireEnum {
    TABLETYPE_UNKNOWN(0),

    TABLETYPE_LEAGUE(1),

    TABLETYPE_LIVE(15),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TableType> = object : EnumAdapter<TableType>(
            TableType::class,
            Syntax.PROTO_3,
            TABLETYPE_UNKNOWN
        ) {
            override fun fromValue(value: Int): TableType? = TableType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): TableType? = when (value) {
            0 -> TABLETYPE_UNKNOWN
            1 -> TABLETYPE_LEAGUE
            15 -> TABLETYPE_LIVE
            else -> null
        }
    }
}
