/*
 * Maps the wire integers 0 to 5 onto six match-state constants and back. It also provides a proto3
 * adapter whose identity value is MATCHSTATE_NOT_STARTED, the constant for 0.
 */
package com.peldeto.proto.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class MatchState(
  override val `value`: Int
) : WireEnum {
  MATCHSTATE_NOT_STARTED(0),

  MATCHSTATE_LIVE(1),

  MATCHSTATE_FINISHED_OR_CANCELED(2),

  MATCHSTATE_REMOVED(3),

  MATCHSTATE_UNKNOWN(4),

  MATCHSTATE_TEMPORARILY_STOPPED(5),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MatchState> = object : EnumAdapter<MatchState>(
      MatchState::class,
      Syntax.PROTO_3,
      MATCHSTATE_NOT_STARTED
    ) {
      override fun fromValue(value: Int): MatchState? = MatchState.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): MatchState? = when (`value`) {
      0 -> MATCHSTATE_NOT_STARTED
      1 -> MATCHSTATE_LIVE
      2 -> MATCHSTATE_FINISHED_OR_CANCELED
      3 -> MATCHSTATE_REMOVED
      4 -> MATCHSTATE_UNKNOWN
      5 -> MATCHSTATE_TEMPORARILY_STOPPED
      else -> null
    }
  }
}
