/*
 * Defines an immutable protobuf message that holds a ScoreType period, an ordered list of
 * Statistic messages and any field bytes it did not recognize. The companion ADAPTER handles every
 * wire operation: size, forward and reverse encoding, decoding and redaction. CREATOR adds Android
 * Parcelable support on top of that same adapter. A period equal to SCORETYPE_CURRENT is never
 * written, and decode falls back to SCORETYPE_CURRENT, so the default survives a round trip as an
 * absent field.
 */
package com.peldeto.proto.soccer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

class Statistics(
    @field:WireField(
        tag = 1,
        adapter = "com.peldeto.proto.soccer.ScoreType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val period: ScoreType = ScoreType.SCORETYPE_CURRENT,
    data: List<Statistic> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Statistics, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.peldeto.proto.soccer.Statistic#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    /**
     * Wire's immutableCopyOf stores a read-only copy, so later changes to the caller's list are
     * not seen by this message.
     */
    val data: List<Statistic> = immutableCopyOf("data", data)

    /**
     * Each argument defaults to the current value, so only the fields passed are replaced; redact
     * relies on this to swap data and clear unknownFields.
     */
    fun copy(
        period: ScoreType = this.period,
        data: List<Statistic> = this.data,
        unknownFields: ByteString = this.unknownFields
    ): Statistics = Statistics(period, data, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Statistics) return false
        // Unrecognized bytes count toward equality, so two messages with the same period and data
        // but different unknownFields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (period != other.period) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        // The base class caches the hash, and 0 means not yet computed; a hash that truly comes
        // out 0 is simply recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + period.hashCode()
            result = result * 37 + data.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """period=$period"""
        // Period is always printed, data only when non-empty, and unknownFields never.
        if (data.isNotEmpty()) result += """data=$data"""
        return result.joinToString(prefix = "Statistics{", separator = ", ", postfix = "}")
    }

    /**
     * Always throws; build changed instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<Statistics> = object : ProtoAdapter<Statistics>(
            FieldEncoding.LENGTH_DELIMITED, 
            Statistics::class, 
            "type.googleapis.com/soccer.Statistics", 
            PROTO_3, 
            null, 
            "soccer.proto"
        ) {
            override fun encodedSize(value: Statistics): Int {
                var size = value.unknownFields.size
                // Proto3 omits the identity value, matching OMIT_IDENTITY; encode must apply the
                // same test, or the computed size would not match the bytes written.
                if (value.period != ScoreType.SCORETYPE_CURRENT) size += ScoreType.ADAPTER.encodedSizeWithTag(1, value.period)
                // Each list element is sized with its own tag 2, so an empty list adds 0.
                size += Statistic.ADAPTER.asRepeated().encodedSizeWithTag(2, value.data)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Statistics) {
                if (value.period != ScoreType.SCORETYPE_CURRENT) ScoreType.ADAPTER.encodeWithTag(writer, 1, value.period)
                Statistic.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills the buffer from the end, so the steps run backwards to give
            // the same byte order as the forward encode: period, then data, then unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: Statistics) {
                writer.writeBytes(value.unknownFields)
                Statistic.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data)
                if (value.period != ScoreType.SCORETYPE_CURRENT) ScoreType.ADAPTER.encodeWithTag(writer, 1, value.period)
            }

            override fun decode(reader: ProtoReader): Statistics {
                var period: ScoreType = ScoreType.SCORETYPE_CURRENT
                val data = mutableListOf<Statistic>()
                // forEachTag visits every field in the input and returns the bytes gathered by
                // readUnknownField and addUnknownField as the unknownFields value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            // If tag 1 appears more than once, the last readable value wins.
                            period = ScoreType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // A number with no ScoreType constant is kept as an unknown varint
                            // under tag 1, so re-encoding preserves it while period keeps its
                            // earlier value.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Each tag-2 occurrence appends one element, preserving input order.
                        2 -> data.add(Statistic.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Statistics(
                    period = period,
                    data = data,
                    unknownFields = unknownFields
                )
            }

            // Redacts each Statistic through its own adapter and drops unknownFields; period is
            // kept unchanged.
            override fun redact(value: Statistics): Statistics = value.copy(
                data = value.data.redactElements(Statistic.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Statistics> = AndroidMessage.newCreator(ADAPTER)

    }
}
