/*
 * Lists push-notification outcomes with their wire numbers, 0 for unspecified and 1 for receive.
 * ADAPTER delegates to fromValue, which returns null for any other number so that decoders can
 * keep the raw value as an unknown field.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * What happened to a push notification.
 */
public enum class NotificationType(
  override val `value`: Int,
) : WireEnum {
  NOTIFICATION_TYPE_UNSPECIFIED(0),
  NOTIFICATION_TYPE_RECEIVE(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NotificationType> = object : EnumAdapter<NotificationType>(
      NotificationType::class, Syntax.PROTO_3, NOTIFICATION_TYPE_UNSPECIFIED) {
      override fun fromValue(`value`: Int): NotificationType? = NotificationType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): NotificationType? = when (value) {
      0 -> NOTIFICATION_TYPE_UNSPECIFIED
      1 -> NOTIFICATION_TYPE_RECEIVE
      else -> null
    }
  }
}
