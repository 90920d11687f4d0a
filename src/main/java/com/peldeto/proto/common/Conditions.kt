/*
 * Maps the Conditions wire numbers 0 to 5 to enum constants. ADAPTER delegates to fromValue, and
 * CONDITIONS_UNKNOWN (value 0) is the proto3 default.
 */
package com.peldeto.proto.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class Conditions(
  override val `value`: Int,
) : WireEnum {
  CONDITIONS_UNKNOWN(0),
  CONDITIONS_GOOD(1),
  CONDITIONS_MEDIUM(2),
  CONDITIONS_BAD(3),
  CONDITIONS_INDOOR(4),
  CONDITIONS_EXTREME(5),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Conditions> = object : EnumAdapter<Conditions>(
        Conditions::class, 
        Syntax.PROTO_3, 
        CONDITIONS_UNKNOWN
      ) {
      override fun fromValue(`value`: Int): Conditions? = Conditions.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): Conditions? = when (value) {
      0 -> CONDITIONS_UNKNOWN
      1 -> CONDITIONS_GOOD
      2 -> CONDITIONS_MEDIUM
      3 -> CONDITIONS_BAD
      4 -> CONDITIONS_INDOOR
      5 -> CONDITIONS_EXTREME
      else -> null
    }
  }
}
