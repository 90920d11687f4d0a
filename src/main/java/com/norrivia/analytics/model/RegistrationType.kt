/*
 * Maps the proto3 numbers 0 to 3 onto registration types. ADAPTER resolves each number through
 * fromValue, and RegistrationRequestResult's decode keeps any number this lookup cannot resolve as
 * an unknown field.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class RegistrationType(
  override val `value`: Int
) : WireEnum {
  REGISTRATION_TYPE_UNSPECIFIED(0),
  REGISTRATION_TYPE_STANDARD(1),
  REGISTRATION_TYPE_MOJEID(2),
  REGISTRATION_TYPE_ITS_ME(3);

  companion object {
    
    /**
     * REGISTRATION_TYPE_UNSPECIFIED is passed as the identity value, which lets OMIT_IDENTITY
     * fields skip it when encoding.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<RegistrationType> = object :
        EnumAdapter<RegistrationType>(RegistrationType::class, Syntax.PROTO_3,
        REGISTRATION_TYPE_UNSPECIFIED) {
      override fun fromValue(`value`: Int): RegistrationType? = RegistrationType.fromValue(value)
    }

    /**
     * Returns null for every number except 0 to 3, so a newly added constant needs a matching
     * branch here.
     */
    @JvmStatic
    fun fromValue(`value`: Int): RegistrationType? = when (value) {
      0 -> REGISTRATION_TYPE_UNSPECIFIED
      1 -> REGISTRATION_TYPE_STANDARD
      2 -> REGISTRATION_TYPE_MOJEID
      3 -> REGISTRATION_TYPE_ITS_ME
      else -> null
    }
  }
}
