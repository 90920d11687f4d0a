/*
 * Maps follow and unfollow to proto3 integers, with 0 as the unspecified default.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Whether a follow click followed or unfollowed the user.
 */
public enum class FollowToggle(
  override val `value`: Int,
) : WireEnum {
  FOLLOW_TOGGLE_UNSPECIFIED(0),
  FOLLOW(1),
  UNFOLLOW(2),
  ;

  public companion object {
    /**
     * FOLLOW_TOGGLE_UNSPECIFIED is the identity that proto3 fields omit.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<FollowToggle> = object : EnumAdapter<FollowToggle>(
      FollowToggle::class, Syntax.PROTO_3, FOLLOW_TOGGLE_UNSPECIFIED) {
      override fun fromValue(`value`: Int): FollowToggle? = FollowToggle.fromValue(value)
    }

    /**
     * Scans entries for a matching number: 2 gives UNFOLLOW, and 3 gives null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): FollowToggle? = entries.firstOrNull { it.value == value }
  }
}
