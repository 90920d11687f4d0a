/*
 * Lists the two transfer directions with their protobuf numbers and supplies the adapter that
 * TeamTransfer uses to read and write its field 8. ARRIVAL, numbered 0, is the proto3 identity
 * value, so it is the default and is never written. Any number other than 0 or 1 has no constant.
 */
package com.peldeto.proto.soccer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class TeamTransferDirection(
    override val value: Int,
) : WireEnum {
    TEAMTRANSFERDIRECTION_ARRIVAL(0),
    TEAMTRANSFERDIRECTION_DEPARTURE(1),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TeamTransferDirection> = object :
                EnumAdapter<TeamTransferDirection>(TeamTransferDirection::class, Syntax.PROTO_3, TEAMTRANSFERDIRECTION_ARRIVAL) {
            override fun fromValue(`value`: Int): TeamTransferDirection? = TeamTransferDirection.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): TeamTransferDirection? = when (value) {
            0 -> TEAMTRANSFERDIRECTION_ARRIVAL
            1 -> TEAMTRANSFERDIRECTION_DEPARTURE
            else -> null
        }
    }
}
