/*
 * Maps the outcome of adding a selection to the jalvedor to proto3 integers, with 0 as
 * unspecified.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Whether adding a selection to the jalvedor succeeded.
 */
public enum class JalvedorResult(
  override val `value`: Int,
) : WireEnum {
  JALVEDOR_RESULT_UNSPECIFIED(0),
  SUCCESSFUL(1),
  FAILED(2),
  ;

  public companion object {
    /**
     * JALVEDOR_RESULT_UNSPECIFIED is the identity, so a field holding it is left off the wire.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<JalvedorResult> = object : EnumAdapter<JalvedorResult>(
      JalvedorResult::class, Syntax.PROTO_3, JALVEDOR_RESULT_UNSPECIFIED) {
      override fun fromValue(`value`: Int): JalvedorResult? = JalvedorResult.fromValue(value)
    }

    /**
     * A direct when lookup: 1 gives SUCCESSFUL, 2 gives FAILED, and any other number except 0
     * gives null, which the adapter reports as an unknown constant.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): JalvedorResult? = when (value) {
      0 -> JALVEDOR_RESULT_UNSPECIFIED
      1 -> SUCCESSFUL
      2 -> FAILED
      else -> null
    }
  }
}
