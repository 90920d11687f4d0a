/*
 * Maps the five ground kinds to wire integers 0 to 4 and supplies an adapter that converts between
 * them in proto3 messages, with GROUNDTYPE_UNKNOWN at 0 as the default.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class GroundType(
  override val `value`: Int,
) : WireEnum {
  GROUNDTYPE_UNKNOWN(0),
  GROUNDTYPE_CLAY(1),
  GROUNDTYPE_GRASS(2),
  GROUNDTYPE_HARD(3),
  GROUNDTYPE_INDOOR(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GroundType> = object : EnumAdapter<GroundType>(
      GroundType::class, 
      Syntax.PROTO_3, 
      GROUNDTYPE_UNKNOWN
    ) {
      protected override fun fromValue(`value`: Int): GroundType? = GroundType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): GroundType? = when (value) {
      0 -> GROUNDTYPE_UNKNOWN
      1 -> GROUNDTYPE_CLAY
      2 -> GROUNDTYPE_GRASS
      3 -> GROUNDTYPE_HARD
      4 -> GROUNDTYPE_INDOOR
      else -> null
    }
  }
}
