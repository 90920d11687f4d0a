/*
 * Maps the proto3 statistic-group numbers 0 to 4 to enum constants. ADAPTER decodes through
 * fromValue and uses STATISTICGROUPTYPE_OTHER, value 0, as the proto3 default.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class StatisticGroupType(
  override val `value`: Int,
) : WireEnum {
  STATISTICGROUPTYPE_OTHER(0),
  STATISTICGROUPTYPE_TOP_STATS(1),
  STATISTICGROUPTYPE_SHOTS(2),
  STATISTICGROUPTYPE_PASSES(3),
  STATISTICGROUPTYPE_DUELS(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StatisticGroupType> = object :
        EnumAdapter<StatisticGroupType>(StatisticGroupType::class,
        Syntax.PROTO_3, StatisticGroupType.STATISTICGROUPTYPE_OTHER) {
      override fun fromValue(`value`: Int): StatisticGroupType? = StatisticGroupType.fromValue(value)
    }

    /**
     * Searches entries one by one. A number with no constant, such as 5, returns null instead of
     * throwing.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): StatisticGroupType? = entries.find { it.value ==
        `value` }
  }
}
