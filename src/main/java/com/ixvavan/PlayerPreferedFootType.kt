/*
 * Maps the four preferred-foot states to and from their protobuf integer values so Wire can encode
 * them as proto3 enums. The ADAPTER's fromValue and the static fromValue use the same 0–3 table,
 * so both return null for any other number. PLAYERPREFEREDFOOTTYPE_UNKNOWN (0) is the adapter's
 * identity value, the default that proto3 leaves unwritten.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class PlayerPreferedFootType(override val value: Int) : WireEnum {
    PLAYERPREFEREDFOOTTYPE_UNKNOWN(0),
    PLAYERPREFEREDFOOTTYPE_LEFT(1),
    PLAYERPREFEREDFOOTTYPE_RIGHT(2),
    PLAYERPREFEREDFOOTTYPE_BOTH(3)
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlayerPreferedFootType> = object : EnumAdapter<PlayerPreferedFootType>(
            PlayerPreferedFootType::class,
            Syntax.PROTO_3,
            PLAYERPREFEREDFOOTTYPE_UNKNOWN
        ) {
            // Wire's EnumAdapter decodes through this lookup; an unlisted number such as 7 returns
            // null here and then surfaces as EnumConstantNotFoundException from decode.
            override fun fromValue(value: Int): PlayerPreferedFootType?  = when (value) {
                0 -> PLAYERPREFEREDFOOTTYPE_UNKNOWN
                1 -> PLAYERPREFEREDFOOTTYPE_LEFT
                2 -> PLAYERPREFEREDFOOTTYPE_RIGHT
                3 -> PLAYERPREFEREDFOOTTYPE_BOTH
                else -> null
            }
        }

        @JvmStatic
        fun fromValue(value: Int): PlayerPreferedFootType? {
            return when (value) {
                0 -> PLAYERPREFEREDFOOTTYPE_UNKNOWN
                1 -> PLAYERPREFEREDFOOTTYPE_LEFT
                2 -> PLAYERPREFEREDFOOTTYPE_RIGHT
                3 -> PLAYERPREFEREDFOOTTYPE_BOTH
                else -> null
            }
        }
    }
}
