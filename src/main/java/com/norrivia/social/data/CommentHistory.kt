/*
 * CommentHistory is a proto3 message made of a text, repeated Mention entries, a CommentStatus, an
 * optional Instant, repeated link strings and an optional wrapped string, plus any unrecognized
 * bytes. The companion ADAPTER holds the wire format: it sizes, encodes (forward and reverse),
 * decodes and redacts. CREATOR reuses that adapter for Parcelable support, so parcel contents
 * follow the same encoding. equals and hashCode include the unknown bytes, and the hash is cached
 * in the base class after the first computation. New values come from the constructor or copy,
 * because newBuilder cannot be used.
 */
package com.norrivia.social.data

import android.os.Parcelable
import okio.ByteString as UnknownFields
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.time.Instant

@Suppress("UNCHECKED_CAST", "RedundantCompanionReference")
class CommentHistory(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val message: String = "",
    mentions: List<Mention> = emptyList(),
    @field:WireField(tag = 3, adapter = "com.norrivia.social.data.CommentStatus#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val status: CommentStatus = CommentStatus.COMMENTSTATUS_ACTIVE,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INSTANT", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val timestamp: Instant? = null,
    link: List<String> = emptyList(),
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "ticketId", schemaIndex = 5)
    val ticketId: String? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<CommentHistory, Nothing>(ADAPTER, unknownFields) {
    /**
     * Stored as an immutable copy made at construction, so changes the caller makes later to the
     * list passed in do not reach this message.
     */
    @field:WireField(tag = 2, adapter = "com.norrivia.social.data.Mention#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 1)
    val mentions: List<Mention> = immutableCopyOf("mentions", mentions)

    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, schemaIndex = 4)
    val link: List<String> = immutableCopyOf("link", link)

    /**
     * Always throws, so changed instances must be made with copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CommentHistory) return false
        // Unrecognized bytes count toward equality: two messages with the same known fields but
        // different unknown data are not equal.
        if (unknownFields != other.unknownFields) return false
        return message == other.message
            && mentions == other.mentions
            && status == other.status
            && timestamp == other.timestamp
            && link == other.link
            && ticketId == other.ticketId
    }

    override fun hashCode(): Int {
        // A cached value of 0 means "not yet computed". A message whose hash really works out to 0
        // is therefore recomputed on every call, which still gives the same result.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + message.hashCode()
            result = result * 37 + mentions.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + (timestamp?.hashCode() ?: 0)
            result = result * 37 + link.hashCode()
            result = result * 37 + (ticketId?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // message is always listed, even when empty. mentions, link, timestamp and ticketId appear
        // only when non-empty or non-null.
        result += """message=${sanitize(message)}"""
        if (mentions.isNotEmpty()) result += """mentions=$mentions"""
        result += """status=$status"""
        if (timestamp != null) result += """timestamp=$timestamp"""
        if (link.isNotEmpty()) result += """link=${sanitize(link)}"""
        if (ticketId != null) result += """ticketId=$ticketId"""
        return result.joinToString(prefix = "CommentHistory{", separator = ", ", postfix = "}")
    }

    /**
     * Lists given here go back through the constructor, which makes new immutable copies of them.
     */
    fun copy(
        message: String = this.message,
        mentions: List<Mention> = this.mentions,
        status: CommentStatus = this.status,
        timestamp: Instant? = this.timestamp,
        link: List<String> = this.link,
        ticketId: String? = this.ticketId,
        unknownFields: UnknownFields = this.unknownFields,
    ): CommentHistory = CommentHistory(message, mentions, status, timestamp, link, ticketId, unknownFields)

    companion object {
        // Fixed so that serialized forms do not depend on a computed class fingerprint.
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<CommentHistory> = object : ProtoAdapter<CommentHistory>(
            FieldEncoding.LENGTH_DELIMITED,
            CommentHistory::class,
            "type.googleapis.com/CommentHistory",
            Syntax.PROTO_3,
            null,
            "social.proto"
        ) {
            override fun encodedSize(`value`: CommentHistory): Int {
                var size = value.unknownFields.size
                // Proto3 leaves out fields that hold their default. An empty message and
                // COMMENTSTATUS_ACTIVE add nothing, so a message with all defaults and no unknown
                // bytes has size 0. Decoding restores these defaults.
                if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                value.message)
                // Each list element adds its own tag and payload, so an empty list adds 0.
                size += Mention.ADAPTER.asRepeated().encodedSizeWithTag(2, value.mentions)
                if (value.status != CommentStatus.COMMENTSTATUS_ACTIVE) size += CommentStatus.ADAPTER.encodedSizeWithTag(3,
                value.status)
                if (value.timestamp != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4,
                value.timestamp)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.link)
                // The wrapper type is skipped only for null. An empty string is still written,
                // which keeps null and "" distinct after a round trip.
                if (value.ticketId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6,
                value.ticketId)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: CommentHistory) {
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                value.message)
                Mention.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.mentions)
                if (value.status != CommentStatus.COMMENTSTATUS_ACTIVE) CommentStatus.ADAPTER.encodeWithTag(writer, 3,
                value.status)
                if (value.timestamp != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4,
                value.timestamp)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.link)
                if (value.ticketId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
                value.ticketId)
                // Unknown bytes go after the known fields, so data this class could not parse is
                // passed on unchanged.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: CommentHistory) {
                // The reverse writer builds the output from back to front. Writing unknown bytes
                // first and tag 6 down to tag 1 therefore produces the same byte order as the
                // forward encode above.
                writer.writeBytes(value.unknownFields)
                if (value.ticketId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
                value.ticketId)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.link)
                if (value.timestamp != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4,
                value.timestamp)
                if (value.status != CommentStatus.COMMENTSTATUS_ACTIVE) CommentStatus.ADAPTER.encodeWithTag(writer, 3,
                value.status)
                Mention.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.mentions)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                value.message)
            }

            // Locals start at the proto3 defaults, so fields missing from the input keep them. If
            // a scalar tag appears more than once, the last value wins. Repeated tags append to
            // their lists in input order.
            override fun decode(reader: ProtoReader): CommentHistory {
                var message: String = ""
                val mentions = mutableListOf<Mention>()
                var status: CommentStatus = CommentStatus.COMMENTSTATUS_ACTIVE
                var timestamp: Instant? = null
                val link = mutableListOf<String>()
                var ticketId: String? = null
                // forEachTag returns the bytes of every tag sent to readUnknownField or
                // addUnknownField, and these become the message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> message = ProtoAdapter.STRING.decode(reader)
                        2 -> mentions.add(Mention.ADAPTER.decode(reader))
                        // A status number with no CommentStatus constant does not fail the decode.
                        // status keeps its earlier value, and the raw number is saved as a varint
                        // unknown field, so encoding the message again writes it back.
                        3 -> try {
                            status = CommentStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> timestamp = ProtoAdapter.INSTANT.decode(reader)
                        5 -> link.add(ProtoAdapter.STRING.decode(reader))
                        6 -> ticketId = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CommentHistory(
                    message = message,
                    mentions = mentions,
                    status = status,
                    timestamp = timestamp,
                    link = link,
                    ticketId = ticketId,
                    unknownFields = unknownFields
                )
            }

            // Each Mention is redacted by its own adapter, and timestamp and ticketId by theirs.
            // message and link are kept as they are, and unknown bytes are cleared so they cannot
            // carry hidden data.
            override fun redact(`value`: CommentHistory): CommentHistory = value.copy(
                mentions = value.mentions.redactElements(Mention.ADAPTER),
                timestamp = value.timestamp?.let { ProtoAdapter.INSTANT.redact(it) },
                ticketId = value.ticketId?.let { ProtoAdapter.STRING_VALUE.redact(it) },
                unknownFields = UnknownFields.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CommentHistory> = AndroidMessage.newCreator(ADAPTER)
    }
}
