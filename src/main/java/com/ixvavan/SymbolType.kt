/*
 * SymbolType lists the symbol kinds with wire numbers 0 to 3, where SYMBOLTYPE_NONE (0) is the
 * proto3 default that is never written. ADAPTER resolves numbers through fromValue. An unmatched
 * number makes decode throw EnumConstantNotFoundException, which Symbol's decoder turns into an
 * unknown field.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class SymbolType(
  override val `value`: Int
) : WireEnum {
  SYMBOLTYPE_NONE(0),
  SYMBOLTYPE_BALL(1),
  SYMBOLTYPE_TROPHY_GRAY(2),
  SYMBOLTYPE_TROPHY_GOLD(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SymbolType> = object : EnumAdapter<SymbolType>(
        SymbolType::class, 
        Syntax.PROTO_3, 
        SYMBOLTYPE_NONE
      ) {
      override fun fromValue(`value`: Int): SymbolType? = SymbolType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SymbolType? = when (value) {
      0 -> SYMBOLTYPE_NONE
      1 -> SYMBOLTYPE_BALL
      2 -> SYMBOLTYPE_TROPHY_GRAY
      3 -> SYMBOLTYPE_TROPHY_GOLD
      else -> null
    }
  }
}
