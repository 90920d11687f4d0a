/*
 * Carries an optional latitude and longitude as nullable floats, each sent as a FloatValue wrapper
 * under tags 1 and 2, so null means the field is not on the wire at all. The companion ADAPTER
 * sizes, encodes forward or in reverse, decodes and redacts instances, and CREATOR parcels them
 * through that same adapter. unknownFields keeps tags this schema does not declare, so they
 * survive a decode followed by an encode.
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
 * Analytics event: the device location during the session.
 * Every field is optional: null means absent.
 */
class SessionSessionLocation(
    latitude: Float? = null,
    longitude: Float? = null,
    unknownFields: l_2 = l_2.EMPTY
) : AndroidMessage<SessionSessionLocation, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1. It stays null when the decoded input had no tag 1, and then nothing is written for
     * it.
     */
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#FLOAT_VALUE", jsonName = "latitude", schemaIndex = 0)
    val latitude: Float? = latitude

    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#FLOAT_VALUE", jsonName = "longitude", schemaIndex = 1)
    val longitude: Float? = longitude

    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        latitude: Float? = this.latitude,
        longitude: Float? = this.longitude,
        unknownFields: l_2 = this.unknownFields
    ): SessionSessionLocation = SessionSessionLocation(
        latitude = latitude,
        longitude = longitude,
        unknownFields = unknownFields
    )

    /**
     * Compares the unknown bytes first, then each coordinate; a null coordinate never matches a
     * present one.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SessionSessionLocation) return false
        if (unknownFields != other.unknownFields) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        return true
    }

    /**
     * Computed once and cached in the inherited field. Each coordinate is folded in as result * 37
     * plus its hash, and a null coordinate adds 0 through the nullable hashCode extension.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + latitude.hashCode()
            result = result * 37 + longitude.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null coordinates: latitude 52.5 with no longitude prints
     * SessionSessionLocation{latitude=52.5}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (latitude != null) result += """latitude=$latitude"""
        if (longitude != null) result += """longitude=$longitude"""
        return result.joinToString(prefix = "SessionSessionLocation{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SessionSessionLocation> = object : ProtoAdapter<SessionSessionLocation>(
            FieldEncoding.LENGTH_DELIMITED,
            SessionSessionLocation::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SessionSessionLocation",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            // Must add up exactly what encode writes. A present coordinate such as 52.5 costs 7
            // bytes: a key byte and a length byte, then a 5-byte wrapper body made of its own key
            // plus the 4-byte float. A null coordinate costs 0.
            public override fun encodedSize(`value`: SessionSessionLocation): Int {
                var size = value.unknownFields.size
                size += value.latitude?.let { ProtoAdapter.FLOAT_VALUE.encodedSizeWithTag(1, it) } ?: 0
                size += value.longitude?.let { ProtoAdapter.FLOAT_VALUE.encodedSizeWithTag(2, it) } ?: 0
                return size
            }

            // Writes tag 1, then tag 2, then the unknown bytes, so declared fields come first in
            // ascending tag order.
            public override fun encode(writer: ProtoWriter, `value`: SessionSessionLocation) {
                value.latitude?.let { ProtoAdapter.FLOAT_VALUE.encodeWithTag(writer, 1, it) }
                value.longitude?.let { ProtoAdapter.FLOAT_VALUE.encodeWithTag(writer, 2, it) }
                writer.writeBytes(value.unknownFields)
            }

            // Writes in the reverse of the ProtoWriter order because this writer builds its output
            // back to front. The final bytes match the forward encoder, so the two methods must
            // change together.
            public override fun encode(writer: ReverseProtoWriter, `value`: SessionSessionLocation) {
                writer.writeBytes(value.unknownFields)
                value.longitude?.let { ProtoAdapter.FLOAT_VALUE.encodeWithTag(writer, 2, it) }
                value.latitude?.let { ProtoAdapter.FLOAT_VALUE.encodeWithTag(writer, 1, it) }
            }

            // Each local stays null unless its tag appears. If a tag repeats, the later value
            // overwrites the earlier one.
            public override fun decode(reader: ProtoReader): SessionSessionLocation {
                var latitude: Float? = null
                var longitude: Float? = null
                // forEachTag reads tags until the message ends. It returns the bytes of every tag
                // handed to readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> latitude = ProtoAdapter.FLOAT_VALUE.decode(reader)
                        2 -> longitude = ProtoAdapter.FLOAT_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SessionSessionLocation(
                    latitude = latitude,
                    longitude = longitude,
                    unknownFields = unknownFields
                )
            }

            // Keeps both coordinates and drops only unknownFields.
            public override fun redact(`value`: SessionSessionLocation): SessionSessionLocation = value.copy(unknownFields = l_2.EMPTY)
        }

        /**
         * Parcel creator built on ADAPTER, so parceled instances go through the same encode and
         * decode as wire bytes.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<SessionSessionLocation> = AndroidMessage.newCreator(ADAPTER)
    }
}
