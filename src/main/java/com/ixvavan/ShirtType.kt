/*
 * Lists shirt sleeve types as a proto3 enum whose numbers are the wire values. ADAPTER writes each
 * constant's value and reads values back through fromValue, with SHIRTTYPE_UNKNOWN as the default.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ShirtType(
  override val value: Int,
) : WireEnum {
  SHIRTTYPE_UNKNOWN(0),
  SHIRTTYPE_SHORT_SLEEVES(1),
  SHIRTTYPE_NO_SLEEVES(2),
  SHIRTTYPE_LONG_SLEEVES(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ShirtType> = object : EnumAdapter<ShirtType>(
      ShirtType::class, 
      Syntax.PROTO_3, 
      SHIRTTYPE_UNKNOWN
    ) {
      override fun fromValue(`value`: Int): ShirtType? = ShirtType.fromValue(value)
    }

    /**
     * Any number outside 0 to 3 returns null, which leaves the unmatched case to the adapter.
     */
    @JvmStatic
    fun fromValue(`value`: Int): ShirtType? = when (`value`) {
      0 -> SHIRTTYPE_UNKNOWN
      1 -> SHIRTTYPE_SHORT_SLEEVES
      2 -> SHIRTTYPE_NO_SLEEVES
      3 -> SHIRTTYPE_LONG_SLEEVES
      else -> null
    }
  }
}
