/*
 * Maps five display kinds to the wire numbers 0 through 4 for proto3 encoding. The ADAPTER uses
 * fromValue for decoding, and POINTBYPOINTDISPLAYTYPE_NORMAL (0) serves as its identity value.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class ElviTiaDisplayType(
    override val `value`: Int,
) : WireEnum {
  POINTBYPOINTDISPLAYTYPE_NORMAL(0),
  POINTBYPOINTDISPLAYTYPE_LEAD(1),
  POINTBYPOINTDISPLAYTYPE_BREAK(2),
  POINTBYPOINTDISPLAYTYPE_DOUBLE_FAULT(3),
  POINTBYPOINTDISPLAYTYPE_ACE(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ElviTiaDisplayType> = object :
        EnumAdapter<ElviTiaDisplayType>(
      ElviTiaDisplayType::class,
      PROTO_3,
      POINTBYPOINTDISPLAYTYPE_NORMAL
    ) {
      // Numbers outside the listed set produce null here, and the enum adapter then treats them as
      // unknown constants.
      public override fun fromValue(`value`: Int): ElviTiaDisplayType? =
          ElviTiaDisplayType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ElviTiaDisplayType? = when (value) {
      0 -> POINTBYPOINTDISPLAYTYPE_NORMAL
      1 -> POINTBYPOINTDISPLAYTYPE_LEAD
      2 -> POINTBYPOINTDISPLAYTYPE_BREAK
      3 -> POINTBYPOINTDISPLAYTYPE_DOUBLE_FAULT
      4 -> POINTBYPOINTDISPLAYTYPE_ACE
      else -> null
    }
  }
}
