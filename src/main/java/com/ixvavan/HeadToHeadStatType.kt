/*
 * Maps the two head-to-head stat kinds to wire integers 0 and 1, with WDL at 0 given to the
 * adapter as the default.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class HeadToHeadStatType(
  override val `value`: Int,
) : WireEnum {
  HEADTOHEADSTATTYPE_WDL(0),
  HEADTOHEADSTATTYPE_WL(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HeadToHeadStatType> = object : EnumAdapter<HeadToHeadStatType>(
      HeadToHeadStatType::class, 
      Syntax.PROTO_3, 
      HEADTOHEADSTATTYPE_WDL
    ) {
      protected override fun fromValue(`value`: Int): HeadToHeadStatType? =
          HeadToHeadStatType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): HeadToHeadStatType? = when (value) {
      0 -> HEADTOHEADSTATTYPE_WDL
      1 -> HEADTOHEADSTATTYPE_WL
      else -> null
    }
  }
}
