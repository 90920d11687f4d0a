package com.norrivia.social.data

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The user's standing in a chat (Wire enum of the social protocol): not known yet, invited and
 * pending, active member, declined the invitation, or accepted it.
 */
enum class ChatUserStatus(
  override val `value`: Int
) : WireEnum {
  CHATUSERSTATUS_UNDEFINED(0),
  CHATUSERSTATUS_PENDING(1),
  CHATUSERSTATUS_ACTIVE(2),
  CHATUSERSTATUS_DECLINED(3),
  CHATUSERSTATUS_ACCEPTED(4),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChatUserStatus> = object : EnumAdapter<ChatUserStatus>(ChatUserStatus::class, Syntax.PROTO_3, CHATUSERSTATUS_UNDEFINED) {
      override fun fromValue(`value`: Int): ChatUserStatus? = ChatUserStatus.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): ChatUserStatus? = when (value) {
      0 -> CHATUSERSTATUS_UNDEFINED
      1 -> CHATUSERSTATUS_PENDING
      2 -> CHATUSERSTATUS_ACTIVE
      3 -> CHATUSERSTATUS_DECLINED
      4 -> CHATUSERSTATUS_ACCEPTED
      else -> null
    }
  }
}
