/*
 * Holds a user id and an optional nested SelectionIdentifier as one proto3 message, together with
 * the Wire adapter that turns it into protobuf bytes and back. Data goes through ADAPTER:
 * encodedSize measures the fields, both encode methods write them in ascending tag order, and
 * decode rebuilds an instance while keeping any unrecognised tags in unknownFields. CREATOR is
 * built from the same adapter, so an Android Parcel carries the protobuf encoding.
 */
package com.norrivia.social.data

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * The class is immutable. An empty userId is left out of the encoding, and a null
 * selectionIdentifier means field 2 is absent. Bytes for tags this class does not declare are kept
 * in unknownFields and written back out on encode.
 */
class SelectionFriend(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "userId",
        schemaIndex = 0
    )
    val userId: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.norrivia.social.data.SelectionIdentifier#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "selectionIdentifier",
        schemaIndex = 1
    )
    val selectionIdentifier: SelectionIdentifier? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SelectionFriend, Nothing>(ADAPTER, unknownFields) {

    /**
     * Gives a new instance with the chosen fields replaced; unknownFields carries over unless it
     * is passed in.
     */
    fun copy(
        userId: String = this.userId,
        selectionIdentifier: SelectionIdentifier? = this.selectionIdentifier,
        unknownFields: ByteString = this.unknownFields
    ) = SelectionFriend(userId, selectionIdentifier, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SelectionFriend) return false
        // Unknown bytes count toward equality, so two decoded messages with the same known fields
        // but different extra tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (userId != other.userId) return false
        if (selectionIdentifier != other.selectionIdentifier) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in a field of the base class, and zero there means it has not been
        // computed yet. A hash that really works out to zero is therefore recomputed on every
        // call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + userId.hashCode()
            result = result * 37 + (selectionIdentifier?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """userId=${sanitize(userId)}"""
        // The nested message prints through its own toString, and a null value is left out of the
        // text.
        if (selectionIdentifier != null) result += """selectionIdentifier=$selectionIdentifier"""
        return result.joinToString(
            prefix = "SelectionFriend{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Only the constructor and copy create instances. Calling this method always throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SelectionFriend> = object : ProtoAdapter<SelectionFriend>(
            FieldEncoding.LENGTH_DELIMITED,
            SelectionFriend::class,
            "type.googleapis.com/SelectionFriend",
            PROTO_3,
            null,
            "social.proto"
        ) {
            override fun encodedSize(value: SelectionFriend): Int {
                var size = value.unknownFields.size
                // For userId "abc" this adds 5 bytes: one key byte for tag 1 with the
                // length-delimited wire type, one length byte and three payload bytes.
                if (value.userId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                    value.userId)
                if (value.selectionIdentifier != null) size +=
                        SelectionIdentifier.ADAPTER.encodedSizeWithTag(2, value.selectionIdentifier)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SelectionFriend) {
                if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                    value.userId)
                if (value.selectionIdentifier != null) SelectionIdentifier.ADAPTER.encodeWithTag(
                    writer, 2, value.selectionIdentifier)
                // Unknown fields are written last, after the known fields in tag order.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: SelectionFriend) {
                // ReverseProtoWriter fills its buffer from the end, so these steps run opposite to
                // the forward encode and give the same byte layout.
                writer.writeBytes(value.unknownFields)
                if (value.selectionIdentifier != null) SelectionIdentifier.ADAPTER.encodeWithTag(
                    writer, 2, value.selectionIdentifier)
                if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                    value.userId)
            }

            override fun decode(reader: ProtoReader): SelectionFriend {
                var userId: String = ""
                var selectionIdentifier: SelectionIdentifier? = null
                // forEachTag reads to the end of this message and returns the bytes that
                // readUnknownField captured. If a tag appears twice, the value read last is kept.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> userId = ProtoAdapter.STRING.decode(reader)
                        2 -> selectionIdentifier = SelectionIdentifier.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SelectionFriend(
                    userId = userId,
                    selectionIdentifier = selectionIdentifier,
                    unknownFields = unknownFields
                )
            }

            // userId is kept as it is. Only the nested identifier is redacted through its own
            // adapter, and unknown fields are dropped.
            override fun redact(value: SelectionFriend): SelectionFriend = value.copy(
                selectionIdentifier = value.selectionIdentifier?.let {
                    SelectionIdentifier.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SelectionFriend> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
