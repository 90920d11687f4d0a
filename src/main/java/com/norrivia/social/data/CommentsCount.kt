/*
 * Holds one proto3 int32 comment count and converts it to and from protobuf bytes through the
 * companion ADAPTER, which CREATOR also uses for Android parceling. Field 1 is written only when
 * it is nonzero, so a default instance encodes to just its unknown fields. Decoding keeps
 * unrecognized tags, so they are written back on the next encode.
 */
package com.norrivia.social.data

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

class CommentsCount(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val count: Int = 0,
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : AndroidMessage<CommentsCount, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so a changed instance has to be made with copy instead.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(count: Int = this.count, unknownFields: UnknownFields = this.unknownFields): CommentsCount =
        CommentsCount(count, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CommentsCount) return false
        if (unknownFields != other.unknownFields) return false
        if (count != other.count) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so an
     * instance whose hash really comes out as 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + count.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * The count is printed even at its default, so a fresh instance shows as
     * CommentsCount{count=0}.
     */
    override fun toString(): String = buildList {
        add("count=" + count)
    }.joinToString(prefix = "CommentsCount{", separator = ", ", postfix = "}")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CommentsCount> = object : ProtoAdapter<CommentsCount>(
            FieldEncoding.LENGTH_DELIMITED,
            CommentsCount::class,
            "type.googleapis.com/CommentsCount",
            Syntax.PROTO_3,
            null,
            "social.proto",
        ) {
            // Must match what encode writes. For count 5, the tag byte and one varint byte add 2.
            // A negative int32 is sign-extended to a ten-byte varint, so count -1 adds 11.
            override fun encodedSize(value: CommentsCount): Int {
                var size = value.unknownFields.size
                if (value.count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.count)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CommentsCount) {
                if (value.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.count)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so unknown fields go in first and end up after field 1,
            // which gives the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: CommentsCount) {
                writer.writeBytes(value.unknownFields)
                if (value.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.count)
            }

            // If field 1 is missing, count stays 0. If tag 1 appears more than once, the last
            // value wins.
            override fun decode(reader: ProtoReader): CommentsCount {
                var count = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> count = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CommentsCount(
                    count = count,
                    unknownFields = unknownFields
                )
            }

            // Keeps the count and drops only the unknown fields.
            override fun redact(value: CommentsCount): CommentsCount = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CommentsCount> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
