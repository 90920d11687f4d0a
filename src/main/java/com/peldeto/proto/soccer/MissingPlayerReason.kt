/*
 * Proto3 enum giving why a player is absent, numbered 0 to 2, with UNKNOWN as the zero identity
 * that MissingPlayer leaves unencoded. ADAPTER decodes through fromValue.
 */
package com.peldeto.proto.soccer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class MissingPlayerReason(
    override val value: Int
) : WireEnum {
    MISSINGPLAYERREASON_UNKNOWN(0),
    MISSINGPLAYERREASON_INJURY(1),
    MISSINGPLAYERREASON_SUSPENSION(2),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MissingPlayerReason> = object : EnumAdapter<MissingPlayerReason>(
            MissingPlayerReason::class,
            Syntax.PROTO_3,
            MISSINGPLAYERREASON_UNKNOWN
        ) {
            override fun fromValue(value: Int): MissingPlayerReason? = MissingPlayerReason.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): MissingPlayerReason? = when (value) {
            0 -> MISSINGPLAYERREASON_UNKNOWN
            1 -> MISSINGPLAYERREASON_INJURY
            2 -> MISSINGPLAYERREASON_SUSPENSION
            else -> null
        }
    }
}
