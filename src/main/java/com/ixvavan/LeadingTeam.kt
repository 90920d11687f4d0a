/*
 * Maps the four leading-side states to their wire integers and back so protobuf messages can carry
 * them; the adapter decodes through fromValue and uses LEADINGTEAM_NONE as the default.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class LeadingTeam(
  override val `value`: Int
) : WireEnum {
  LEADINGTEAM_NONE(0),
  LEADINGTEAM_HOME(1),
  LEADINGTEAM_AWAY(2),
  LEADINGTEAM_UNKNOWN(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LeadingTeam> = object : EnumAdapter<LeadingTeam>(
      LeadingTeam::class,
      Syntax.PROTO_3,
      LEADINGTEAM_NONE
    ) {
      override fun fromValue(`value`: Int): LeadingTeam? = LeadingTeam.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): LeadingTeam? = when (value) {
      0 -> LEADINGTEAM_NONE
      1 -> LEADINGTEAM_HOME
      2 -> LEADINGTEAM_AWAY
      3 -> LEADINGTEAM_UNKNOWN
      else -> null
    }
  }
}
