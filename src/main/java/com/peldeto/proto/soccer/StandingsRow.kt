/*
 * An immutable protobuf message for one row of a soccer standings table, with a rank, competitor
 * identity, country, position change, repeated DataGroup entries, an outcome string and an
 * optional promotion id. The companion ADAPTER does all the wire work: encodedSize and encode
 * write the fields, decode rebuilds a row from a ProtoReader, and redact strips data. CREATOR
 * reuses that adapter so rows can be passed as Android Parcelables. The class itself adds value
 * equality, a cached hash and a readable toString over the same fields. Unknown tags survive a
 * decode and encode round trip in unknownFields.
 */
package com.peldeto.proto.soccer

import okio.ByteString as l_2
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
import com.squareup.wire.internal.sanitize

/**
 * Scalar fields use OMIT_IDENTITY, so 0 or "" is never written and reads back as the default.
 * promotionId has no such label and is nullable, which keeps "absent" (null) apart from an empty
 * string.
 */
class StandingsRow(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val rank: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "competitorName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val competitorName: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "competitorId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val competitorId: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "countryCode",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val countryCode: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val change: Int = 0,
    `data`: List<DataGroup> = emptyList(),
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "currentOutcome",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val currentOutcome: String = "",
    /** The promotion zone that the row is in in a live table (the live rows' promotion id), or null. */
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "promotionId",
        schemaIndex = 7,
    )
    val promotionId: String? = null,
    unknownFields: l_2 = l_2.EMPTY,
) : AndroidMessage<StandingsRow, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 6,
        adapter = "com.peldeto.proto.soccer.DataGroup#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 5,
    )
    // The constructor argument is passed through immutableCopyOf before being stored, so the list
    // the decoder keeps adding to, or a caller's mutable list, is not what the message holds.
    val `data`: List<DataGroup> = immutableCopyOf("data", `data`)

    // This always throws, so there is no builder path; make changed rows with copy instead.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each argument defaults to the current value, so naming only the field to change keeps all
    // the others, unknownFields included.
    public fun copy(
        rank: Int = this.rank,
        competitorName: String = this.competitorName,
        competitorId: String = this.competitorId,
        countryCode: String = this.countryCode,
        change: Int = this.change,
        `data`: List<DataGroup> = this.data,
        currentOutcome: String = this.currentOutcome,
        promotionId: String? = this.promotionId,
        unknownFields: l_2 = this.unknownFields,
    ): StandingsRow = StandingsRow(rank, competitorName, competitorId, countryCode, change, data,
            currentOutcome, promotionId, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StandingsRow) return false
        // unknownFields is compared first, so two rows with equal known fields but different
        // preserved unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (rank != other.rank) return false
        if (competitorName != other.competitorName) return false
        if (competitorId != other.competitorId) return false
        if (countryCode != other.countryCode) return false
        if (change != other.change) return false
        if (data != other.data) return false
        if (currentOutcome != other.currentOutcome) return false
        if (promotionId != other.promotionId) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in the base message's hashCode slot, where 0 means not yet computed.
        // A row whose hash really works out to 0 is recomputed on every call, which gives the same
        // result each time.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field folds in as result * 37 + fieldHash. For example, if the running value is
            // 5 and rank is 2, the next value is 187. A null promotionId adds 0.
            result = result * 37 + rank.hashCode()
            result = result * 37 + competitorName.hashCode()
            result = result * 37 + competitorId.hashCode()
            result = result * 37 + countryCode.hashCode()
            result = result * 37 + change.hashCode()
            result = result * 37 + data.hashCode()
            result = result * 37 + currentOutcome.hashCode()
            result = result * 37 + (promotionId?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """rank=$rank"""
        // String fields go through sanitize before being printed.
        result += """competitorName=${sanitize(competitorName)}"""
        result += """competitorId=${sanitize(competitorId)}"""
        result += """countryCode=${sanitize(countryCode)}"""
        result += """change=$change"""
        // The data list is left out when it is empty, and promotionId is left out when it is null,
        // so those rows print shorter.
        if (data.isNotEmpty()) result += """data=$data"""
        result += """currentOutcome=${sanitize(currentOutcome)}"""
        if (promotionId != null) result += """promotionId=${sanitize(promotionId)}"""
        return result.joinToString(prefix = "StandingsRow{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<StandingsRow> = object :
                ProtoAdapter<StandingsRow>(
            FieldEncoding.LENGTH_DELIMITED, 
            StandingsRow::class, 
            "type.googleapis.com/soccer.StandingsRow", 
            Syntax.PROTO_3, 
            null, 
            "soccer.proto"
        ) {
            // The size must match exactly what encode writes. Each identity value is skipped in
            // the same way. For example, rank 3 adds 2 bytes (a 1-byte tag and a 1-byte varint),
            // while change -1 adds 11 bytes, because a negative int32 varint takes 10 bytes.
            public override fun encodedSize(`value`: StandingsRow): Int {
                var size = value.unknownFields.size
                if (value.rank != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.rank)
                if (value.competitorName != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(2, value.competitorName)
                if (value.competitorId != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(3, value.competitorId)
                if (value.countryCode != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(4, value.countryCode)
                if (value.change != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5,
                        value.change)
                // The repeated field adds one tagged, length-delimited entry per DataGroup. An
                // empty list adds nothing.
                size += DataGroup.ADAPTER.asRepeated().encodedSizeWithTag(6, value.data)
                if (value.currentOutcome != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(7, value.currentOutcome)
                // No identity check is made here, because Wire's STRING adapter counts nothing for
                // a null value. An empty but non-null promotionId is still written.
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.promotionId)
                return size
            }

            // Fields are written in ascending tag order, and the preserved unknown bytes are
            // appended at the end.
            public override fun encode(writer: ProtoWriter, `value`: StandingsRow) {
                if (value.rank != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rank)
                if (value.competitorName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.competitorName)
                if (value.competitorId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.competitorId)
                if (value.countryCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.countryCode)
                if (value.change != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.change)
                DataGroup.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.data)
                if (value.currentOutcome != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
                        value.currentOutcome)
                // A null promotionId writes nothing, which matches the size computed above.
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.promotionId)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer back to front, so the calls run in the
            // opposite order, unknown fields first and tag 1 last. The final bytes then read in
            // the same order as the forward encoder's output.
            public override fun encode(writer: ReverseProtoWriter, `value`: StandingsRow) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.promotionId)
                if (value.currentOutcome != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
                        value.currentOutcome)
                DataGroup.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.data)
                if (value.change != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.change)
                if (value.countryCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.countryCode)
                if (value.competitorId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.competitorId)
                if (value.competitorName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.competitorName)
                if (value.rank != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rank)
            }

            // Locals start at the proto3 defaults, so any tag missing from the input leaves that
            // field at 0, "" or null.
            public override fun decode(reader: ProtoReader): StandingsRow {
                var rank: Int = 0
                var competitorName: String = ""
                var competitorId: String = ""
                var countryCode: String = ""
                var change: Int = 0
                val `data` = mutableListOf<DataGroup>()
                var currentOutcome: String = ""
                var promotionId: String? = null
                val beginMessage = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once the bytes of this message are used up.
                    if (tag == -1) break
                    when (tag) {
                        // If a scalar tag repeats in the input, the later value overwrites the
                        // earlier one.
                        1 -> rank = ProtoAdapter.INT32.decode(reader)
                        2 -> competitorName = ProtoAdapter.STRING.decode(reader)
                        3 -> competitorId = ProtoAdapter.STRING.decode(reader)
                        4 -> countryCode = ProtoAdapter.STRING.decode(reader)
                        5 -> change = ProtoAdapter.INT32.decode(reader)
                        // Every occurrence of tag 6 appends one decoded DataGroup, in input order.
                        6 -> `data`.add(DataGroup.ADAPTER.decode(reader))
                        7 -> currentOutcome = ProtoAdapter.STRING.decode(reader)
                        8 -> promotionId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Tags handled by readUnknownField are collected here as raw bytes, so they are
                // written back unchanged when the row is re-encoded.
                val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                return StandingsRow(
                  rank = rank,
                  competitorName = competitorName,
                  competitorId = competitorId,
                  countryCode = countryCode,
                  change = change,
                  `data` = `data`,
                  currentOutcome = currentOutcome,
                  promotionId = promotionId,
                  unknownFields = unknownFields
                )
            }

            // Redaction drops the unknown fields and redacts each DataGroup through its own
            // adapter. The scalar and string fields are kept as they are.
            public override fun redact(`value`: StandingsRow): StandingsRow = value.copy(
                `data` = value.`data`.redactElements(DataGroup.ADAPTER),
                unknownFields = l_2.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<StandingsRow> = AndroidMessage.newCreator(ADAPTER)

        /**
         * This fixes the Java serialization version of the message class at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
