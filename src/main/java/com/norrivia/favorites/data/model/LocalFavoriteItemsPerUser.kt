/*
 * Stores a map from string keys to LocalFavoriteItems as protobuf map field 1 and converts it to
 * and from proto3 bytes through the companion ADAPTER, which hands each value to
 * LocalFavoriteItems.ADAPTER. On the wire every map entry is its own tag-1 record, so decode
 * merges entries one at a time and a key that appears twice keeps the value read last. Unknown
 * fields are kept for round trips and take part in equality and hashing, and the same ADAPTER
 * drives redaction and the Parcelable CREATOR.
 */
package com.norrivia.favorites.data.model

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

/**
 * Represents a map of favorite Items, the key is user Id
 */
public class LocalFavoriteItemsPerUser(
    favoriteItems: Map<String, LocalFavoriteItems> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LocalFavoriteItemsPerUser, Nothing>(ADAPTER, unknownFields) {
    /**
     * Keys use the string adapter and values the LocalFavoriteItems adapter; tag 1 must match the
     * number used throughout the companion ADAPTER.
     */
    @field:WireField(
        tag = 1,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.norrivia.favorites.data.model.LocalFavoriteItems#ADAPTER",
        schemaIndex = 0,
    )
    public val favoriteItems: Map<String, LocalFavoriteItems> =
            immutableCopyOf("favoriteItems", favoriteItems)

    /**
     * Omitted arguments keep the current map and unknown bytes.
     */
    public fun copy(favoriteItems: Map<String, LocalFavoriteItems> = this.favoriteItems,
            unknownFields: ByteString = this.unknownFields): LocalFavoriteItemsPerUser =
            LocalFavoriteItemsPerUser(favoriteItems, unknownFields)

    /**
     * Map equality compares keys and values regardless of insertion order, while differing unknown
     * bytes make two otherwise equal messages unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LocalFavoriteItemsPerUser) return false
        if (unknownFields != other.unknownFields) return false
        if (favoriteItems != other.favoriteItems) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached after the first computation, with 0 meaning "not computed"; e.g. unknown hash 5
        // and map hash 3 give 5*37+3 = 188.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + favoriteItems.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty map prints as "LocalFavoriteItemsPerUser{}".
        if (favoriteItems.isNotEmpty()) result += """favoriteItems=$favoriteItems"""
        return result.joinToString(prefix = "LocalFavoriteItemsPerUser{", separator = ", ",
                postfix = "}")
    }

    /**
     * Always throws; use the constructor or copy instead.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<LocalFavoriteItemsPerUser> = object :
                ProtoAdapter<LocalFavoriteItemsPerUser>(
                FieldEncoding.LENGTH_DELIMITED,
                LocalFavoriteItemsPerUser::class,
                "type.googleapis.com/LocalFavoriteItemsPerUser",
                PROTO_3,
                null,
                "favorites.proto"
        ) {
            // Built on first use and then reused; it writes each key/value pair as a separate
            // entry record under the given tag.
            private val favoriteItemsAdapter: ProtoAdapter<Map<String, LocalFavoriteItems>> by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, LocalFavoriteItems.ADAPTER)
            }

            // Includes every entry record plus the preserved unknown bytes, matching what the
            // encode methods write.
            override fun encodedSize(value: LocalFavoriteItemsPerUser): Int {
                var size = value.unknownFields.size
                size += favoriteItemsAdapter.encodedSizeWithTag(1, value.favoriteItems)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LocalFavoriteItemsPerUser) {
                favoriteItemsAdapter.encodeWithTag(writer, 1, value.favoriteItems)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse order of the forward encode because ReverseProtoWriter writes from the end,
            // giving the same final byte layout.
            override fun encode(writer: ReverseProtoWriter, value: LocalFavoriteItemsPerUser) {
                writer.writeBytes(value.unknownFields)
                favoriteItemsAdapter.encodeWithTag(writer, 1, value.favoriteItems)
            }

            override fun decode(reader: ProtoReader): LocalFavoriteItemsPerUser {
                val favoriteItems = mutableMapOf<String, LocalFavoriteItems>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record decodes to a single-entry map, and putAll overwrites
                        // any earlier value for the same key.
                        1 -> favoriteItems.putAll(favoriteItemsAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LocalFavoriteItemsPerUser(
                    favoriteItems = favoriteItems,
                    unknownFields = unknownFields
                )
            }

            // Keys are kept as they are, each value is redacted through
            // LocalFavoriteItems.ADAPTER, and unknown bytes are discarded.
            override fun redact(value: LocalFavoriteItemsPerUser): LocalFavoriteItemsPerUser =
                    value.copy(
                favoriteItems = value.favoriteItems.redactElements(LocalFavoriteItems.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Parcels are produced and read through ADAPTER, so they hold the protobuf encoding of the
        // whole map.
        @JvmField
        public val CREATOR: Parcelable.Creator<LocalFavoriteItemsPerUser> =
                AndroidMessage.newCreator(ADAPTER)
    }
}
