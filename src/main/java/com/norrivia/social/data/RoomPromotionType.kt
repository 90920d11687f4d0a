/*
 * Maps the wire numbers 0, 1 and 2 to the three promotion types, with UNSPECIFIED as the proto3
 * default value.
 */
package com.norrivia.social.data

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** The promotion badge of a room: none, "hot" or "new". */
enum class RoomPromotionType(
  override val `value`: Int
) : WireEnum {
  UNSPECIFIED(0),
  HOT(1),
  NEW(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RoomPromotionType> = object : EnumAdapter<RoomPromotionType>(RoomPromotionType::class, Syntax.PROTO_3, UNSPECIFIED) {
      override fun fromValue(`value`: Int): RoomPromotionType? = RoomPromotionType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): RoomPromotionType? = when (value) {
      0 -> UNSPECIFIED
      1 -> HOT
      2 -> NEW
      else -> null
    }
  }
}
