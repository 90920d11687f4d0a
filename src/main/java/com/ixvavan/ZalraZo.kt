/*
 * Defines a protobuf message holding two optional team entries, a list of season entries and any
 * unrecognised bytes, plus the adapter that reads and writes it in the proto3 wire format. On
 * write, the adapter takes the length from encodedSize and then emits tags 1, 2 and 3 in that
 * order, with the unknown bytes last. On read, it walks every tag, collects values into locals and
 * then builds one immutable instance. Equality, hashing and copy all include the unknown bytes, so
 * data this code doesn't recognise survives a decode and re-encode. CREATOR lets Android Parcel
 * transport use the same adapter.
 */
package com.ixvavan

import android.os.Parcelable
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
import okio.ByteString

/**
 * Instances are immutable. The team fields are null when absent, and null is what the adapter
 * skips on write rather than any default value.
 */
class ZalraZo(
    @field:WireField(tag = 1, adapter = "com.ixvavan.TeamShort#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val team1: TeamShort? = null,
    @field:WireField(tag = 2, adapter = "com.ixvavan.TeamShort#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val team2: TeamShort? = null,
    seasons: List<ZalraZoSeason> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ZalraZo, Nothing>(ADAPTER, unknownFields) {

    /**
     * The list is stored via immutableCopyOf under its proto name, so it can't be changed through
     * the message after construction; an empty list means no tag 3 entries are written.
     */
    @field:WireField(tag = 3, adapter = "com.ixvavan.ZalraZoSeason#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 2)
    val seasons: List<ZalraZoSeason> = immutableCopyOf("seasons", seasons)

    /**
     * Always throws, so changed instances have to be made with copy instead.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZalraZo) return false
        // Unknown bytes take part in equality, so two messages with the same known fields but
        // different unrecognised data compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (team1 != other.team1) return false
        if (team2 != other.team2) return false
        if (seasons != other.seasons) return false
        return true
    }

    public override fun hashCode(): Int {
        // A cached value of zero means the hash is not yet computed, so a message whose hash works
        // out to exactly 0 recomputes it on every call; caching is sound only because every field
        // is immutable.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (team1?.hashCode() ?: 0)
            result = result * 37 + (team2?.hashCode() ?: 0)
            result = result * 37 + seasons.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        // Absent teams and an empty season list are left out, so an empty message prints as
        // "ZalraZo{}".
        val result = mutableListOf<String>()
        if (team1 != null) result += """team1=$team1"""
        if (team2 != null) result += """team2=$team2"""
        if (seasons.isNotEmpty()) result += """seasons=$seasons"""
        return result.joinToString(prefix = "ZalraZo{", separator = ", ", postfix = "}")
    }

    public fun copy(
        team1: TeamShort? = this.team1,
        team2: TeamShort? = this.team2,
        seasons: List<ZalraZoSeason> = this.seasons,
        unknownFields: ByteString = this.unknownFields,
    ): ZalraZo = ZalraZo(team1, team2, seasons, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ZalraZo> = object : ProtoAdapter<ZalraZo>(
            FieldEncoding.LENGTH_DELIMITED, 
            ZalraZo::class, 
            "type.googleapis.com/ZalraZo", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // A message with no teams, no seasons and no unknown bytes has size 0. Each present
            // team adds its tag, length prefix and body, and each season adds the same, since the
            // repeated adapter emits one tagged entry per element.
            public override fun encodedSize(`value`: ZalraZo): Int {
                var size = value.unknownFields.size
                if (value.team1 != null) size += TeamShort.ADAPTER.encodedSizeWithTag(1, value.team1)
                if (value.team2 != null) size += TeamShort.ADAPTER.encodedSizeWithTag(2, value.team2)
                size += ZalraZoSeason.ADAPTER.asRepeated().encodedSizeWithTag(3, value.seasons)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: ZalraZo) {
                if (value.team1 != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team1)
                if (value.team2 != null) TeamShort.ADAPTER.encodeWithTag(writer, 2, value.team2)
                ZalraZoSeason.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.seasons)
                // Unknown bytes go after the known fields, so re-encoding a decoded message writes
                // back what was read.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run opposite to the
            // forward encode: unknown bytes first, then tags 3, 2 and 1. The final byte order is
            // the same.
            public override fun encode(writer: ReverseProtoWriter, `value`: ZalraZo) {
                writer.writeBytes(value.unknownFields)
                ZalraZoSeason.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.seasons)
                if (value.team2 != null) TeamShort.ADAPTER.encodeWithTag(writer, 2, value.team2)
                if (value.team1 != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team1)
            }

            public override fun decode(reader: ProtoReader): ZalraZo {
                var team1: TeamShort? = null
                var team2: TeamShort? = null
                val seasons = mutableListOf<ZalraZoSeason>()
                // forEachTag returns the bytes of every tag sent to readUnknownField, and these
                // become the new instance's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 or 2 appears more than once, the later value replaces the
                        // earlier one rather than being merged into it.
                        1 -> team1 = TeamShort.ADAPTER.decode(reader)
                        2 -> team2 = TeamShort.ADAPTER.decode(reader)
                        // Each tag 3 occurrence appends one season, in the order read.
                        3 -> seasons.add(ZalraZoSeason.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZalraZo(
                    team1 = team1,
                    team2 = team2,
                    seasons = seasons,
                    unknownFields = unknownFields
                )
            }

            // Both teams and every season are redacted through their own adapters, and the unknown
            // bytes are dropped.
            public override fun redact(`value`: ZalraZo): ZalraZo = value.copy(
                team1 = value.team1?.let(TeamShort.ADAPTER::redact),
                team2 = value.team2?.let(TeamShort.ADAPTER::redact),
                seasons = value.seasons.redactElements(ZalraZoSeason.ADAPTER),
                unknownFields = ByteString.EMPTY,
            )
        }

        // Parcel transport serialises through ADAPTER, so the parcelled form is the protobuf
        // encoding.
        @JvmField
        public val CREATOR: Parcelable.Creator<ZalraZo> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
