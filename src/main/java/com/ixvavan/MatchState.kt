/*
 * Defines the match states carried in protobuf messages, each tied to a fixed wire number, and the
 * Wire adapter that converts those numbers to and from the constants.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class MatchState(override val value: Int) : WireEnum {
  // default
  MATCHSTATE_NOT_STARTED(0),
  MATCHSTATE_LIVE(1),
  MATCHSTATE_FINISHED_OR_CANCELED(2),
  MATCHSTATE_REMOVED(3),
  MATCHSTATE_UNKNOWN(4),
  MATCHSTATE_TEMPORARILY_STOPPED(5),
  ;

  companion object {
    /**
     * MATCHSTATE_NOT_STARTED is the proto3 default for this enum, the state that wire value 0 maps
     * to.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MatchState> = object : EnumAdapter<MatchState>(
      MatchState::class,
      Syntax.PROTO_3,
      MATCHSTATE_NOT_STARTED
    ) {
      override fun fromValue(value: Int): MatchState? = MatchState.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): MatchState? = when (value) {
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
