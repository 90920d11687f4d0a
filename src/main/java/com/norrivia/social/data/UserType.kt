/*
 * Lists the two user kinds with their protobuf numbers and maps numbers back to kinds.
 */
package com.norrivia.social.data

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class UserType(
  override val `value`: Int
) : WireEnum {
  USERTYPE_REGULAR(0),
  USERTYPE_VERIFIED(1),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserType> = object : EnumAdapter<UserType>(UserType::class, Syntax.PROTO_3, USERTYPE_REGULAR) {
      override fun fromValue(`value`: Int): UserType? = UserType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): UserType? = when (value) {
      0 -> USERTYPE_REGULAR
      1 -> USERTYPE_VERIFIED
      else -> null
    }
  }
}
