/*
 * Maps the proto3 enum numbers 0 to 6 to named selection outcomes and gives Wire an adapter for
 * reading and writing them. The adapter uses fromValue to turn a number into a constant, with
 * SELECTIONSTATUS_UNKNOWN as the identity value.
 */
package com.norrivia.social.data

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class SelectionStatus(
    override val value: Int
) : WireEnum {
    SELECTIONSTATUS_UNKNOWN(0),
    SELECTIONSTATUS_ACTIVE(1),
    SELECTIONSTATUS_LOST(2),
    SELECTIONSTATUS_REFUND(3),
    SELECTIONSTATUS_WIN(4),
    SELECTIONSTATUS_CANCELED(5),
    SELECTIONSTATUS_BLOCKED(6);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SelectionStatus> = object : EnumAdapter<SelectionStatus>(
            SelectionStatus::class,
            PROTO_3,
            SELECTIONSTATUS_UNKNOWN
        ) {
            override fun fromValue(value: Int): SelectionStatus? = SelectionStatus.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): SelectionStatus? = when (value) {
            0 -> SELECTIONSTATUS_UNKNOWN
            1 -> SELECTIONSTATUS_ACTIVE
            2 -> SELECTIONSTATUS_LOST
            3 -> SELECTIONSTATUS_REFUND
            4 -> SELECTIONSTATUS_WIN
            5 -> SELECTIONSTATUS_CANCELED
            6 -> SELECTIONSTATUS_BLOCKED
            else -> null
        }
    }
}
