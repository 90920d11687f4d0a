/*
 * Maps three ball-side constants to the wire numbers 0, 1 and 2 for proto3 use. The ADAPTER
 * delegates number lookups to fromValue, and POINTBYPOINTBALLTYPE_NONE (0) is its identity value.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class ElviTiaBallType(
    override val `value`: Int,
) : WireEnum {
  POINTBYPOINTBALLTYPE_NONE(0),
  POINTBYPOINTBALLTYPE_LEFT(1),
  POINTBYPOINTBALLTYPE_RIGHT(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ElviTiaBallType> = object :
        EnumAdapter<ElviTiaBallType>(
      ElviTiaBallType::class,
      PROTO_3,
      POINTBYPOINTBALLTYPE_NONE
    ) {
      // Returning null for an unknown number lets the enum adapter reject it instead of inventing
      // a constant.
      public override fun fromValue(`value`: Int): ElviTiaBallType? =
          ElviTiaBallType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ElviTiaBallType? = when (value) {
      0 -> POINTBYPOINTBALLTYPE_NONE
      1 -> POINTBYPOINTBALLTYPE_LEFT
      2 -> POINTBYPOINTBALLTYPE_RIGHT
      else -> null
    }
  }
}
