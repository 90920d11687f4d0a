/*
 * Maps the wire integers 0 to 3 onto four laterality constants and back. It also provides a proto3
 * adapter that reads and writes the type through that mapping.
 */
package com.peldeto.proto.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class PlayerLaterality(
  override val `value`: Int
) : WireEnum {
  PLAYERLATERALITY_UNKNOWN(0),

  PLAYERLATERALITY_LEFT(1),

  PLAYERLATERALITY_RIGHT(2),

  PLAYERLATERALITY_BOTH(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PlayerLaterality> = object : EnumAdapter<PlayerLaterality>(
      PlayerLaterality::class,
      Syntax.PROTO_3,
      PLAYERLATERALITY_UNKNOWN
    ) {
      override fun fromValue(value: Int): PlayerLaterality? = PlayerLaterality.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): PlayerLaterality? = when (`value`) {
      0 -> PLAYERLATERALITY_UNKNOWN
      1 -> PLAYERLATERALITY_LEFT
      2 -> PLAYERLATERALITY_RIGHT
      3 -> PLAYERLATERALITY_BOTH
      else -> null
    }
  }
}
