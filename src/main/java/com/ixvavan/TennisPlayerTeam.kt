/*
 * Holds a proto3 message with three optional wrapped int32 values (seed, ranking, points), where
 * null means the field is absent and 0 is a real value that is still written. Each value goes
 * through ProtoAdapter.INT32_VALUE, the wrapper-message adapter, so presence survives encoding,
 * unlike a plain proto3 int32 that drops zeros. Decoding leaves absent fields null and keeps
 * unrecognized tags in unknownFields, which encode writes back after the known fields. equals and
 * hashCode cover unknownFields too, and redact clears them.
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

class TennisPlayerTeam(
    @field:WireField(tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        schemaIndex = 0)
    val seed: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        schemaIndex = 1)
    val ranking: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        schemaIndex = 2)
    val points: Int? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TennisPlayerTeam, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        seed: Int? = this.seed,
        ranking: Int? = this.ranking,
        points: Int? = this.points,
        unknownFields: UnknownFields = this.unknownFields,
    ): TennisPlayerTeam = TennisPlayerTeam(seed, ranking, points, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TennisPlayerTeam) return false
        // Messages that differ only in preserved unknown bytes compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (seed != other.seed) return false
        if (ranking != other.ranking) return false
        if (points != other.points) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null Int hashes to 0 in Kotlin, as does 0, so seed = null and seed = 0 give the
            // same hash even though equals tells them apart.
            result = result * 37 + seed.hashCode()
            result = result * 37 + ranking.hashCode()
            result = result * 37 + points.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so a message with all three null prints as TennisPlayerTeam{}.
        seed?.let { result += """seed=$it""" }
        ranking?.let { result += """ranking=$it""" }
        points?.let { result += """points=$it""" }
        return result.joinToString(prefix = "TennisPlayerTeam{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TennisPlayerTeam> = object : ProtoAdapter<TennisPlayerTeam>(
            FieldEncoding.LENGTH_DELIMITED, 
            TennisPlayerTeam::class, 
            "type.googleapis.com/TennisPlayerTeam",
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            override fun encodedSize(value: TennisPlayerTeam): Int {
                var size = value.unknownFields.size
                // The null checks must match encode exactly; a present value of 0 still adds
                // bytes, since only null is skipped.
                if (value.seed != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(1, value.seed)
                if (value.ranking != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(2, value.ranking)
                if (value.points != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(3, value.points)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TennisPlayerTeam) {
                if (value.seed != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 1, value.seed)
                if (value.ranking != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 2, value.ranking)
                if (value.points != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.points)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds from the end, so unknown bytes and then tags 3, 2, 1 are
            // written to give the forward byte order.
            override fun encode(writer: ReverseProtoWriter, value: TennisPlayerTeam) {
                writer.writeBytes(value.unknownFields)
                if (value.points != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.points)
                if (value.ranking != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 2, value.ranking)
                if (value.seed != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 1, value.seed)
            }

            override fun decode(reader: ProtoReader): TennisPlayerTeam {
                var seed: Int? = null
                var ranking: Int? = null
                var points: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each value arrives as a nested wrapper message; if a tag repeats, the
                        // last value read wins.
                        1 -> seed = ProtoAdapter.INT32_VALUE.decode(reader)
                        2 -> ranking = ProtoAdapter.INT32_VALUE.decode(reader)
                        3 -> points = ProtoAdapter.INT32_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields whose tags never appeared stay null, which encode then skips again.
                return TennisPlayerTeam(
                    seed = seed,
                    ranking = ranking,
                    points = points,
                    unknownFields = unknownFields
                )
            }

            // Each present value is passed through INT32_VALUE.redact, null values stay null, and
            // the preserved unknown bytes are dropped.
            override fun redact(value: TennisPlayerTeam): TennisPlayerTeam = value.copy(
                seed = value.seed?.let(ProtoAdapter.INT32_VALUE::redact),
                ranking = value.ranking?.let(ProtoAdapter.INT32_VALUE::redact),
                points = value.points?.let(ProtoAdapter.INT32_VALUE::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TennisPlayerTeam> = AndroidMessage.newCreator(ADAPTER)
        
        private const val serialVersionUID: Long = 0L
    }
}
