/*
 * Maps each kind of shared content to its proto3 integer, with 0 as the unspecified default.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The kind of content that a social share click shares.
 */
public enum class ContentType(
  override val `value`: Int,
) : WireEnum {
  CONTENT_TYPE_UNSPECIFIED(0),
  CONTENT_TYPE_TICKET(1),
  ANALYSIS(2),
  ARTICLE(3),
  COMMUNITY(4),
  REDEEM(5),
  USER_PROFILE(6),
  ;

  public companion object {
    /**
     * CONTENT_TYPE_UNSPECIFIED is the identity, so a proto3 field holding it is left off the wire.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ContentType> = object : EnumAdapter<ContentType>(
      ContentType::class, Syntax.PROTO_3, CONTENT_TYPE_UNSPECIFIED) {
      override fun fromValue(`value`: Int): ContentType? = ContentType.fromValue(value)
    }

    /**
     * Linear search of entries: 5 gives REDEEM, and 7 gives null, which the adapter reports as an
     * unknown constant.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ContentType? = entries.firstOrNull { it.value == value }
  }
}
