/*
 * Encodes a subscribe or unsubscribe choice as protobuf numbers 1 and 2, with 0 meaning
 * unspecified; ADAPTER turns wire numbers back into constants through fromValue.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class SubscribeToggle(
  override val `value`: Int,
) : WireEnum {
  SUBSCRIBE_TOGGLE_UNSPECIFIED(0),
  SUBSCRIBE(1),
  UNSUBSCRIBE(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SubscribeToggle> = object : EnumAdapter<SubscribeToggle>(
      SubscribeToggle::class, Syntax.PROTO_3, SUBSCRIBE_TOGGLE_UNSPECIFIED) {
      override fun fromValue(`value`: Int): SubscribeToggle? = SubscribeToggle.fromValue(value)
    }

    /**
     * Any number other than 0, 1 or 2 yields null rather than a constant.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): SubscribeToggle? = when (value) {
      0 -> SUBSCRIBE_TOGGLE_UNSPECIFIED
      1 -> SUBSCRIBE
      2 -> UNSUBSCRIBE
      else -> null
    }
  }
}
