package com.norrivia.social.data

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The state of a comment (Wire enum of the social protocol): an active comment is the proto3
 * default, 0.
 */
enum class CommentStatus(
  override val `value`: Int
) : WireEnum {
  COMMENTSTATUS_ACTIVE(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CommentStatus> = object : EnumAdapter<CommentStatus>(CommentStatus::class, Syntax.PROTO_3, COMMENTSTATUS_ACTIVE) {
      override fun fromValue(`value`: Int): CommentStatus? = CommentStatus.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): CommentStatus? = when (value) {
      0 -> COMMENTSTATUS_ACTIVE
      else -> null
    }
  }
}
