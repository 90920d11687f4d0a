/*
 * Pairs an optional TeamShort with an ordered list of Cup values as a proto3 message that is built
 * and read only through its companion ADAPTER. Encoding puts team under tag 1 and each cup under
 * its own tag 2 entry. Decoding rebuilds both and collects unrecognised tags into unknownFields,
 * which are written back out after the known fields. Because newBuilder always throws, copy is the
 * only way to derive a changed instance. Parcelable support in CREATOR wraps the same ADAPTER.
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

class CupsByTeam(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.TeamShort#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val team: TeamShort? = null,
    cups: List<Cup> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CupsByTeam, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.Cup#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    /**
     * Only this stored list is used after construction. The cups constructor parameter is not read
     * again once it has passed through immutableCopyOf.
     */
    val cups: List<Cup> = immutableCopyOf("cups", cups)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CupsByTeam) return false
        if (unknownFields != other.unknownFields) return false
        if (team != other.team) return false
        if (cups != other.cups) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The factor 37 is applied once per field in declaration order. For example,
            // unknownFields hash u, a null team and an empty cups list give (u*37 + 0)*37 + 1,
            // because an empty Kotlin list hashes to 1.
            result = result * 37 + team.hashCode()
            result = result * 37 + cups.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (team != null) result += """team=$team"""
        // Fields holding their default are left out, so a message with no team and no cups prints
        // as CupsByTeam{}.
        if (cups.isNotEmpty()) result += """cups=$cups"""
        return result.joinToString(prefix = "CupsByTeam{", separator = ", ", postfix = "}")
    }

    fun copy(
        team: TeamShort? = this.team,
        cups: List<Cup> = this.cups,
        unknownFields: ByteString = this.unknownFields
    ): CupsByTeam = CupsByTeam(team, cups, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CupsByTeam> = object : ProtoAdapter<CupsByTeam>(
            FieldEncoding.LENGTH_DELIMITED, 
            CupsByTeam::class, 
            "type.googleapis.com/CupsByTeam", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            override fun encodedSize(value: CupsByTeam): Int {
                var size = value.unknownFields.size
                if (value.team != null) size += TeamShort.ADAPTER.encodedSizeWithTag(1, value.team)
                // The asRepeated adapter sizes each cup with its own tag 2 key, because encode
                // writes one tag 2 record per element rather than a single packed block.
                size += Cup.ADAPTER.asRepeated().encodedSizeWithTag(2, value.cups)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CupsByTeam) {
                if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
                Cup.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.cups)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: CupsByTeam) {
                writer.writeBytes(value.unknownFields)
                Cup.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.cups)
                // Team is written last here and lands first in the output, because reverse writing
                // prepends each step's bytes.
                if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
            }

            override fun decode(reader: ProtoReader): CupsByTeam {
                var team: TeamShort? = null
                val cups = mutableListOf<Cup>()
                // forEachTag runs the block once per field key and returns the bytes that
                // readUnknownField collected for tags other than 1 and 2.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> team = TeamShort.ADAPTER.decode(reader)
                        2 -> cups.add(Cup.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CupsByTeam(
                    team = team,
                    cups = cups,
                    unknownFields = unknownFields
                )
            }

            // Redaction drops unknownFields entirely, so redacted output never carries
            // unrecognised data, and it runs TeamShort's and each Cup's own redact.
            override fun redact(value: CupsByTeam): CupsByTeam = value.copy(
                team = value.team?.let(TeamShort.ADAPTER::redact),
                cups = value.cups.redactElements(Cup.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CupsByTeam> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
