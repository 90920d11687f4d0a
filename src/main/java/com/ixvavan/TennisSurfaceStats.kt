/*
 * Holds one surface's win and loss counts and ratios for three spans (this year, last season,
 * career) as an immutable proto3 message, plus a Wire ProtoAdapter that turns it to and from
 * protobuf bytes. Encoding skips every field that is still at its default. The size pass, the
 * forward writer and the reverse writer must therefore test the same conditions, or the computed
 * length will not match the bytes written. Decoding fills locals, keeps unrecognised tags as
 * unknownFields, and builds the instance in one constructor call. CREATOR reuses the same adapter
 * for Android parcels.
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
import okio.ByteString

/**
 * Every argument defaults to zero or GROUNDTYPE_UNKNOWN, so a no-argument instance encodes to zero
 * bytes. Decoding an empty buffer gives back an instance equal to it.
 */
class TennisSurfaceStats(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.GroundType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "groundType",
        schemaIndex = 0,
    )
    val groundType: GroundType = GroundType.GROUNDTYPE_UNKNOWN,
    thisYearWins: Int = 0,
    thisYearLoses: Int = 0,
    thisYearRatio: Float = 0.0f,
    lastSeasonWins: Int = 0,
    lastSeasonLoses: Int = 0,
    lastSeasonRatio: Float = 0.0f,
    careerWins: Int = 0,
    careerLoses: Int = 0,
    careerRatio: Float = 0.0f,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TennisSurfaceStats, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "thisYearWins",
        schemaIndex = 1,
    )
    /**
     * Tag 2 varint. Zero is omitted on the wire. A negative value is valid int32 but costs ten
     * varint bytes plus the tag byte, so -1 takes 11 bytes against 2 bytes for 12.
     */
    val thisYearWins: Int = thisYearWins

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "thisYearLoses",
        schemaIndex = 2,
    )
    val thisYearLoses: Int = thisYearLoses

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "thisYearRatio",
        schemaIndex = 3,
    )
    /**
     * Stored exactly as given or decoded. Nothing in this class computes it from thisYearWins and
     * thisYearLoses or checks it against them, so the two can disagree.
     */
    val thisYearRatio: Float = thisYearRatio

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "lastSeasonWins",
        schemaIndex = 4,
    )
    val lastSeasonWins: Int = lastSeasonWins

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "lastSeasonLoses",
        schemaIndex = 5,
    )
    val lastSeasonLoses: Int = lastSeasonLoses

    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "lastSeasonRatio",
        schemaIndex = 6,
    )
    val lastSeasonRatio: Float = lastSeasonRatio

    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "careerWins",
        schemaIndex = 7,
    )
    val careerWins: Int = careerWins

    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "careerLoses",
        schemaIndex = 8,
    )
    val careerLoses: Int = careerLoses

    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "careerRatio",
        schemaIndex = 9,
    )
    val careerRatio: Float = careerRatio

    /**
     * Always throws, so callers must derive changed instances through copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The identity check comes first, so an instance always equals itself. unknownFields are
     * compared too, so two messages that differ only in unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TennisSurfaceStats) return false
        if (unknownFields != other.unknownFields) return false
        if (groundType != other.groundType) return false
        if (thisYearWins != other.thisYearWins) return false
        if (thisYearLoses != other.thisYearLoses) return false
        if (thisYearRatio != other.thisYearRatio) return false
        if (lastSeasonWins != other.lastSeasonWins) return false
        if (lastSeasonLoses != other.lastSeasonLoses) return false
        if (lastSeasonRatio != other.lastSeasonRatio) return false
        if (careerWins != other.careerWins) return false
        if (careerLoses != other.careerLoses) return false
        if (careerRatio != other.careerRatio) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. A hash
        // that truly works out to 0 is recomputed on every call, which is harmless because all
        // inputs are immutable.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + groundType.hashCode()
            result = result * 37 + thisYearWins.hashCode()
            result = result * 37 + thisYearLoses.hashCode()
            result = result * 37 + thisYearRatio.hashCode()
            result = result * 37 + lastSeasonWins.hashCode()
            result = result * 37 + lastSeasonLoses.hashCode()
            result = result * 37 + lastSeasonRatio.hashCode()
            result = result * 37 + careerWins.hashCode()
            result = result * 37 + careerLoses.hashCode()
            result = result * 37 + careerRatio.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * unknownFields are left out, so two instances that are not equal can print the same text.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """groundType=$groundType"""
        result += """thisYearWins=$thisYearWins"""
        result += """thisYearLoses=$thisYearLoses"""
        result += """thisYearRatio=$thisYearRatio"""
        result += """lastSeasonWins=$lastSeasonWins"""
        result += """lastSeasonLoses=$lastSeasonLoses"""
        result += """lastSeasonRatio=$lastSeasonRatio"""
        result += """careerWins=$careerWins"""
        result += """careerLoses=$careerLoses"""
        result += """careerRatio=$careerRatio"""
        return result.joinToString(prefix = "TennisSurfaceStats{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance and leaves this one untouched. Any argument left out keeps the
     * current value, including unknownFields, so re-encoding the copy still writes the
     * unrecognised bytes.
     */
    fun copy(
        groundType: GroundType = this.groundType,
        thisYearWins: Int = this.thisYearWins,
        thisYearLoses: Int = this.thisYearLoses,
        thisYearRatio: Float = this.thisYearRatio,
        lastSeasonWins: Int = this.lastSeasonWins,
        lastSeasonLoses: Int = this.lastSeasonLoses,
        lastSeasonRatio: Float = this.lastSeasonRatio,
        careerWins: Int = this.careerWins,
        careerLoses: Int = this.careerLoses,
        careerRatio: Float = this.careerRatio,
        unknownFields: ByteString = this.unknownFields,
    ): TennisSurfaceStats = TennisSurfaceStats(groundType, thisYearWins, thisYearLoses, thisYearRatio,
        lastSeasonWins, lastSeasonLoses, lastSeasonRatio, careerWins, careerLoses, careerRatio, unknownFields)

    companion object {
        // LENGTH_DELIMITED is the wire encoding used when this message is nested inside another.
        // The type URL string is what identifies it when packed into an Any.
        @JvmField
        val ADAPTER: ProtoAdapter<TennisSurfaceStats> = object : ProtoAdapter<TennisSurfaceStats>(
            FieldEncoding.LENGTH_DELIMITED,
            TennisSurfaceStats::class,
            "type.googleapis.com/TennisSurfaceStats",
            Syntax.PROTO_3,
            null,
            "ixvaVan.proto"
        ) {
            // Floats are compared boxed, so -0.0f still counts as set.
            override fun encodedSize(value: TennisSurfaceStats): Int {
                // The count starts from the raw unknown bytes because both encode methods write
                // them verbatim. Example: groundType unknown, thisYearWins 12, careerRatio 0.5 and
                // no unknown bytes gives 0 + 2 (tag byte 16, varint 12) + 5 (tag byte 85, four
                // fixed bytes) = 7.
                var size = value.unknownFields.size
                // An enum is written as its varint number, so its size depends on that number, not
                // on the constant's name.
                if (value.groundType != GroundType.GROUNDTYPE_UNKNOWN) size += GroundType.ADAPTER.encodedSizeWithTag(1, value.groundType)
                if (value.thisYearWins != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.thisYearWins)
                if (value.thisYearLoses != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.thisYearLoses)
                if (!value.thisYearRatio.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.thisYearRatio)
                if (value.lastSeasonWins != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.lastSeasonWins)
                if (value.lastSeasonLoses != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.lastSeasonLoses)
                if (!value.lastSeasonRatio.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(7, value.lastSeasonRatio)
                if (value.careerWins != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.careerWins)
                if (value.careerLoses != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.careerLoses)
                if (!value.careerRatio.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(10, value.careerRatio)
                return size
            }

            // Fields go out in ascending tag order and unknown bytes go last. This order is what
            // decode would see from any standard writer, though decode accepts any order.
            override fun encode(writer: ProtoWriter, value: TennisSurfaceStats) {
                if (value.groundType != GroundType.GROUNDTYPE_UNKNOWN) GroundType.ADAPTER.encodeWithTag(writer, 1, value.groundType)
                if (value.thisYearWins != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.thisYearWins)
                if (value.thisYearLoses != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.thisYearLoses)
                if (!value.thisYearRatio.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.thisYearRatio)
                if (value.lastSeasonWins != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.lastSeasonWins)
                if (value.lastSeasonLoses != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.lastSeasonLoses)
                if (!value.lastSeasonRatio.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.lastSeasonRatio)
                if (value.careerWins != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.careerWins)
                if (value.careerLoses != 0) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.careerLoses)
                if (!value.careerRatio.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.careerRatio)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end toward the start. Steps therefore
            // run in the opposite order to the forward encode, with unknown bytes first and tag 1
            // last, yet the output bytes come out in the same order.
            override fun encode(writer: ReverseProtoWriter, value: TennisSurfaceStats) {
                writer.writeBytes(value.unknownFields)
                if (!value.careerRatio.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.careerRatio)
                if (value.careerLoses != 0) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.careerLoses)
                if (value.careerWins != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.careerWins)
                if (!value.lastSeasonRatio.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.lastSeasonRatio)
                if (value.lastSeasonLoses != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.lastSeasonLoses)
                if (value.lastSeasonWins != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.lastSeasonWins)
                if (!value.thisYearRatio.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.thisYearRatio)
                if (value.thisYearLoses != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.thisYearLoses)
                if (value.thisYearWins != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.thisYearWins)
                if (value.groundType != GroundType.GROUNDTYPE_UNKNOWN) GroundType.ADAPTER.encodeWithTag(writer, 1, value.groundType)
            }

            override fun decode(reader: ProtoReader): TennisSurfaceStats {
                var groundType: GroundType = GroundType.GROUNDTYPE_UNKNOWN
                var thisYearWins: Int = 0
                var thisYearLoses: Int = 0
                var thisYearRatio: Float = 0.0f
                var lastSeasonWins: Int = 0
                var lastSeasonLoses: Int = 0
                var lastSeasonRatio: Float = 0.0f
                var careerWins: Int = 0
                var careerLoses: Int = 0
                var careerRatio: Float = 0.0f
                // The token marks where this message ends. The loop below must run until nextTag
                // reports the end before the token is handed back.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 is the reader's end-of-message signal. Every other value, including tags
                    // this class does not define, goes through the when.
                    if (tag == -1) break
                    when (tag) {
                        // If the tag repeats, the later value overwrites the earlier one, as with
                        // every scalar here.
                        1 -> try {
                            groundType = GroundType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // A number with no matching GroundType constant is kept as a varint
                            // unknown field instead of failing. groundType then stays at
                            // GROUNDTYPE_UNKNOWN, and the number is written back out on re-encode.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> thisYearWins = ProtoAdapter.INT32.decode(reader)
                        3 -> thisYearLoses = ProtoAdapter.INT32.decode(reader)
                        4 -> thisYearRatio = ProtoAdapter.FLOAT.decode(reader)
                        5 -> lastSeasonWins = ProtoAdapter.INT32.decode(reader)
                        6 -> lastSeasonLoses = ProtoAdapter.INT32.decode(reader)
                        7 -> lastSeasonRatio = ProtoAdapter.FLOAT.decode(reader)
                        8 -> careerWins = ProtoAdapter.INT32.decode(reader)
                        9 -> careerLoses = ProtoAdapter.INT32.decode(reader)
                        10 -> careerRatio = ProtoAdapter.FLOAT.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Collects the bytes gathered by readUnknownField and addUnknownField. Fields
                // absent from the input keep the defaults set above.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return TennisSurfaceStats(
                    groundType = groundType,
                    thisYearWins = thisYearWins,
                    thisYearLoses = thisYearLoses,
                    thisYearRatio = thisYearRatio,
                    lastSeasonWins = lastSeasonWins,
                    lastSeasonLoses = lastSeasonLoses,
                    lastSeasonRatio = lastSeasonRatio,
                    careerWins = careerWins,
                    careerLoses = careerLoses,
                    careerRatio = careerRatio,
                    unknownFields = unknownFields,
                )
            }

            // Only the unrecognised bytes are dropped. No field here is marked as redacted, so
            // every known value, including groundType, is kept unchanged.
            override fun redact(value: TennisSurfaceStats): TennisSurfaceStats = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed version number for Java serialization of this class.
        private const val serialVersionUID: Long = 0L

        // Rebuilds instances from a Parcel through ADAPTER, so parcelled data follows the same
        // decode rules, defaults and unknown-field handling as protobuf bytes.
        @JvmField
        val CREATOR: Parcelable.Creator<TennisSurfaceStats> = AndroidMessage.newCreator(ADAPTER)
    }
}
