/*
 * Holds one table record, made of an id, a name, optional start and end instants and optional
 * nested league and live tables, and converts it to and from protobuf bytes through the companion
 * ADAPTER. Encoding skips every field left at its default and goes either forward in tag order or
 * backward through a reverse writer, and both paths must produce the same bytes. Decoding reads
 * tags in whatever order they arrive and fills in defaults for absent fields. Equality, hashing
 * and toString use all six fields. CREATOR moves instances through Android Parcels by way of the
 * same adapter.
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
import com.squareup.wire.internal.sanitize
import java.time.Instant
import okio.ByteString

/**
 * Proto3 message from ixvaVan.proto. Fields left at their identity value (0, empty string,
 * null) are not written on the wire. Tags it does not know are kept in unknownFields, so they
 * survive a decode and re-encode.
 */
class TableInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "leagueTableId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val leagueTableId: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val name: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        jsonName = "startDate",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val startDate: Instant? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        jsonName = "endDate",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val endDate: Instant? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.ixvavan.LeagueTable#ADAPTER",
        jsonName = "leagueTable",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val leagueTable: LeagueTable? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.ixvavan.LiveTable#ADAPTER",
        jsonName = "liveTable",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val liveTable: LiveTable? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TableInfo, Nothing>(ADAPTER, unknownFields) {
    // Calling this always throws, so derive changed instances with copy instead.
    override fun newBuilder(): Nothing = throw
        AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
        )

    // Each parameter defaults to the current value, so copy(name = "B") keeps the other five
    // fields and the unknown bytes; the original is untouched because every property is a val.
    fun copy(
        leagueTableId: Int = this.leagueTableId,
        name: String = this.name,
        startDate: Instant? = this.startDate,
        endDate: Instant? = this.endDate,
        leagueTable: LeagueTable? = this.leagueTable,
        liveTable: LiveTable? = this.liveTable,
        unknownFields: ByteString = this.unknownFields
    ): TableInfo = TableInfo(leagueTableId, name, startDate, endDate, leagueTable, liveTable,
            unknownFields)

    @Suppress("ReplaceArrayEqualityOpWithArraysEquals")
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TableInfo) return false
        // Unknown bytes are compared first, so two messages with equal known fields but different
        // retained unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (leagueTableId != other.leagueTableId) return false
        if (name != other.name) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (leagueTable != other.leagueTable) return false
        if (liveTable != other.liveTable) return false
        return true
    }

    // The result is cached in the inherited hashCode field, and 0 means not yet computed; this
    // stays valid because every property is immutable.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // Int overflow wrapping silently; a null field adds 0.
            result = result * 37 + leagueTableId.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + (startDate?.hashCode() ?: 0)
            result = result * 37 + (endDate?.hashCode() ?: 0)
            result = result * 37 + (leagueTable?.hashCode() ?: 0)
            result = result * 37 + (liveTable?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // leagueTableId and name are always printed, even at 0 or empty, while null instants and
    // nested tables are left out.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """leagueTableId=$leagueTableId"""
        result += """name=${sanitize(name)}"""
        if (startDate != null) result += """startDate=$startDate"""
        if (endDate != null) result += """endDate=$endDate"""
        if (leagueTable != null) result += """leagueTable=$leagueTable"""
        if (liveTable != null) result += """liveTable=$liveTable"""
        return result.joinToString(prefix = "TableInfo{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * The encoding is length-delimited because a TableInfo is written as an embedded message;
         * the type URL and PROTO_3 syntax describe it to the Wire runtime.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<TableInfo> = object : ProtoAdapter<TableInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            TableInfo::class,
            "type.googleapis.com/TableInfo",
            Syntax.PROTO_3,
            null,
            "ixvaVan.proto"
        ) {
            // The skip conditions here must match encode exactly, or the length prefix of an
            // enclosing message will disagree with the bytes written. Example: only leagueTableId
            // = 5 set gives one key byte plus one varint byte, so 2 bytes plus the unknown bytes.
            override fun encodedSize(value: TableInfo): Int {
                var size = value.unknownFields.size
                if (value.leagueTableId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1,
                        value.leagueTableId)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                if (value.startDate != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(3,
                        value.startDate)
                if (value.endDate != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4,
                        value.endDate)
                if (value.leagueTable != null)
                        size += LeagueTable.ADAPTER.encodedSizeWithTag(5, value.leagueTable)
                if (value.liveTable != null) size += LiveTable.ADAPTER.encodedSizeWithTag(6,
                        value.liveTable)
                return size
            }

            // Fields go out in ascending tag order, and the retained unknown bytes are appended
            // after them.
            override fun encode(writer: ProtoWriter, value: TableInfo) {
                if (value.leagueTableId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
                        value.leagueTableId)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.startDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3,
                        value.startDate)
                if (value.endDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4,
                        value.endDate)
                if (value.leagueTable != null) LeagueTable.ADAPTER.encodeWithTag(writer, 5,
                        value.leagueTable)
                if (value.liveTable != null) LiveTable.ADAPTER.encodeWithTag(writer, 6,
                        value.liveTable)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run backward, with
            // unknown bytes first and tag 1 last. This yields the same layout as the forward
            // encode; any reordering must be mirrored in both methods.
            override fun encode(writer: ReverseProtoWriter, value: TableInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.liveTable != null) LiveTable.ADAPTER.encodeWithTag(writer, 6,
                        value.liveTable)
                if (value.leagueTable != null) LeagueTable.ADAPTER.encodeWithTag(writer, 5,
                        value.leagueTable)
                if (value.endDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4,
                        value.endDate)
                if (value.startDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3,
                        value.startDate)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.leagueTableId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
                        value.leagueTableId)
            }

            // The locals start as null so that a field missing from the input can be told apart
            // until the final defaults are applied.
            override fun decode(reader: ProtoReader): TableInfo {
                var leagueTableId: Int? = null
                var name: String? = null
                var startDate: Instant? = null
                var endDate: Instant? = null
                var leagueTable: LeagueTable? = null
                var liveTable: LiveTable? = null
                // forEachTag visits every field in the input and returns the bytes gathered by
                // readUnknownField for tags outside 1 to 6. A tag that appears twice is assigned
                // again, so the later value replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> leagueTableId = ProtoAdapter.INT32.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> startDate = ProtoAdapter.INSTANT.decode(reader)
                        4 -> endDate = ProtoAdapter.INSTANT.decode(reader)
                        5 -> leagueTable = LeagueTable.ADAPTER.decode(reader)
                        6 -> liveTable = LiveTable.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // An absent id or name becomes 0 or "", so an input with no tags decodes equal to
                // TableInfo().
                return TableInfo(
                    leagueTableId = leagueTableId ?: 0,
                    name = name ?: "",
                    startDate = startDate,
                    endDate = endDate,
                    leagueTable = leagueTable,
                    liveTable = liveTable,
                    unknownFields = unknownFields
                )
            }

            // The id and name are kept as they are, nested values are redacted by their own
            // adapters, and the retained unknown bytes are dropped.
            override fun redact(value: TableInfo): TableInfo = value.copy(
                startDate = value.startDate?.let { ProtoAdapter.INSTANT.redact(it) },
                endDate = value.endDate?.let { ProtoAdapter.INSTANT.redact(it) },
                leagueTable = value.leagueTable?.let { LeagueTable.ADAPTER.redact(it) },
                liveTable = value.liveTable?.let { LiveTable.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcelling goes through ADAPTER, so a parcelled instance holds the same bytes that
         * encode writes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TableInfo> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
