/*
 * Maps the proto3 numbers 0 to 2 onto registration outcomes. ADAPTER looks values up through
 * fromValue, and a null result makes the EnumAdapter throw EnumConstantNotFoundException, which
 * RegistrationRequestResult's decode catches.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class RegistrationResult(
  override val `value`: Int
) : WireEnum {
  REGISTRATION_RESULT_UNSPECIFIED(0),
  REGISTRATION_RESULT_SUCCESS(1),
  REGISTRATION_RESULT_FAIL(2);

  companion object {
    
    /**
     * UNSPECIFIED is given as the identity value, so fields of this type are omitted from the
     * encoding when they hold it.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<RegistrationResult> = object :
        EnumAdapter<RegistrationResult>(RegistrationResult::class, Syntax.PROTO_3,
        REGISTRATION_RESULT_UNSPECIFIED) {
      override fun fromValue(`value`: Int): RegistrationResult? = RegistrationResult.fromValue(value)
    }

    /**
     * Any number outside 0 to 2, including negative ones, gives null rather than a constant.
     */
    @JvmStatic
    fun fromValue(`value`: Int): RegistrationResult? = when (value) {
      0 -> REGISTRATION_RESULT_UNSPECIFIED
      1 -> REGISTRATION_RESULT_SUCCESS
      2 -> REGISTRATION_RESULT_FAIL
      else -> null
    }
  }
}
