/*
 * Holds a name and value pair of strings as a proto3 message that can be encoded, decoded,
 * compared and sent through Android parcels. The companion ADAPTER does all the wire work:
 * encodedSize and encode leave out empty strings, and decode rebuilds an instance while keeping
 * any unrecognised tags in unknownFields. CREATOR hands parcel reading and writing to that same
 * adapter. Instances are immutable, and copy is the way to get a changed one.
 */
package com.norrivia.social.data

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
import com.squareup.wire.internal.sanitize

class FeatureFlagProperty(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val name: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val `value`: String = "",
    unknownFields: l_2 = l_2.EMPTY,
) : AndroidMessage<FeatureFlagProperty, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling newBuilder always throws an AssertionError, so instances can only be made through
     * the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FeatureFlagProperty) return false
        // Unknown fields count toward equality, so two messages with the same name and value but
        // different unrecognised bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the superclass field, with zero meaning not computed yet; a set of
        // fields whose hash really is zero is simply recomputed on each call and gives the same
        // result.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in as result * 37 + hash; with assumed hashes of 0 for
            // unknownFields, 1 for name and 2 for value, the result is (0*37+1)*37+2 = 39.
            result = result * 37 + name.hashCode()
            result = result * 37 + value.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both fields are always listed, even when empty, and each is passed through sanitize
        // before being joined.
        result += """name=${sanitize(name)}"""
        result += """value=${sanitize(value)}"""
        return result.joinToString(prefix = "FeatureFlagProperty{", separator = ", ", postfix = "}")
    }

    fun copy(
        name: String = this.name,
        `value`: String = this.value,
        unknownFields: l_2 = this.unknownFields,
    ): FeatureFlagProperty = FeatureFlagProperty(name, value, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<FeatureFlagProperty> = object :
                ProtoAdapter<FeatureFlagProperty>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    FeatureFlagProperty::class, 
                    "type.googleapis.com/FeatureFlagProperty", 
                    Syntax.PROTO_3, 
                    null, 
                    "social.proto"
                ) {
                    override fun encodedSize(`value`: FeatureFlagProperty): Int {
                        var size = `value`.unknownFields.size
                        // An empty string is the proto3 default and is left off the wire, so it
                        // adds nothing to the size; this check must match the one in encode or the
                        // size will not agree with the bytes written.
                        if (`value`.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                                `value`.name)
                        if (`value`.value != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                                `value`.value)
                        return size
                    }

                    override fun encode(writer: ProtoWriter, `value`: FeatureFlagProperty) {
                        if (`value`.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                                `value`.name)
                        if (`value`.value != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                                `value`.value)
                        // Unknown fields are written after the known ones, so bytes from tags this
                        // class does not know survive a decode and re-encode.
                        writer.writeBytes(`value`.unknownFields)
                    }

                    override fun encode(writer: ReverseProtoWriter, `value`: FeatureFlagProperty) {
                        // The reverse writer fills its buffer from the end, so the steps run
                        // backwards: unknown fields, then tag 2, then tag 1. This gives the same
                        // byte order as the forward encode.
                        writer.writeBytes(`value`.unknownFields)
                        if (`value`.value != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                                `value`.value)
                        if (`value`.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                                `value`.name)
                    }

                    override fun decode(reader: ProtoReader): FeatureFlagProperty {
                        // Starting from the proto3 defaults makes a missing tag decode as an empty
                        // string, and if a tag appears twice the last value read wins.
                        var name: String = ""
                        var `value`: String = ""
                        // forEachTag reads any tag not matched below through readUnknownField and
                        // returns those bytes, which become the new instance's unknownFields.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> name = ProtoAdapter.STRING.decode(reader)
                                2 -> `value` = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return FeatureFlagProperty(
                            name = name,
                            value = `value`,
                            unknownFields = unknownFields
                        )
                    }

                    // Redaction keeps name and value as they are and only drops the unknown
                    // fields.
                    override fun redact(`value`: FeatureFlagProperty): FeatureFlagProperty =
                            `value`.copy(
                        unknownFields = l_2.EMPTY
                    )
                }

        // CREATOR lets Android rebuild instances from a Parcel by way of ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<FeatureFlagProperty> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
