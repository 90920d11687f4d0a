/*
 * Lists the three symbol positions with their proto3 wire numbers. ADAPTER treats NONE (0) as the
 * identity value and maps ints back to constants through fromValue. Any number outside 0–2, such
 * as 3, gives null.
 */
package com.peldeto.proto.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** SymbolPosition is location of the symbol object. */
enum class SymbolPosition(
  override val value: Int,
) : WireEnum {
  SYMBOLPOSITION_NONE(0),
  SYMBOLPOSITION_HOME(1),
  SYMBOLPOSITION_AWAY(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SymbolPosition> = object : EnumAdapter<SymbolPosition>(
      SymbolPosition::class, 
      Syntax.PROTO_3, 
      SYMBOLPOSITION_NONE
    ) {
      override fun fromValue(value: Int): SymbolPosition? = SymbolPosition.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): SymbolPosition? = when (value) {
      0 -> SYMBOLPOSITION_NONE
      1 -> SYMBOLPOSITION_HOME
      2 -> SYMBOLPOSITION_AWAY
      else -> null
    }
  }
}
