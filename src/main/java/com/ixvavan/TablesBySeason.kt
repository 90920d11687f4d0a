/*
 * Holds an optional competition, an optional season and a list of tables as an immutable proto3
 * message, with the companion ADAPTER translating between object and wire bytes. Decoding reads
 * tags 1 to 3 into locals, buffers any other tag, and constructs the message once the reader
 * reports the end. Both encoders emit the same layout, and the reverse one simply performs its
 * steps back to front. Unknown bytes are kept through decode and encode, and they count in equals
 * and hashCode but are cleared by redact. CREATOR reuses the adapter for parcel transport.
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
 * Table list by season
 */
class TablesBySeason(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.Competition#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val competition: Competition? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.Season#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val season: Season? = null,
    tables: List<Table> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TablesBySeason, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 3, repeated. Whatever list is passed in is stored as a read-only copy via
     * immutableCopyOf, so later edits by the caller do not leak into the message.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.ixvavan.Table#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2
    )
    val tables: List<Table> = immutableCopyOf("tables", tables)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Calling this always throws, and hidden deprecation keeps it out of Kotlin code. To change a
     * field, call copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TablesBySeason) return false
        // Unknown bytes are compared as well, so messages decoded from inputs with different extra
        // fields differ even when competition, season and tables match.
        if (unknownFields != other.unknownFields) return false
        if (competition != other.competition) return false
        if (season != other.season) return false
        if (tables != other.tables) return false
        return true
    }

    override fun hashCode(): Int {
        // Computed once and stored in the base class, with 0 meaning not cached. Each field folds
        // in as result*37 plus its hash, and a null field counts as 0. For example, with only
        // season set to a value hashing to s, and empty unknown bytes hashing to u, the result is
        // ((u*37+0)*37+s)*37+1.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (competition?.hashCode() ?: 0)
            result = result * 37 + (season?.hashCode() ?: 0)
            result = result * 37 + tables.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only fields that hold something are listed. A message with just a season prints as
        // TablesBySeason{season=...}.
        if (competition != null) result += """competition=$competition"""
        if (season != null) result += """season=$season"""
        if (tables.isNotEmpty()) result += """tables=$tables"""
        return result.joinToString(prefix = "TablesBySeason{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults keep every current value, and the constructor copies the tables list again.
     */
    fun copy(
        competition: Competition? = this.competition,
        season: Season? = this.season,
        tables: List<Table> = this.tables,
        unknownFields: ByteString = this.unknownFields
    ): TablesBySeason = TablesBySeason(competition, season, tables, unknownFields)

    companion object {
        // The type URL and proto3 syntax identify this message, and the same adapter backs
        // encoding, decoding, redaction and parcels.
        @JvmField
        val ADAPTER: ProtoAdapter<TablesBySeason> = object : ProtoAdapter<TablesBySeason>(
            FieldEncoding.LENGTH_DELIMITED, 
            TablesBySeason::class, 
            "type.googleapis.com/TablesBySeason", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // Tagged sizes of the two optional messages, the repeated tables and the raw unknown
            // bytes are summed. Null fields and an empty list add nothing, matching what encode
            // actually writes.
            override fun encodedSize(value: TablesBySeason): Int = 0
                    .plus(if (value.competition != null) Competition.ADAPTER.encodedSizeWithTag(1, value.competition) else 0)
                    .plus(if (value.season != null) Season.ADAPTER.encodedSizeWithTag(2, value.season) else 0)
                    .plus(Table.ADAPTER.asRepeated().encodedSizeWithTag(3, value.tables))
                    .plus(value.unknownFields.size)

            override fun encode(writer: ProtoWriter, value: TablesBySeason) {
                // Tags go out in order 1, 2, 3, then the unknown bytes, which places any preserved
                // fields after the known ones.
                if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 1, value.competition)
                if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 2, value.season)
                Table.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tables)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: TablesBySeason) {
                // Because the reverse writer prepends, writing unknown bytes first and tag 1 last
                // gives the same byte order as the forward encoder.
                writer.writeBytes(value.unknownFields)
                Table.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tables)
                if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 2, value.season)
                if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 1, value.competition)
            }

            override fun decode(reader: ProtoReader): TablesBySeason {
                var competition: Competition? = null
                var season: Season? = null
                val tables = mutableListOf<Table>()
                // The token from beginMessage scopes this message, and it is returned to
                // endMessageAndGetUnknownFields below.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        // Single-valued tags keep the last occurrence seen, and each tag 3 adds
                        // one table. An unrecognized tag is kept by readUnknownField, and -1
                        // signals the end of the message.
                        1 -> competition = Competition.ADAPTER.decode(reader)
                        2 -> season = Season.ADAPTER.decode(reader)
                        3 -> tables.add(Table.ADAPTER.decode(reader))
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TablesBySeason(competition, season, tables, reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction goes through each nested adapter and through each table, and it discards
            // unknown bytes so that nothing unrecognized survives.
            override fun redact(value: TablesBySeason): TablesBySeason = value.copy(
                competition = value.competition?.let(Competition.ADAPTER::redact),
                season = value.season?.let(Season.ADAPTER::redact),
                tables = value.tables.redactElements(Table.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcel contents are the wire encoding from ADAPTER, so both sides must agree on this
        // schema.
        @JvmField
        val CREATOR: Parcelable.Creator<TablesBySeason> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
