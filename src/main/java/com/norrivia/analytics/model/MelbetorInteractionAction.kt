/*
 * Enumerates what a user did with a suggestion, each constant bound to its number on the wire.
 * ADAPTER decodes through fromValue, which returns null for unknown numbers so the adapter can
 * report them. UNSPECIFIED (0) serves as the proto3 default.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * What the user did with a melbetor suggestion.
 */
public enum class MelbetorInteractionAction(
  override val `value`: Int,
) : WireEnum {
  MELBETOR_INTERACTION_ACTION_UNSPECIFIED(0),
  ACCEPT(1),
  REJECT(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MelbetorInteractionAction> = object : EnumAdapter<MelbetorInteractionAction>(
      MelbetorInteractionAction::class, Syntax.PROTO_3, MELBETOR_INTERACTION_ACTION_UNSPECIFIED) {
      override fun fromValue(`value`: Int): MelbetorInteractionAction? = MelbetorInteractionAction.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): MelbetorInteractionAction? = when (value) {
      0 -> MELBETOR_INTERACTION_ACTION_UNSPECIFIED
      1 -> ACCEPT
      2 -> REJECT
      else -> null
    }
  }
}
