/*
 * Lists how far a player is ruled out, with each constant tied to its protobuf number. fromValue
 * maps a number back to its constant, and ADAPTER uses it when MissingPlayer reads and writes tag
 * 2.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class MissingPlayerType(
  override val value: Int
) : WireEnum {
  /**
   * 0 is the proto3 default: MissingPlayer skips this value when encoding and falls back to it
   * when tag 2 is missing.
   */
  MISSINGPLAYERTYPE_UNKNOWN(0),
  MISSINGPLAYERTYPE_MISSING(1),
  MISSINGPLAYERTYPE_DOUBTFUL(2),
  MISSINGPLAYERTYPE_DAY_TO_DAY(3),
  MISSINGPLAYERTYPE_OUT(4),
  MISSINGPLAYERTYPE_OUT_FOR_SEASON(5),
  MISSINGPLAYERTYPE_OUT_INDEFINITELY(6);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MissingPlayerType> = object :
        EnumAdapter<MissingPlayerType>(MissingPlayerType::class, PROTO_3, MISSINGPLAYERTYPE_UNKNOWN) {
      override fun fromValue(`value`: Int): MissingPlayerType? = MissingPlayerType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): MissingPlayerType? = when (value) {
      0 -> MISSINGPLAYERTYPE_UNKNOWN
      1 -> MISSINGPLAYERTYPE_MISSING
      2 -> MISSINGPLAYERTYPE_DOUBTFUL
      3 -> MISSINGPLAYERTYPE_DAY_TO_DAY
      4 -> MISSINGPLAYERTYPE_OUT
      5 -> MISSINGPLAYERTYPE_OUT_FOR_SEASON
      6 -> MISSINGPLAYERTYPE_OUT_INDEFINITELY
      else -> null
    }
  }
}
