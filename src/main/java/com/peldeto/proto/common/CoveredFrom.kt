/*
 * Maps the CoveredFrom wire numbers 0 to 2 to enum constants. ADAPTER delegates to fromValue, and
 * COVEREDFROM_UNKNOWN (value 0) is the proto3 default.
 */
package com.peldeto.proto.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class CoveredFrom(
  override val `value`: Int,
) : WireEnum {
  COVEREDFROM_UNKNOWN(0),
  COVEREDFROM_VENUE(1),
  COVEREDFROM_TV(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CoveredFrom> = object : EnumAdapter<CoveredFrom>(
        CoveredFrom::class, 
        Syntax.PROTO_3, 
        COVEREDFROM_UNKNOWN
      ) {
      override fun fromValue(`value`: Int): CoveredFrom? = CoveredFrom.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): CoveredFrom? = when (value) {
      0 -> COVEREDFROM_UNKNOWN
      1 -> COVEREDFROM_VENUE
      2 -> COVEREDFROM_TV
      else -> null
    }
  }
}
