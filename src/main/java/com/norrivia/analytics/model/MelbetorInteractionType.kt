/*
 * Lists the ways a user could answer a suggestion, SWIPE or CLICK, together with the numbers
 * written to the wire. fromValue maps 0 to 2 back to constants and returns null for anything else.
 * ADAPTER relies on fromValue and uses UNSPECIFIED as the proto3 default.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * How the user answered a melbetor suggestion.
 */
public enum class MelbetorInteractionType(
  override val `value`: Int,
) : WireEnum {
  MELBETOR_INTERACTION_TYPE_UNSPECIFIED(0),
  SWIPE(1),
  CLICK(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MelbetorInteractionType> = object : EnumAdapter<MelbetorInteractionType>(
      MelbetorInteractionType::class, Syntax.PROTO_3, MELBETOR_INTERACTION_TYPE_UNSPECIFIED) {
      override fun fromValue(`value`: Int): MelbetorInteractionType? = MelbetorInteractionType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): MelbetorInteractionType? = when (value) {
      0 -> MELBETOR_INTERACTION_TYPE_UNSPECIFIED
      1 -> SWIPE
      2 -> CLICK
      else -> null
    }
  }
}
