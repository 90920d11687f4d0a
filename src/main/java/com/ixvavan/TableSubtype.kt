/*
 * Maps the table subtype numbers 0 to 3 to enum constants, and ADAPTER writes a constant as its
 * value and reads it back through fromValue.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class TableSubtype(override val value: Int) : WireEnum {
    TABLESUBTYPE_NONE(0),

    TABLESUBTYPE_DIVISION(1),

    TABLESUBTYPE_CONFERENCE(2),

    TABLESUBTYPE_LEAGUE(3),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TableSubtype> = object : EnumAdapter<TableSubtype>(
            TableSubtype::class,
            Syntax.PROTO_3,
            TABLESUBTYPE_NONE
        ) {
            override fun fromValue(value: Int): TableSubtype? = TableSubtype.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): TableSubtype? = when (value) {
            0 -> TABLESUBTYPE_NONE
            1 -> TABLESUBTYPE_DIVISION
            2 -> TABLESUBTYPE_CONFERENCE
            3 -> TABLESUBTYPE_LEAGUE
            else -> null
        }
    }
}
