/*
 * Lists comment media kinds by their proto numbers, and ADAPTER maps wire integers to constants
 * through fromValue, with COMMENTMEDIATYPE_IMAGE as the proto3 default.
 */
package com.norrivia.social.data

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class CommentMediaType(
  override val `value`: Int
) : WireEnum {
  COMMENTMEDIATYPE_IMAGE(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CommentMediaType> = object : EnumAdapter<CommentMediaType>(CommentMediaType::class, Syntax.PROTO_3, COMMENTMEDIATYPE_IMAGE) {
      override fun fromValue(`value`: Int): CommentMediaType? = CommentMediaType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): CommentMediaType? = when (value) {
      0 -> COMMENTMEDIATYPE_IMAGE
      else -> null
    }
  }
}
