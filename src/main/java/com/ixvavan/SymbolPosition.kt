/*
 * SymbolPosition lists the position values with wire numbers 0 to 2, where SYMBOLPOSITION_NONE (0)
 * is the proto3 default for an absent field. ADAPTER maps incoming numbers through fromValue. For
 * a number fromValue does not know, decoding throws EnumConstantNotFoundException instead of
 * returning a constant.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class SymbolPosition(
  override val `value`: Int
) : WireEnum {
  SYMBOLPOSITION_NONE(0),
  SYMBOLPOSITION_HOME(1),
  SYMBOLPOSITION_AWAY(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SymbolPosition> = object : EnumAdapter<SymbolPosition>(
        SymbolPosition::class, 
        Syntax.PROTO_3, 
        SYMBOLPOSITION_NONE
      ) {
      override fun fromValue(`value`: Int): SymbolPosition? = SymbolPosition.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SymbolPosition? = when (value) {
      0 -> SYMBOLPOSITION_NONE
      1 -> SYMBOLPOSITION_HOME
      2 -> SYMBOLPOSITION_AWAY
      else -> null
    }
  }
}
