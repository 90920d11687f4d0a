/*
 * Defines the wire numbers 0, 1 and 2 for an event's side. ADAPTER resolves incoming numbers
 * through fromValue, and LIVEEVENTPOSITION_NONE serves as the proto3 default.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class LiveEventPosition(
  override val `value`: Int,
) : WireEnum {
  LIVEEVENTPOSITION_NONE(0),
  LIVEEVENTPOSITION_HOME(1),
  LIVEEVENTPOSITION_AWAY(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LiveEventPosition> = object : EnumAdapter<LiveEventPosition>(
      LiveEventPosition::class,
      Syntax.PROTO_3,
      LIVEEVENTPOSITION_NONE
    ) {
      override fun fromValue(`value`: Int): LiveEventPosition? = LiveEventPosition.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): LiveEventPosition? = when (value) {
      0 -> LIVEEVENTPOSITION_NONE
      1 -> LIVEEVENTPOSITION_HOME
      2 -> LIVEEVENTPOSITION_AWAY
      else -> null
    }
  }
}
