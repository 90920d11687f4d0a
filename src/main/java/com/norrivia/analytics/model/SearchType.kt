/*
 * Lists the search categories as proto3 enum constants, each tied to its wire number. ADAPTER
 * reads and writes constants by that number, treating SEARCH_TYPE_UNSPECIFIED (0) as the default.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class SearchType(
  override val `value`: Int,
) : WireEnum {
  SEARCH_TYPE_UNSPECIFIED(0),
  SEARCH_TYPE_GAMING(1),
  SEARCH_TYPE_SOCIAL_PROFILE(2),
  SEARCH_TYPE_EVENT(3),
  SEARCH_TYPE_RESULTS(4),
  SEARCH_TYPE_COMPETITION(5),
  SEARCH_TYPE_TEAM(6),
  SEARCH_TYPE_PLAYER(7),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SearchType> = object : EnumAdapter<SearchType>(
      SearchType::class,
      Syntax.PROTO_3,
      SEARCH_TYPE_UNSPECIFIED
    ) {
      // When fromValue gives null, EnumAdapter throws EnumConstantNotFoundException; the message
      // decoders catch it and keep the number as an unknown field.
      override fun fromValue(`value`: Int): SearchType? = SearchType.fromValue(`value`)
    }

    // Returns null for values that have no matching constant.
    @JvmStatic
    public fun fromValue(`value`: Int): SearchType? = when (`value`) {
      0 -> SEARCH_TYPE_UNSPECIFIED
      1 -> SEARCH_TYPE_GAMING
      2 -> SEARCH_TYPE_SOCIAL_PROFILE
      3 -> SEARCH_TYPE_EVENT
      4 -> SEARCH_TYPE_RESULTS
      5 -> SEARCH_TYPE_COMPETITION
      6 -> SEARCH_TYPE_TEAM
      7 -> SEARCH_TYPE_PLAYER
      else -> null
    }
  }
}
