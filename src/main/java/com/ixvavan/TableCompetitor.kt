/*
 * Holds one competitor row of a standings table as an immutable proto3 message and converts it to
 * and from protobuf bytes through the ADAPTER in its companion. Decoding gathers each tag into
 * local variables and then calls the constructor, which stores the two repeated lists through
 * immutableCopyOf. Both encoders and encodedSize skip scalars that equal their proto3 defaults, so
 * the three must agree on the same checks to keep sizes and bytes consistent. Tags this schema
 * does not know are kept in unknownFields and written back out, and CREATOR moves instances
 * through an Android Parcel using the same ADAPTER.
 */
package com.ixvavan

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
import com.squareup.wire.internal.sanitize

/**
 * Table competitor information
 *
 * @param teamId competitor id
 * @param name competitor name
 * @param rank competitor table ranking
 * @param change ranking change
 * @param promotion competitor promotion if available
 * @param data list of table values
 * @param features list of table features
 * @param countryCode competitor country code
 */
class TableCompetitor(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "teamId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val teamId: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val name: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val rank: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val change: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.ixvavan.Promotion#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val promotion: Promotion? = null,
    `data`: List<String> = emptyList(),
    features: List<FeatureType> = emptyList(),
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "countryCode",
        schemaIndex = 7
    )
    val countryCode: String? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TableCompetitor, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 6 is declared on the body property rather than the constructor parameter, because the
     * stored value comes from immutableCopyOf and not from the parameter directly.
     */
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 5
    )
    val `data`: List<String> = immutableCopyOf("data", `data`)

    @field:WireField(
        tag = 7,
        adapter = "com.ixvavan.FeatureType#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 6
    )
    /**
     * Holds the list built from the features parameter, in the same way as data, so both repeated
     * fields are read-only Lists after construction.
     */
    val features: List<FeatureType> = immutableCopyOf("features", features)

    /**
     * No builder is available here, so this always throws; make new instances with the constructor
     * or with copy.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TableCompetitor) return false
        // Unknown bytes take part in equality, so two messages with identical known fields but
        // different preserved unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (teamId != other.teamId) return false
        if (name != other.name) return false
        if (rank != other.rank) return false
        if (change != other.change) return false
        if (promotion != other.promotion) return false
        if (`data` != other.`data`) return false
        if (features != other.features) return false
        if (countryCode != other.countryCode) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash
        // that happens to work out to 0 is therefore recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field, for example a running value of 2
            // with teamId 5 gives 2 * 37 + 5 = 79; Int overflow simply wraps.
            result = result * 37 + teamId
            result = result * 37 + name.hashCode()
            result = result * 37 + rank.hashCode()
            result = result * 37 + change
            result = result * 37 + (promotion?.hashCode() ?: 0)
            result = result * 37 + `data`.hashCode()
            result = result * 37 + features.hashCode()
            result = result * 37 + (countryCode?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Scalars are always listed, even at their defaults, while null optionals and empty lists
        // are left out; the string values and data pass through sanitize.
        val result = mutableListOf<String>()
        result += """teamId=$teamId"""
        result += """name=${sanitize(name)}"""
        result += """rank=${sanitize(rank)}"""
        result += """change=$change"""
        if (promotion != null) result += """promotion=$promotion"""
        if (`data`.isNotEmpty()) result += """data=${sanitize(`data`)}"""
        if (features.isNotEmpty()) result += """features=$features"""
        if (countryCode != null) result += """countryCode=$countryCode"""
        return result.joinToString(prefix = "TableCompetitor{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults copy every field, so only the named arguments change; the result goes back through
     * the constructor and its list handling.
     */
    public fun copy(
        teamId: Int = this.teamId,
        name: String = this.name,
        rank: String = this.rank,
        change: Int = this.change,
        promotion: Promotion? = this.promotion,
        `data`: List<String> = this.`data`,
        features: List<FeatureType> = this.features,
        countryCode: String? = this.countryCode,
        unknownFields: UnknownFields = this.unknownFields,
    ): TableCompetitor = TableCompetitor(teamId, name, rank, change, promotion, `data`, features, countryCode,
        unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<TableCompetitor> = object : ProtoAdapter<TableCompetitor>(
            FieldEncoding.LENGTH_DELIMITED, 
            TableCompetitor::class, 
            "type.googleapis.com/TableCompetitor", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // Returns the byte count that encode will write, so its skip conditions must match
            // encode exactly. For example, teamId 5 costs 2 bytes (1 key byte plus 1 varint byte),
            // while a negative change such as -1 costs 11, because INT32 sign-extends negatives to
            // a 10-byte varint.
            override fun encodedSize(`value`: TableCompetitor): Int {
                var size = value.unknownFields.size
                if (value.teamId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.teamId)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                if (value.rank != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.rank)
                if (value.change != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.change)
                if (value.promotion != null) size += Promotion.ADAPTER.encodedSizeWithTag(5, value.promotion)
                // Repeated fields need no emptiness check, since an empty list adds nothing.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.`data`)
                size += FeatureType.ADAPTER.asRepeated().encodedSizeWithTag(7, value.features)
                // countryCode uses the STRING_VALUE wrapper, so null means absent and an empty
                // string is still encoded.
                if (value.countryCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(8, value.countryCode)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: TableCompetitor) {
                if (value.teamId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.teamId)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.rank != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rank)
                if (value.change != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.change)
                if (value.promotion != null) Promotion.ADAPTER.encodeWithTag(writer, 5, value.promotion)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.`data`)
                FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.features)
                if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.countryCode)
                // Unknown fields go last, after all known tags.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end toward the start, so the steps run
            // in the opposite order to the forward encoder and the final bytes keep ascending tag
            // order with unknown fields at the end.
            override fun encode(writer: ReverseProtoWriter, `value`: TableCompetitor) {
                writer.writeBytes(value.unknownFields)
                if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.countryCode)
                FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.features)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.`data`)
                if (value.promotion != null) Promotion.ADAPTER.encodeWithTag(writer, 5, value.promotion)
                if (value.change != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.change)
                if (value.rank != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rank)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.teamId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.teamId)
            }

            public override fun decode(reader: ProtoReader): TableCompetitor {
                var teamId: Int = 0
                var name: String = ""
                var rank: String = ""
                var change: Int = 0
                var promotion: Promotion? = null
                val `data` = mutableListOf<String>()
                val features = mutableListOf<FeatureType>()
                var countryCode: String? = null
                // forEachTag calls the block once per field read and returns the bytes gathered
                // through addUnknownField and readUnknownField. Repeated scalar tags overwrite
                // earlier ones, so the last occurrence wins, while tags 6 and 7 append.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> teamId = ProtoAdapter.INT32.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> rank = ProtoAdapter.STRING.decode(reader)
                        4 -> change = ProtoAdapter.INT32.decode(reader)
                        5 -> promotion = Promotion.ADAPTER.decode(reader)
                        6 -> `data`.add(ProtoAdapter.STRING.decode(reader))
                        // A features value with no matching FeatureType constant is not dropped.
                        // It is stored as an unknown varint under tag 7, so re-encoding the
                        // message still carries it.
                        7 -> try {
                            FeatureType.ADAPTER.tryDecode(reader, features)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        8 -> countryCode = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Tags that never appeared leave their proto3 defaults: 0, empty string, null or
                // an empty list.
                return TableCompetitor(
                    teamId = teamId,
                    name = name,
                    rank = rank,
                    change = change,
                    promotion = promotion,
                    `data` = `data`,
                    features = features,
                    countryCode = countryCode,
                    unknownFields = unknownFields
                )
            }

            // Produces a copy that clears unknownFields and passes promotion and countryCode
            // through their own adapters' redact, while the other fields stay as they are; null
            // values stay null.
            override fun redact(`value`: TableCompetitor): TableCompetitor = value.copy(
                promotion = value.promotion?.let(Promotion.ADAPTER::redact),
                countryCode = value.countryCode?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        // Parcel support writes and reads the message through ADAPTER, so parceling follows the
        // same encoding rules as the rest of this class.
        @JvmField
        public val CREATOR: Parcelable.Creator<TableCompetitor> = AndroidMessage.newCreator(ADAPTER)
    }
}
