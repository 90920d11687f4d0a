/*
 * Stands for a field-less clickstream message whose content is held only as unknown bytes. ADAPTER
 * passes those bytes through on encode and gathers them on decode, and equals, hashCode and the
 * Parcelable CREATOR all work from the same bytes. Redacting returns an empty instance.
 */
package com.norrivia.analytics.model

import okio.ByteString as UnknownFields

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

/**
 * A cashout click: the "cashout_click" detail of Click.
 * It declares no fields of its own: whatever it carries on the wire is kept in unknownFields, so it
 * survives a decode/encode round trip.
 */
public class CashoutClick(
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<CashoutClick, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin; its Nothing return means a Java call throws AssertionError, so new
     * values come from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality rests only on the unknown bytes, as no other state exists.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CashoutClick) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Computed on every call from the unknown bytes, with no caching.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * A fixed text, since no fields are printed and the unknown bytes are never shown.
     */
    override fun toString(): String = "CashoutClick{}"

    /**
     * Defaults to this instance's bytes, so a plain copy() is an equal but separate instance.
     */
    public fun copy(
        unknownFields: UnknownFields = this.unknownFields,
    ): CashoutClick = CashoutClick(unknownFields)

    public companion object {
        // Proto3 message adapter, length-delimited, with no identity value.
        @JvmField
        public val ADAPTER: ProtoAdapter<CashoutClick> = object : ProtoAdapter<CashoutClick>(
            FieldEncoding.LENGTH_DELIMITED, 
            CashoutClick::class, 
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.CashoutClick", 
            Syntax.PROTO_3, 
            null, 
            "analytics.proto"
        ) {
            // Equals the number of preserved bytes; an empty message has size 0.
            override fun encodedSize(value: CashoutClick): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: CashoutClick) {
                writer.writeBytes(value.unknownFields)
            }

            // A single write of the unknown bytes, so reverse order changes nothing here.
            override fun encode(writer: ReverseProtoWriter, value: CashoutClick) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CashoutClick {
                // Each tag goes straight to readUnknownField until the message ends, and the
                // gathered bytes become unknownFields.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return CashoutClick(
                    unknownFields = unknownFields
                )
            }

            // Redacting drops the unknown fields, which leaves an empty message.
            override fun redact(value: CashoutClick): CashoutClick = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        // Fixed Java serialization id.
        private const val serialVersionUID: Long = 0L

        // Parcels are built from the proto bytes through ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<CashoutClick> = AndroidMessage.newCreator<CashoutClick>(ADAPTER)
    }
}
