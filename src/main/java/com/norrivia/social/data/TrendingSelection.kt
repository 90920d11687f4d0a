/*
 * Represents one selection record as a proto3 message of four fields, tags 1 to 4, and moves it
 * between objects, protobuf bytes and Android parcels. ADAPTER's encodedSize and both encode
 * methods skip any field still at its default (empty userId, null nested message, sportId 0), so
 * all three must keep the same conditions to agree on length. Decode starts from those same
 * defaults, fills in whatever tags arrive, hands nested messages to their own adapters and keeps
 * the rest as unknown bytes. Copy is the way to derive a changed instance, because newBuilder
 * always throws.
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
 * One trending selection of the social swipe list (SocialApi trending/selections); MelbeTorSelection pairs it with
 * its user: the user who picked it ([userId]), the odd that it is ([selectionIdentifier]: the event, market and odd
 * of the offer), how it shows ([selection]: the match, the market, the odd's name and value) and the event's sport
 * ([sportId]).
 */
class TrendingSelection(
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
    @field:WireField(
        tag = 3,
        adapter = "com.norrivia.social.data.TicketSelection#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "selection",
        schemaIndex = 2
    )
    val selection: TicketSelection? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sportId",
        schemaIndex = 3
    )
    val sportId: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TrendingSelection, Nothing>(ADAPTER, unknownFields) {

    /**
     * Defaults reuse the current values, so copy(sportId = 2) changes only the sport and keeps the
     * unknown bytes.
     */
    fun copy(
        userId: String = this.userId,
        selectionIdentifier: SelectionIdentifier? = this.selectionIdentifier,
        selection: TicketSelection? = this.selection,
        sportId: Int = this.sportId,
        unknownFields: ByteString = this.unknownFields
    ) = TrendingSelection(userId, selectionIdentifier, selection, sportId, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrendingSelection) return false
        // Nested messages are compared with their own equals, and the unknown bytes are checked
        // first.
        if (unknownFields != other.unknownFields) return false
        if (userId != other.userId) return false
        if (selectionIdentifier != other.selectionIdentifier) return false
        if (selection != other.selection) return false
        if (sportId != other.sportId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + userId.hashCode()
            // A null nested message contributes 0, the same as a nested message whose own hash is
            // 0.
            result = result * 37 + (selectionIdentifier?.hashCode() ?: 0)
            result = result * 37 + (selection?.hashCode() ?: 0)
            // An Int hashes to itself, so sportId 3 adds exactly 3 after the multiply by 37.
            result = result * 37 + sportId.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // userId is passed through sanitize before joining, unlike sportId, which prints as a
        // plain number.
        result += """userId=${sanitize(userId)}"""
        // Null nested messages are left out, while userId and sportId always print, even at their
        // defaults.
        if (selectionIdentifier != null) result += """selectionIdentifier=$selectionIdentifier"""
        if (selection != null) result += """selection=$selection"""
        result += """sportId=$sportId"""
        return result.joinToString(prefix = "TrendingSelection{", separator = ", ", postfix = "}")
    }

    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TrendingSelection> = object : ProtoAdapter<TrendingSelection>(
            FieldEncoding.LENGTH_DELIMITED,
            TrendingSelection::class,
            "type.googleapis.com/TrendingSelection",
            PROTO_3,
            null,
            "social.proto"
        ) {
            override fun encodedSize(value: TrendingSelection): Int {
                var size = value.unknownFields.size
                // Worked size: userId "abc" takes a 1-byte key, a 1-byte length and 3 bytes, 5 in
                // all.
                if (value.userId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
                if (value.selectionIdentifier != null) size += SelectionIdentifier.ADAPTER.encodedSizeWithTag(2, value.selectionIdentifier)
                if (value.selection != null) size += TicketSelection.ADAPTER.encodedSizeWithTag(3, value.selection)
                // sportId 1 costs 2 bytes, one for the tag-4 varint key and one for the value; a
                // negative id takes 10 bytes for the value alone as an int32 varint.
                if (value.sportId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.sportId)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TrendingSelection) {
                if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
                // Nested messages are written as length-delimited records by their own adapters,
                // and an empty but non-null one still writes its tag.
                if (value.selectionIdentifier != null) SelectionIdentifier.ADAPTER.encodeWithTag(writer, 2, value.selectionIdentifier)
                if (value.selection != null) TicketSelection.ADAPTER.encodeWithTag(writer, 3, value.selection)
                if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.sportId)
                // Unknown bytes are appended last, after the known fields in tag order.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end: the fields go in the opposite order.
            override fun encode(writer: ReverseProtoWriter, value: TrendingSelection) {
                writer.writeBytes(value.unknownFields)
                if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.sportId)
                if (value.selection != null) TicketSelection.ADAPTER.encodeWithTag(writer, 3, value.selection)
                if (value.selectionIdentifier != null) SelectionIdentifier.ADAPTER.encodeWithTag(writer, 2, value.selectionIdentifier)
                if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
            }

            override fun decode(reader: ProtoReader): TrendingSelection {
                var userId = ""
                var selectionIdentifier: SelectionIdentifier? = null
                var selection: TicketSelection? = null
                // These defaults match the constructor's, so an empty input decodes to the same
                // value as TrendingSelection().
                var sportId = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> userId = ProtoAdapter.STRING.decode(reader)
                        // If tag 2 appears more than once, only the last decoded message is kept
                        // and the occurrences are not merged.
                        2 -> selectionIdentifier = SelectionIdentifier.ADAPTER.decode(reader)
                        3 -> selection = TicketSelection.ADAPTER.decode(reader)
                        4 -> sportId = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TrendingSelection(
                    userId = userId,
                    selectionIdentifier = selectionIdentifier,
                    selection = selection,
                    sportId = sportId,
                    unknownFields = unknownFields
                )
            }

            // userId and sportId pass through unchanged, nested messages are redacted by their own
            // adapters, and the unknown bytes are cleared.
            override fun redact(value: TrendingSelection): TrendingSelection = value.copy(
                selectionIdentifier = value.selectionIdentifier?.let { SelectionIdentifier.ADAPTER.redact(it) },
                selection = value.selection?.let { TicketSelection.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TrendingSelection> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
