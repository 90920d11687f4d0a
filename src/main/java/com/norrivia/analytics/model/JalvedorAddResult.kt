/*
 * Models one jalvedor add-result analytics event as a Wire proto3 message, with an ADAPTER that
 * sizes it, writes it in both directions, reads it and redacts it. The ids, marketGroupId and
 * jalvedorType use wrapper adapters, so null means absent and any non-null value, even an empty
 * string, is written. result, matchStatus and jalvedorAddPointId are plain fields left out at
 * their defaults. encodedSize and both encode methods test the same conditions, so the size
 * reported matches the bytes written. Unknown tags, and enum numbers with no constant, are kept in
 * unknownFields and written back on encode.
 */
package com.norrivia.analytics.model

import okio.ByteString as UnknownFields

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

/**
 * The result of adding a selection to the jalvedor: the "jalvedor_add_result" event. The ids are
 * absent when null; result and matchStatus are left off the wire at their UNSPECIFIED value.
 */
public class JalvedorAddResult(
    @field:WireField(
        tag = 1,
        adapter = "com.norrivia.analytics.model.JalvedorResult#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "result",
        schemaIndex = 0,
    )
    public val result: JalvedorResult = JalvedorResult.JALVEDOR_RESULT_UNSPECIFIED,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "sportId",
        schemaIndex = 1,
    )
    public val sportId: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "sportCategoryId",
        schemaIndex = 2,
    )
    public val sportCategoryId: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "sportCategoryTournamentId",
        schemaIndex = 3,
    )
    public val sportCategoryTournamentId: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "eventId",
        schemaIndex = 4,
    )
    public val eventId: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.norrivia.analytics.model.Status#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "matchStatus",
        schemaIndex = 5,
    )
    public val matchStatus: Status = Status.STATUS_UNSPECIFIED,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        jsonName = "marketGroupId",
        schemaIndex = 6,
    )
    public val marketGroupId: Int? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "jalvedorType",
        schemaIndex = 7,
    )
    public val jalvedorType: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "jalvedorAddPointId",
        schemaIndex = 8,
    )
    public val jalvedorAddPointId: String = "",
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<JalvedorAddResult, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Hidden from Kotlin; the Nothing return type means a Java call throws AssertionError, so
    // change fields with copy.
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Unknown bytes are compared first, then the nine fields in tag order; the first mismatch
    // returns false.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is JalvedorAddResult) return false
        if (unknownFields != other.unknownFields) return false
        if (result != other.result) return false
        if (sportId != other.sportId) return false
        if (sportCategoryId != other.sportCategoryId) return false
        if (sportCategoryTournamentId != other.sportCategoryTournamentId) return false
        if (eventId != other.eventId) return false
        if (matchStatus != other.matchStatus) return false
        if (marketGroupId != other.marketGroupId) return false
        if (jalvedorType != other.jalvedorType) return false
        if (jalvedorAddPointId != other.jalvedorAddPointId) return false
        return true
    }

    // The hash is cached in the base class slot, where 0 means not yet computed; each part is
    // added after multiplying the running value by 37.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + result.hashCode()
            // A null nullable field adds 0, so null fields hash alike whatever the field.
            result = result * 37 + (sportId?.hashCode() ?: 0)
            result = result * 37 + (sportCategoryId?.hashCode() ?: 0)
            result = result * 37 + (sportCategoryTournamentId?.hashCode() ?: 0)
            result = result * 37 + (eventId?.hashCode() ?: 0)
            result = result * 37 + matchStatus.hashCode()
            result = result * 37 + (marketGroupId?.hashCode() ?: 0)
            result = result * 37 + (jalvedorType?.hashCode() ?: 0)
            result = result * 37 + jalvedorAddPointId.hashCode()
            super.hashCode = result
        }
        return result
    }

    // result and matchStatus are always listed and the nullable fields only when set; with sportId
    // "5" and the rest at defaults, sportId=5 appears between result and matchStatus, followed by
    // jalvedorAddPointId.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """result=${this.result}"""
        if (sportId != null) result += """sportId=$sportId"""
        if (sportCategoryId != null) result += """sportCategoryId=$sportCategoryId"""
        if (sportCategoryTournamentId != null) result += """sportCategoryTournamentId=$sportCategoryTournamentId"""
        if (eventId != null) result += """eventId=$eventId"""
        result += """matchStatus=$matchStatus"""
        if (marketGroupId != null) result += """marketGroupId=$marketGroupId"""
        if (jalvedorType != null) result += """jalvedorType=$jalvedorType"""
        // The one plain string is passed through Wire's sanitize before it is printed.
        result += """jalvedorAddPointId=${sanitize(jalvedorAddPointId)}"""
        return result.joinToString(prefix = "JalvedorAddResult{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so copy(eventId = "e1") changes only eventId
    // and carries the unknown bytes over.
    public fun copy(
        result: JalvedorResult = this.result,
        sportId: String? = this.sportId,
        sportCategoryId: String? = this.sportCategoryId,
        sportCategoryTournamentId: String? = this.sportCategoryTournamentId,
        eventId: String? = this.eventId,
        matchStatus: Status = this.matchStatus,
        marketGroupId: Int? = this.marketGroupId,
        jalvedorType: String? = this.jalvedorType,
        jalvedorAddPointId: String = this.jalvedorAddPointId,
        unknownFields: UnknownFields = this.unknownFields,
    ): JalvedorAddResult = JalvedorAddResult(result, sportId, sportCategoryId, sportCategoryTournamentId, eventId, matchStatus, marketGroupId, jalvedorType, jalvedorAddPointId, unknownFields)

    public companion object {
        // Message adapter: length-delimited, with this type's URL, proto3 syntax, no identity
        // value and analytics.proto as the source file.
        @JvmField
        public val ADAPTER: ProtoAdapter<JalvedorAddResult> = object : ProtoAdapter<JalvedorAddResult>(
            FieldEncoding.LENGTH_DELIMITED,
            JalvedorAddResult::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.JalvedorAddResult",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            // Adds each field that encode would write to the unknown byte count; e.g. result
            // SUCCESSFUL costs 2 bytes (key 8, value 1) and jalvedorAddPointId "ab" costs 4 (key
            // 74, length, two characters).
            override fun encodedSize(value: JalvedorAddResult): Int {
                var size = value.unknownFields.size
                if (value.result != JalvedorResult.JALVEDOR_RESULT_UNSPECIFIED) size += JalvedorResult.ADAPTER.encodedSizeWithTag(1, value.result)
                // A wrapper field counts as a nested StringValue, so sportId "x" costs 5 bytes:
                // outer key and length, then the inner key, length and character.
                if (value.sportId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.sportId)
                if (value.sportCategoryId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.sportCategoryId)
                if (value.sportCategoryTournamentId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.sportCategoryTournamentId)
                if (value.eventId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.eventId)
                if (value.matchStatus != Status.STATUS_UNSPECIFIED) size += Status.ADAPTER.encodedSizeWithTag(6, value.matchStatus)
                if (value.marketGroupId != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(7, value.marketGroupId)
                if (value.jalvedorType != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(8, value.jalvedorType)
                // Only this plain string is skipped when empty; the wrapper fields above are
                // skipped only when null.
                if (value.jalvedorAddPointId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.jalvedorAddPointId)
                return size
            }

            // Known fields go out in tag order and the unknown bytes last, under the same tests
            // that encodedSize uses.
            override fun encode(writer: ProtoWriter, value: JalvedorAddResult) {
                if (value.result != JalvedorResult.JALVEDOR_RESULT_UNSPECIFIED) JalvedorResult.ADAPTER.encodeWithTag(writer, 1, value.result)
                if (value.sportId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.sportId)
                if (value.sportCategoryId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.sportCategoryId)
                if (value.sportCategoryTournamentId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.sportCategoryTournamentId)
                if (value.eventId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.eventId)
                if (value.matchStatus != Status.STATUS_UNSPECIFIED) Status.ADAPTER.encodeWithTag(writer, 6, value.matchStatus)
                if (value.marketGroupId != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 7, value.marketGroupId)
                if (value.jalvedorType != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.jalvedorType)
                if (value.jalvedorAddPointId != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.jalvedorAddPointId)
                writer.writeBytes(value.unknownFields)
            }

            // The unknown bytes are written first so that they land after tag 9, giving the same
            // byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: JalvedorAddResult) {
                // The reverse writer prepends, so the fields go in the opposite order.
                writer.writeBytes(value.unknownFields)
                if (value.jalvedorAddPointId != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.jalvedorAddPointId)
                if (value.jalvedorType != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.jalvedorType)
                if (value.marketGroupId != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 7, value.marketGroupId)
                if (value.matchStatus != Status.STATUS_UNSPECIFIED) Status.ADAPTER.encodeWithTag(writer, 6, value.matchStatus)
                if (value.eventId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.eventId)
                if (value.sportCategoryTournamentId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.sportCategoryTournamentId)
                if (value.sportCategoryId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.sportCategoryId)
                if (value.sportId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.sportId)
                if (value.result != JalvedorResult.JALVEDOR_RESULT_UNSPECIFIED) JalvedorResult.ADAPTER.encodeWithTag(writer, 1, value.result)
            }

            // Locals start at the constructor defaults, so a tag missing from the input leaves its
            // field at the default, and a repeated tag overwrites the earlier value.
            override fun decode(reader: ProtoReader): JalvedorAddResult {
                var result: JalvedorResult = JalvedorResult.JALVEDOR_RESULT_UNSPECIFIED
                var sportId: String? = null
                var sportCategoryId: String? = null
                var sportCategoryTournamentId: String? = null
                var eventId: String? = null
                var matchStatus: Status = Status.STATUS_UNSPECIFIED
                var marketGroupId: Int? = null
                var jalvedorType: String? = null
                var jalvedorAddPointId: String = ""
                // forEachTag loops to the end of the message and returns whatever readUnknownField
                // and addUnknownField gathered.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A number with no constant, e.g. 7, throws EnumConstantNotFoundException;
                        // it is kept as unknown varint field 1 with value 7 so it re-encodes, and
                        // result keeps its earlier value.
                        1 -> try {
                            result = JalvedorResult.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> sportId = ProtoAdapter.STRING_VALUE.decode(reader)
                        3 -> sportCategoryId = ProtoAdapter.STRING_VALUE.decode(reader)
                        4 -> sportCategoryTournamentId = ProtoAdapter.STRING_VALUE.decode(reader)
                        5 -> eventId = ProtoAdapter.STRING_VALUE.decode(reader)
                        // Same fallback for matchStatus: an unmatched number is kept under tag 6
                        // as an unknown varint.
                        6 -> try {
                            matchStatus = Status.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        7 -> marketGroupId = ProtoAdapter.INT32_VALUE.decode(reader)
                        8 -> jalvedorType = ProtoAdapter.STRING_VALUE.decode(reader)
                        // Read as a plain string, so an empty value on the wire decodes the same
                        // as an absent tag 9.
                        9 -> jalvedorAddPointId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return JalvedorAddResult(
                    result = result,
                    sportId = sportId,
                    sportCategoryId = sportCategoryId,
                    sportCategoryTournamentId = sportCategoryTournamentId,
                    eventId = eventId,
                    matchStatus = matchStatus,
                    marketGroupId = marketGroupId,
                    jalvedorType = jalvedorType,
                    jalvedorAddPointId = jalvedorAddPointId,
                    unknownFields = unknownFields
                )
            }

            // Set wrapper fields go through their adapter's redact, result, matchStatus and
            // jalvedorAddPointId are kept as they are, and the unknown bytes are dropped.
            override fun redact(value: JalvedorAddResult): JalvedorAddResult = value.copy(
                sportId = value.sportId?.let(ProtoAdapter.STRING_VALUE::redact),
                sportCategoryId = value.sportCategoryId?.let(ProtoAdapter.STRING_VALUE::redact),
                sportCategoryTournamentId = value.sportCategoryTournamentId?.let(ProtoAdapter.STRING_VALUE::redact),
                eventId = value.eventId?.let(ProtoAdapter.STRING_VALUE::redact),
                marketGroupId = value.marketGroupId?.let(ProtoAdapter.INT32_VALUE::redact),
                jalvedorType = value.jalvedorType?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        // Fixed Java serialization id.
        private const val serialVersionUID: Long = 0L

        // Parcels carry the proto bytes, encoded and decoded with ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<JalvedorAddResult> = AndroidMessage.newCreator<JalvedorAddResult>(ADAPTER)
    }
}
