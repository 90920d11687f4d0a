/*
 * Lists the highlight providers as proto3 enum constants, each tied to its wire integer. ADAPTER
 * reads and writes these integers through fromValue, and NONE is its identity value.
 */
package com.peldeto.proto.soccer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class HighlightsProvider(
  override val `value`: Int,
) : WireEnum {
  /**
   * Value 0 is the proto3 default, so an unset field reads as NONE.
   */
  HIGHLIGHTSPROVIDER_NONE(0),
  HIGHLIGHTSPROVIDER_OPTA(1),
  HIGHLIGHTSPROVIDER_BETRADAR(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HighlightsProvider> = object : EnumAdapter<HighlightsProvider>(
      HighlightsProvider::class, 
      Syntax.PROTO_3, 
      HIGHLIGHTSPROVIDER_NONE
    ) {
      protected override fun fromValue(`value`: Int): HighlightsProvider? =
          HighlightsProvider.fromValue(value) 
    }

    /**
     * Maps a wire integer to its constant and returns null for any value other than 0, 1 or 2.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): HighlightsProvider? = when (value) {
      0 -> HIGHLIGHTSPROVIDER_NONE
      1 -> HIGHLIGHTSPROVIDER_OPTA
      2 -> HIGHLIGHTSPROVIDER_BETRADAR
      else -> null
    }
  }
}
