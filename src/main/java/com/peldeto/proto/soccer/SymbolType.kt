/*
 * Lists the symbol kinds with their wire numbers 0, 2 and 3; number 1 has no constant.
 */
package com.peldeto.proto.soccer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class SymbolType(
    override val value: Int
) : WireEnum {
    SYMBOLTYPE_NONE(0),
    SYMBOLTYPE_TROPHY_GRAY(2),
    SYMBOLTYPE_TROPHY_GOLD(3),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SymbolType> = object : EnumAdapter<SymbolType>(SymbolType::class,
                PROTO_3, SYMBOLTYPE_NONE) {
            // A null result makes EnumAdapter throw EnumConstantNotFoundException, which Symbol's
            // decode catches and keeps as an unknown field.
            override fun fromValue(value: Int): SymbolType? = SymbolType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): SymbolType? = when (value) {
            0 -> SYMBOLTYPE_NONE
            2 -> SYMBOLTYPE_TROPHY_GRAY
            3 -> SYMBOLTYPE_TROPHY_GOLD
            else -> null
        }
    }
}
