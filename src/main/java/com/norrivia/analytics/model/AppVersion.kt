/*
 * Defines an immutable protobuf message holding three int32 version numbers, plus a Wire
 * ProtoAdapter that sizes, encodes, decodes and redacts it and also backs the Parcelable creator.
 * Proto3 rules apply, so zero fields are left off the wire and decode back to 0. Tags the decoder
 * does not recognise are kept in unknownFields and written back out on encode, so a round trip
 * preserves them.
 */
package com.norrivia.analytics.model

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

/**
 * Every number defaults to 0, which is also the value used when a tag is absent on the wire.
 */
class AppVersion(
    @field:WireField(	tag = 1, label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#INT32", schemaIndex = 0) val major: Int = 0,
    @field:WireField(	tag = 2, label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#INT32", schemaIndex = 1) val minor: Int = 0,
    @field:WireField(	tag = 3, label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#INT32", schemaIndex = 2) val patch: Int = 0,
    unknownFields: l_2 = l_2.EMPTY
) : AndroidMessage<AppVersion, Nothing>(ADAPTER, unknownFields) {

    /**
     * This always throws, so callers change values through copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Keeps the existing unknownFields unless a replacement is passed, so edited copies still
     * re-encode the preserved bytes.
     */
    fun copy(
        major: Int = this.major,
        minor: Int = this.minor,
        patch: Int = this.patch,
        unknownFields: l_2 = this.unknownFields
    ): AppVersion = AppVersion(major, minor, patch, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppVersion) return false
        // Two versions with equal numbers but different preserved bytes count as unequal.
        if (unknownFields != other.unknownFields) return false
        if (major != other.major) return false
        if (minor != other.minor) return false
        if (patch != other.patch) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a hash that really comes out as 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + major.hashCode()
            result = result * 37 + minor.hashCode()
            result = result * 37 + patch.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """major=$major"""
        result += """minor=$minor"""
        result += """patch=$patch"""
        return result.joinToString(prefix = "AppVersion{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AppVersion> = object : ProtoAdapter<AppVersion>(
            FieldEncoding.LENGTH_DELIMITED,
            AppVersion::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.AppVersion",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            // Each nonzero small value costs one key byte plus its varint, so major=1, minor=0,
            // patch=3 gives 2+2=4 bytes plus any unknown bytes; a negative value takes a 10-byte
            // varint.
            override fun encodedSize(value: AppVersion): Int {
                var size = value.unknownFields.size
                if (value.major != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.major)
                if (value.minor != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.minor)
                if (value.patch != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.patch)
                return size
            }

            // Writes fields in ascending tag order and then the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, value: AppVersion) {
                if (value.major != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.major)
                if (value.minor != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.minor)
                if (value.patch != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.patch)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run in the opposite
            // order to yield the same bytes as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: AppVersion) {
                writer.writeBytes(value.unknownFields)
                if (value.patch != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.patch)
                if (value.minor != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.minor)
                if (value.major != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.major)
            }

            // If a tag repeats, the later value overwrites the earlier one; any other tag is read
            // as unknown and collected into the bytes forEachTag returns.
            override fun decode(reader: ProtoReader): AppVersion {
                var major = 0
                var minor = 0
                var patch = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> major = ProtoAdapter.INT32.decode(reader)
                        2 -> minor = ProtoAdapter.INT32.decode(reader)
                        3 -> patch = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AppVersion(
                    major = major,
                    minor = minor,
                    patch = patch,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped, and all three numbers stay unchanged.
            override fun redact(value: AppVersion): AppVersion = value.copy(
                unknownFields = l_2.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<AppVersion> = AndroidMessage.newCreator(ADAPTER)
    }
}
