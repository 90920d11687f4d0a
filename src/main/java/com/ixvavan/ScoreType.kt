/*
 * Lists the score kinds a Score can carry, each tied to a fixed protobuf number, and maps numbers
 * back to constants for decoding. The number goes on the wire, not the declaration order:
 * SCORETYPE_PERIOD6 is 13 though it is declared after SCORETYPE_TENNIS (12). The 201 to 205 block
 * leaves 21 to 200 unassigned.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ScoreType(
  override val value: Int,
) : WireEnum {
  SCORETYPE_CURRENT(0),
  SCORETYPE_PERIOD1(1),
  SCORETYPE_PERIOD2(2),
  SCORETYPE_PERIOD3(3),
  SCORETYPE_PERIOD4(4),
  SCORETYPE_PERIOD5(5),
  SCORETYPE_NORMALTIME(6),
  SCORETYPE_EXTRA1(7),
  SCORETYPE_EXTRA2(8),
  SCORETYPE_OVERTIME(9),
  SCORETYPE_PENALTIES(10),
  SCORETYPE_AGGREGATED(11),
  SCORETYPE_TENNIS(12),
  SCORETYPE_PERIOD6(13),
  SCORETYPE_PERIOD7(14),
  SCORETYPE_PERIOD8(15),
  SCORETYPE_PERIOD9(16),
  SCORETYPE_PERIOD10(17),
  SCORETYPE_PERIOD11(18),
  SCORETYPE_PERIOD12(19),
  SCORETYPE_PERIOD13(20),
  SCORETYPE_OVERTIME1(201),
  SCORETYPE_OVERTIME2(202),
  SCORETYPE_OVERTIME3(203),
  SCORETYPE_OVERTIME4(204),
  SCORETYPE_OVERTIME5(205),
  ;

  public companion object {
    /**
     * Decoding goes through fromValue, and SCORETYPE_CURRENT is the proto3 default used when the
     * field is absent.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ScoreType> = object : EnumAdapter<ScoreType>(
      ScoreType::class, 
      Syntax.PROTO_3, 
      SCORETYPE_CURRENT
    ) {
      public override fun fromValue(`value`: Int): ScoreType? = ScoreType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ScoreType? = when (`value`) {
      0 -> SCORETYPE_CURRENT
      1 -> SCORETYPE_PERIOD1
      2 -> SCORETYPE_PERIOD2
      3 -> SCORETYPE_PERIOD3
      4 -> SCORETYPE_PERIOD4
      5 -> SCORETYPE_PERIOD5
      6 -> SCORETYPE_NORMALTIME
      7 -> SCORETYPE_EXTRA1
      8 -> SCORETYPE_EXTRA2
      9 -> SCORETYPE_OVERTIME
      10 -> SCORETYPE_PENALTIES
      11 -> SCORETYPE_AGGREGATED
      12 -> SCORETYPE_TENNIS
      13 -> SCORETYPE_PERIOD6
      14 -> SCORETYPE_PERIOD7
      15 -> SCORETYPE_PERIOD8
      16 -> SCORETYPE_PERIOD9
      17 -> SCORETYPE_PERIOD10
      18 -> SCORETYPE_PERIOD11
      19 -> SCORETYPE_PERIOD12
      20 -> SCORETYPE_PERIOD13
      201 -> SCORETYPE_OVERTIME1
      202 -> SCORETYPE_OVERTIME2
      203 -> SCORETYPE_OVERTIME3
      204 -> SCORETYPE_OVERTIME4
      205 -> SCORETYPE_OVERTIME5
      else -> null
    }
  }
}
