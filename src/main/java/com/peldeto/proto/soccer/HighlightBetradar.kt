/*
 * Describes one Betradar highlight as a proto3 message with six known fields: a plain string id, a
 * wrapped int32 duration, two GenericText messages for title and subtitle, and wrapped strings for
 * the thumbnail URL and the player id. The companion ADAPTER computes the size, encodes in both
 * directions, decodes and redacts, and the same adapter backs the superclass and the Parcelable
 * CREATOR. Fields not recognised during decoding are kept in unknownFields and written after the
 * known fields, so they survive a decode and re-encode.
 */
package com.peldeto.proto.soccer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import com.peldeto.proto.common.GenericText
import okio.ByteString as l_2

/**
 * Every field has a default, so an instance built with no arguments has an empty id and all other
 * fields null. Wrapped fields use null for absent, so duration = 0 or thumbnailUrl = "" differs
 * from null and is written out; for id, by contrast, "" counts as unset and is never written.
 */
class HighlightBetradar(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        schemaIndex = 1
    )
    val duration: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val title: GenericText? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val subtitle: GenericText? = null,
    /**
     * Thumbnail url
     */
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "thumbnailUrl",
        schemaIndex = 4
    )
    val thumbnailUrl: String? = null,
    /**
     * Player's id
     */
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "playerId",
        schemaIndex = 5
    )
    val playerId: String? = null,
    unknownFields: l_2 = l_2.EMPTY
) : AndroidMessage<HighlightBetradar, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are not available; calling this always throws AssertionError, so use the
     * constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HighlightBetradar) return false
        // Unknown fields are compared first, then each known field in declaration order; title and
        // subtitle compare through GenericText's own equals.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (duration != other.duration) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (playerId != other.playerId) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in super.hashCode, with 0 meaning not yet computed. Each step
        // multiplies by 37 and adds the next field's hash, or 0 for null. With u the unknownFields
        // hash, i the id hash and every nullable field null, the result is (u*37 + i)*37^5, with
        // Int overflow wrapping around.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + (duration?.hashCode() ?: 0)
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (subtitle?.hashCode() ?: 0)
            result = result * 37 + (thumbnailUrl?.hashCode() ?: 0)
            result = result * 37 + (playerId?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // id is always listed and passed through sanitize, while the other fields are listed only
        // when non-null and printed as they are.
        result += """id=${sanitize(id)}"""
        if (duration != null) result += """duration=$duration"""
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        if (thumbnailUrl != null) result += """thumbnailUrl=$thumbnailUrl"""
        if (playerId != null) result += """playerId=$playerId"""
        return result.joinToString(prefix = "HighlightBetradar{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(playerId = null) clears only playerId
     * and keeps unknownFields unless they are replaced too.
     */
    fun copy(
        id: String = this.id,
        duration: Int? = this.duration,
        title: GenericText? = this.title,
        subtitle: GenericText? = this.subtitle,
        thumbnailUrl: String? = this.thumbnailUrl,
        playerId: String? = this.playerId,
        unknownFields: l_2 = this.unknownFields
    ) = HighlightBetradar(id, duration, title, subtitle, thumbnailUrl, playerId, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HighlightBetradar> = object : ProtoAdapter<HighlightBetradar>(
            FieldEncoding.LENGTH_DELIMITED,
            HighlightBetradar::class,
            "type.googleapis.com/soccer.HighlightBetradar",
            Syntax.PROTO_3,
            null,
            "soccer.proto"
        ) {
            // Each field adds its size only under the same condition that encode uses to write it,
            // so the total matches the bytes written; id is skipped when it equals "", the proto3
            // default.
            override fun encodedSize(value: HighlightBetradar): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.duration != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(2, value.duration)
                if (value.title != null) size += GenericText.ADAPTER.encodedSizeWithTag(3, value.title)
                if (value.subtitle != null) size += GenericText.ADAPTER.encodedSizeWithTag(4, value.subtitle)
                if (value.thumbnailUrl != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.thumbnailUrl)
                if (value.playerId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.playerId)
                return size
            }

            override fun encode(writer: ProtoWriter, value: HighlightBetradar) {
                // Fields are written in tag order 1 to 6, followed by the raw unknown bytes.
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.duration != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 2, value.duration)
                if (value.title != null) GenericText.ADAPTER.encodeWithTag(writer, 3, value.title)
                if (value.subtitle != null) GenericText.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
                if (value.thumbnailUrl != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.thumbnailUrl)
                if (value.playerId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.playerId)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so this writes the unknown bytes first and
            // then tags 6 down to 1, giving the same layout as the forward encode. A new field
            // must be added to both encode methods in mirrored positions.
            override fun encode(writer: ReverseProtoWriter, value: HighlightBetradar) {
                writer.writeBytes(value.unknownFields)
                if (value.playerId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.playerId)
                if (value.thumbnailUrl != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.thumbnailUrl)
                if (value.subtitle != null) GenericText.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
                if (value.title != null) GenericText.ADAPTER.encodeWithTag(writer, 3, value.title)
                if (value.duration != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 2, value.duration)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            override fun decode(reader: ProtoReader): HighlightBetradar {
                // The locals start at the constructor defaults, so fields missing from the input
                // decode to "" or null.
                var id: String = ""
                var duration: Int? = null
                var title: GenericText? = null
                var subtitle: GenericText? = null
                var thumbnailUrl: String? = null
                var playerId: String? = null
                // forEachTag reads every tag until the message ends. A repeated tag overwrites the
                // earlier value, and any tag other than 1 to 6 is read by readUnknownField and
                // returned as unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        // INT32_VALUE reads a wrapper message, so an explicitly sent zero decodes
                        // as 0, not null.
                        2 -> duration = ProtoAdapter.INT32_VALUE.decode(reader)
                        3 -> title = GenericText.ADAPTER.decode(reader)
                        4 -> subtitle = GenericText.ADAPTER.decode(reader)
                        5 -> thumbnailUrl = ProtoAdapter.STRING_VALUE.decode(reader)
                        6 -> playerId = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HighlightBetradar(
                    id = id,
                    duration = duration,
                    title = title,
                    subtitle = subtitle,
                    thumbnailUrl = thumbnailUrl,
                    playerId = playerId,
                    unknownFields = unknownFields
                )
            }

            // id is kept as it is, while every other set field goes through its adapter's redact;
            // null fields stay null and unknown fields are dropped.
            override fun redact(value: HighlightBetradar): HighlightBetradar = value.copy(
                duration = value.duration?.let(ProtoAdapter.INT32_VALUE::redact),
                title = value.title?.let(GenericText.ADAPTER::redact),
                subtitle = value.subtitle?.let(GenericText.ADAPTER::redact),
                thumbnailUrl = value.thumbnailUrl?.let(ProtoAdapter.STRING_VALUE::redact),
                playerId = value.playerId?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = l_2.EMPTY
            )
        }

        // Parcelable creator built from ADAPTER, so parcelling goes through the same protobuf
        // encoding and decoding.
        @JvmField
        val CREATOR: Parcelable.Creator<HighlightBetradar> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
