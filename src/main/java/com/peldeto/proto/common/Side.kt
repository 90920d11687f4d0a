/*
 * Gives the proto3 numbers for the sides 0 to 2, with SIDE_NONE as the adapter's default for 0.
 */
package com.peldeto.proto.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The side a competitor or participant takes, such as home or away.
 */
public enum class Side(
  override val `value`: Int,
) : WireEnum {
  SIDE_NONE(0),
  SIDE_HOME(1),
  SIDE_AWAY(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Side> = object : EnumAdapter<Side>(
      Side::class,
      Syntax.PROTO_3,
      SIDE_NONE
    ) {
      override fun fromValue(`value`: Int): Side? = Side.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): Side? = when (value) {
      0 -> SIDE_NONE
      1 -> SIDE_HOME
      2 -> SIDE_AWAY
      else -> null
    }
  }
}
