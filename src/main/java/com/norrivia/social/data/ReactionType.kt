/*
 * Lists the reaction kinds with the numbers they carry on the wire; the companion ADAPTER maps
 * numbers to constants through fromValue, with REACTIONTYPE_LIKE (0) as the proto3 default.
 */
package com.norrivia.social.data

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ReactionType(
  override val `value`: Int
) : WireEnum {
  REACTIONTYPE_LIKE(0),
  REACTIONTYPE_DISLIKE(1),
  REACTIONTYPE_DART(2),
  REACTIONTYPE_POOP(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReactionType> = object : EnumAdapter<ReactionType>(ReactionType::class, Syntax.PROTO_3, REACTIONTYPE_LIKE) {
      override fun fromValue(`value`: Int): ReactionType? = ReactionType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): ReactionType? = when (value) {
      0 -> REACTIONTYPE_LIKE
      1 -> REACTIONTYPE_DISLIKE
      2 -> REACTIONTYPE_DART
      3 -> REACTIONTYPE_POOP
      else -> null
    }
  }
}
