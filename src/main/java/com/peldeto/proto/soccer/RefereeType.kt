/*
 * Lists the referee roles with their fixed protobuf numbers 0 to 6, plus the adapter that maps
 * wire integers to them, with REFEREETYPE_UNKNOWN as the proto3 default.
 */
package com.peldeto.proto.soccer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

@Suppress("DEPRECATION")
public enum class RefereeType(
  override val `value`: Int,
) : WireEnum {
  REFEREETYPE_UNKNOWN(0),
  REFEREETYPE_MAIN(1),
  REFEREETYPE_FIRST_ASSISTANT(2),
  REFEREETYPE_SECOND_ASSISTANT(3),
  REFEREETYPE_FOURTH_OFFICIAL(4),
  REFEREETYPE_VIDEO_ASSISTANT_REFEREE(5),
  REFEREETYPE_FIRST_ADDITIONAL_ASSISTANT(6),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RefereeType> = object : EnumAdapter<RefereeType>(
      RefereeType::class, 
      Syntax.PROTO_3, 
      REFEREETYPE_UNKNOWN
    ) {
      public override fun fromValue(`value`: Int): RefereeType? = RefereeType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): RefereeType? = when (value) {
      0 -> REFEREETYPE_UNKNOWN
      1 -> REFEREETYPE_MAIN
      2 -> REFEREETYPE_FIRST_ASSISTANT
      3 -> REFEREETYPE_SECOND_ASSISTANT
      4 -> REFEREETYPE_FOURTH_OFFICIAL
      5 -> REFEREETYPE_VIDEO_ASSISTANT_REFEREE
      6 -> REFEREETYPE_FIRST_ADDITIONAL_ASSISTANT
      else -> null
    }
  }
}
