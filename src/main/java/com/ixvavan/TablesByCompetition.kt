/*
 * Holds an optional competition and a list of tables as an immutable proto3 message, and converts
 * it to and from wire bytes through the companion ADAPTER. Decoding collects tagged fields into
 * locals and builds the object once at the end. Encoding writes the same fields forward or in
 * reverse, and appends any unrecognized fields kept as raw bytes so they survive a round trip.
 * Equality, hashing and text form all cover these fields, and CREATOR moves the message through
 * Android parcels using the same adapter.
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
 * Table list by competition
 */
class TablesByCompetition(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.Competition#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val competition: Competition? = null,
    tables: List<Table> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TablesByCompetition, Nothing>(ADAPTER, unknownFields) {
    /**
     * Repeated field with tag 2. The constructor argument is stored through immutableCopyOf, so
     * the message holds a read-only copy rather than the caller's list.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.Table#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    val tables: List<Table> = immutableCopyOf("tables", tables)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws AssertionError. The hidden deprecation keeps Kotlin callers away from it, and
     * copy is the way to derive a changed message.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TablesByCompetition) return false
        // Preserved unknown bytes take part in equality, so two messages with the same competition
        // and tables but different unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (competition != other.competition) return false
        if (tables != other.tables) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, and 0 marks it as not yet computed. With empty
        // unknownFields, a null competition and no tables, the result is (u*37+0)*37+1, where u is
        // the empty ByteString hash and 1 is the hash of an empty list.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (competition?.hashCode() ?: 0)
            result = result * 37 + tables.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null competition and an empty list are omitted, so a default message prints as
        // TablesByCompetition{}.
        if (competition != null) result += """competition=$competition"""
        if (tables.isNotEmpty()) result += """tables=$tables"""
        return result.joinToString(prefix = "TablesByCompetition{", separator = ", ", postfix = "}")
    }

    /**
     * The result goes back through the constructor, so the tables list is copied again.
     */
    fun copy(
        competition: Competition? = this.competition,
        tables: List<Table> = this.tables,
        unknownFields: ByteString = this.unknownFields
    ): TablesByCompetition = TablesByCompetition(competition, tables, unknownFields)

    companion object {
        // Shared codec for this type, used by the AndroidMessage base class and by CREATOR.
        @JvmField
        val ADAPTER: ProtoAdapter<TablesByCompetition> = object : ProtoAdapter<TablesByCompetition>(
            FieldEncoding.LENGTH_DELIMITED, 
            TablesByCompetition::class, 
            "type.googleapis.com/TablesByCompetition", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // Must agree byte for byte with encode, because the size becomes the length prefix
            // when this message is nested. A null competition adds 0, and so does an empty tables
            // list.
            override fun encodedSize(value: TablesByCompetition): Int = 0
                    .plus(if (value.competition != null) Competition.ADAPTER.encodedSizeWithTag(1, value.competition) else 0)
                    .plus(Table.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tables))
                    .plus(value.unknownFields.size)

            override fun encode(writer: ProtoWriter, value: TablesByCompetition) {
                // Fields are written in ascending tag order, and the unknown bytes come last.
                if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 1, value.competition)
                Table.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tables)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: TablesByCompetition) {
                // The reverse writer fills its buffer from the end, so the steps run backwards
                // (unknown bytes, then tag 2, then tag 1) to produce the same layout as the
                // forward encoder.
                writer.writeBytes(value.unknownFields)
                Table.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tables)
                if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 1, value.competition)
            }

            override fun decode(reader: ProtoReader): TablesByCompetition {
                var competition: Competition? = null
                val tables = mutableListOf<Table>()
                // The token must be handed to endMessageAndGetUnknownFields to close this message
                // and collect the bytes of fields that were skipped.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        // A repeated tag 1 overwrites the earlier value, so the last one read
                        // wins. Each tag 2 appends one table in wire order. At -1 the message
                        // ends, and any other tag is buffered as unknown.
                        1 -> competition = Competition.ADAPTER.decode(reader)
                        2 -> tables.add(Table.ADAPTER.decode(reader))
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TablesByCompetition(competition, tables, reader.endMessageAndGetUnknownFields(token))
            }

            // Nested values are redacted by their own adapters and the list element by element,
            // while unknown bytes are dropped entirely.
            override fun redact(value: TablesByCompetition): TablesByCompetition = value.copy(
                competition = value.competition?.let(Competition.ADAPTER::redact),
                tables = value.tables.redactElements(Table.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Writing to a parcel encodes through ADAPTER, and reading decodes with it.
        @JvmField
        val CREATOR: Parcelable.Creator<TablesByCompetition> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
