/*
 * Defines an immutable proto3 message with a search term and a result count, plus the adapter that
 * sizes, writes and reads it in protobuf wire format. The companion ADAPTER handles all
 * serialisation. Encoding skips fields left at their defaults. Decoding rebuilds an instance and
 * keeps unrecognised tags as raw bytes. CREATOR parcels messages through the same adapter, and
 * equality, hashing and copy carry those raw bytes along with the two known fields.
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

public class GamingSearchResultsRefresh(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "searchTerm",
        schemaIndex = 0,
    )
    public val searchTerm: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "amountOfResults",
        schemaIndex = 1,
    )
    public val amountOfResults: Int = 0,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<GamingSearchResultsRefresh, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, so changed instances come only from copy or the constructor.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GamingSearchResultsRefresh) return false
        // Unknown field bytes count toward equality, so two messages with the same term and count
        // but different unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (searchTerm != other.searchTerm) return false
        if (amountOfResults != other.amountOfResults) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero in the cached slot means the hash is not yet computed, so a hash that itself works
        // out to zero is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + searchTerm.hashCode()
            result = result * 37 + amountOfResults.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The term passes through sanitize before joining the text form, while the count is
        // printed as is.
        result += """searchTerm=${sanitize(searchTerm)}"""
        result += """amountOfResults=$amountOfResults"""
        return result.joinToString(prefix = "GamingSearchResultsRefresh{", separator = ", ", postfix = "}")
    }

    public fun copy(
        searchTerm: String = this.searchTerm,
        amountOfResults: Int = this.amountOfResults,
        unknownFields: UnknownFields = this.unknownFields,
    ): GamingSearchResultsRefresh = GamingSearchResultsRefresh(searchTerm, amountOfResults, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GamingSearchResultsRefresh> = object :
                ProtoAdapter<GamingSearchResultsRefresh>(
            FieldEncoding.LENGTH_DELIMITED, 
            GamingSearchResultsRefresh::class, 
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.GamingSearchResultsRefresh", 
            Syntax.PROTO_3, 
            null, 
            "analytics.proto"
        ) {
            // Starts from the raw unknown bytes and adds each non-default field with its tag. For
            // example, a term of "abc" adds 5 bytes (one tag byte, one length byte, three UTF-8
            // bytes), and a count of 0 adds nothing.
            override fun encodedSize(value: GamingSearchResultsRefresh): Int {
                var size = value.unknownFields.size
                if (value.searchTerm != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.searchTerm)
                if (value.amountOfResults != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.amountOfResults)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GamingSearchResultsRefresh) {
                // An empty term and a zero count are not written, so they decode back to the same
                // defaults.
                if (value.searchTerm != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.searchTerm)
                if (value.amountOfResults != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.amountOfResults)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end, so the fields go in opposite order
            // to give the same bytes as the forward encoder: tag 1, tag 2, then unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: GamingSearchResultsRefresh) {
                writer.writeBytes(value.unknownFields)
                if (value.amountOfResults != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.amountOfResults)
                if (value.searchTerm != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.searchTerm)
            }

            override fun decode(reader: ProtoReader): GamingSearchResultsRefresh {
                var searchTerm: String = ""
                var amountOfResults: Int = 0
                // forEachTag returns the bytes of every tag routed to readUnknownField, and if a
                // known tag repeats, the last value read wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> searchTerm = ProtoAdapter.STRING.decode(reader)
                        2 -> amountOfResults = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GamingSearchResultsRefresh(
                    searchTerm = searchTerm,
                    amountOfResults = amountOfResults,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared, so the search term and count stay unchanged.
            override fun redact(value: GamingSearchResultsRefresh): GamingSearchResultsRefresh = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Parcels are written and read through ADAPTER, so a parcelled message round-trips like
        // its wire bytes.
        @JvmField
        public val CREATOR: Parcelable.Creator<GamingSearchResultsRefresh> = AndroidMessage.newCreator<GamingSearchResultsRefresh>(ADAPTER)
    }
}
