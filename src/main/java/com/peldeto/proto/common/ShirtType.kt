/*
 * Maps shirt sleeve styles to proto3 enum numbers 0 to 3. ADAPTER resolves numbers through
 * fromValue and uses SHIRTTYPE_UNKNOWN as the default for 0.
 */
package com.peldeto.proto.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class ShirtType(
  override val `value`: Int,
) : WireEnum {
  SHIRTTYPE_UNKNOWN(0),
  SHIRTTYPE_SHORT_SLEEVES(1),
  SHIRTTYPE_NO_SLEEVES(2),
  SHIRTTYPE_LONG_SLEEVES(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShirtType> = object : EnumAdapter<ShirtType>(
      ShirtType::class,
      Syntax.PROTO_3,
      SHIRTTYPE_UNKNOWN
    ) {
      override fun fromValue(`value`: Int): ShirtType? = ShirtType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ShirtType? = when (value) {
      0 -> SHIRTTYPE_UNKNOWN
      1 -> SHIRTTYPE_SHORT_SLEEVES
      2 -> SHIRTTYPE_NO_SLEEVES
      3 -> SHIRTTYPE_LONG_SLEEVES
      else -> null
    }
  }
}
