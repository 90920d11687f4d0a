package com.norrivia.social.data

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ChatMessageStatus(
  override val `value`: Int
) : WireEnum {
  CHATMESSAGESTATUS_ACTIVE(0),
  CHATMESSAGESTATUS_USER_DELETED(1),
  CHATMESSAGESTATUS_PROFANE(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChatMessageStatus> = object : EnumAdapter<ChatMessageStatus>(ChatMessageStatus::class, Syntax.PROTO_3, CHATMESSAGESTATUS_ACTIVE) {
      override fun fromValue(`value`: Int): ChatMessageStatus? = ChatMessageStatus.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): ChatMessageStatus? = when (value) {
      0 -> CHATMESSAGESTATUS_ACTIVE
      1 -> CHATMESSAGESTATUS_USER_DELETED
      2 -> CHATMESSAGESTATUS_PROFANE
      else -> null
    }
  }
}
