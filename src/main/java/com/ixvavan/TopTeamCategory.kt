/*
 * Models one ranking category as an immutable proto3 message: a TeamStatsType paired with an
 * ordered list of TopTeamRank entries. The companion ADAPTER sizes, encodes, decodes and redacts
 * the message, and CREATOR reuses that adapter so Parcelable transport uses the same byte format.
 * Decoding gathers fields into locals and builds the message once at the end. Fields the decoder
 * does not recognise are kept in unknownFields and written back on encode, so a decode and encode
 * round trip keeps them, and equality and hashing take them into account.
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

public class TopTeamCategory(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.TeamStatsType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val type: TeamStatsType = TeamStatsType.TEAMSTATSTYPE_UNKNOWN,
    ranks: List<TopTeamRank> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TopTeamCategory, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.TopTeamRank#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * The list is copied into an immutable one, so later changes to the caller's list, such as the
     * mutable list built in decode, cannot alter this message.
     */
    public val ranks: List<TopTeamRank> = immutableCopyOf("ranks", ranks)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TopTeamCategory) return false
        // Two messages with the same type and ranks but different preserved unknown bytes are not
        // equal.
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (ranks != other.ranks) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cached field where 0 means not yet computed; a result that is really 0 is
        // simply recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + ranks.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "type=$type"
        // type is always printed, but ranks only when the list has entries.
        if (ranks.isNotEmpty()) result += "ranks=$ranks"
        return result.joinToString(", ", "TopTeamCategory{", "}")
    }

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Passing ranks back through the constructor copies the list again, so the copy shares no
     * mutable state with the caller.
     */
    public fun copy(
        type: TeamStatsType = this.type,
        ranks: List<TopTeamRank> = this.ranks,
        unknownFields: ByteString = this.unknownFields,
    ): TopTeamCategory = TopTeamCategory(type, ranks, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TopTeamCategory> = object : ProtoAdapter<TopTeamCategory>(
            FieldEncoding.LENGTH_DELIMITED, 
            TopTeamCategory::class, 
            "type.googleapis.com/TopTeamCategory", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            override fun encodedSize(`value`: TopTeamCategory): Int {
                var size = value.unknownFields.size
                // The default type is left out, as proto3 does for default values, and encodedSize
                // must skip exactly what encode skips so that length prefixes match the bytes
                // written.
                if (value.type != TeamStatsType.TEAMSTATSTYPE_UNKNOWN) size += TeamStatsType.ADAPTER.encodedSizeWithTag(1, value.type)
                // The repeated adapter counts one tagged entry per rank, so an empty list adds 0.
                size += TopTeamRank.ADAPTER.asRepeated().encodedSizeWithTag(2, value.ranks)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: TopTeamCategory) {
                if (value.type != TeamStatsType.TEAMSTATSTYPE_UNKNOWN) TeamStatsType.ADAPTER.encodeWithTag(writer, 1, value.type)
                TopTeamRank.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ranks)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills the buffer from the end, so fields are written in reverse
            // order (unknown bytes, ranks, then type) to produce the same layout as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, `value`: TopTeamCategory) {
                writer.writeBytes(value.unknownFields)
                TopTeamRank.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ranks)
                if (value.type != TeamStatsType.TEAMSTATSTYPE_UNKNOWN) TeamStatsType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            override fun decode(reader: ProtoReader): TopTeamCategory {
                var type: TeamStatsType = TeamStatsType.TEAMSTATSTYPE_UNKNOWN
                val ranks = mutableListOf<TopTeamRank>()
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    // An enum number this build does not know, for example 99, leaves type at its
                    // default and is stored as a varint unknown field under tag 1, so encoding the
                    // message again still writes 99.
                    1 -> try {
                      type = TeamStatsType.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    // Each tag 2 occurrence appends one rank, which keeps wire order and
                    // accumulates repeated entries.
                    2 -> ranks.add(TopTeamRank.ADAPTER.decode(reader))
                    else -> reader.readUnknownField(tag)
                  }
                }
                return TopTeamCategory(
                  type = type,
                  ranks = ranks,
                  unknownFields = unknownFields
                )
              }

            // Each rank is redacted with TopTeamRank's own rules, unknown bytes are dropped, and
            // type is kept unchanged.
            override fun redact(`value`: TopTeamCategory): TopTeamCategory = value.copy(
                ranks = value.ranks.redactElements(TopTeamRank.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<TopTeamCategory> = AndroidMessage.newCreator(ADAPTER)
        
        private const val serialVersionUID: Long = 0L
    }
}
