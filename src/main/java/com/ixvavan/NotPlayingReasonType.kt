/*
 * Maps the wire integers 0 to 4 to reasons a player is not playing, and back. ADAPTER reads
 * through fromValue and uses NOTPLAYINGREASONTYPE_UNKNOWN (0) as the proto3 default.
 */
package com.ixvavan

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class NotPlayingReasonType(
    override val `value`: Int,
) : WireEnum {
    NOTPLAYINGREASONTYPE_UNKNOWN(0),
    NOTPLAYINGREASONTYPE_DND_INJURY(1),
    NOTPLAYINGREASONTYPE_DNP_INJURY(2),
    NOTPLAYINGREASONTYPE_INACTIVE_INJURY(3),
    NOTPLAYINGREASONTYPE_NWT_INJURY(4);

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<NotPlayingReasonType> =
            object : EnumAdapter<NotPlayingReasonType>(NotPlayingReasonType::class, Syntax.PROTO_3, NOTPLAYINGREASONTYPE_UNKNOWN) {
            public override fun fromValue(`value`: Int): NotPlayingReasonType? = NotPlayingReasonType.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): NotPlayingReasonType? = when (value) {
            0 -> NOTPLAYINGREASONTYPE_UNKNOWN
            1 -> NOTPLAYINGREASONTYPE_DND_INJURY
            2 -> NOTPLAYINGREASONTYPE_DNP_INJURY
            3 -> NOTPLAYINGREASONTYPE_INACTIVE_INJURY
            4 -> NOTPLAYINGREASONTYPE_NWT_INJURY
            else -> null
        }
    }
}
