package com.norrivia.social.data

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** The kind of an explore feed item; only ticket items carry content that the app shows. */
enum class FeedContentType(
  override val `value`: Int
) : WireEnum {
  FEEDCONTENTTYPE_UNKNOWN(0),
  FEEDCONTENTTYPE_TICKET(1),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FeedContentType> = object : EnumAdapter<FeedContentType>(FeedContentType::class, Syntax.PROTO_3, FEEDCONTENTTYPE_UNKNOWN) {
      override fun fromValue(`value`: Int): FeedContentType? = FeedContentType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): FeedContentType? = when (value) {
      0 -> FEEDCONTENTTYPE_UNKNOWN
      1 -> FEEDCONTENTTYPE_TICKET
      else -> null
    }
  }
}
