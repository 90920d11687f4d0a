/*
 * Records one click in the social area as up to sixteen optional values (identifiers, enum
 * choices, a filter and an item index) and converts it to and from protobuf bytes through the
 * companion ADAPTER. Strings and the index use wrapper adapters, so null means absent. Four enum
 * fields use their own adapters, while bettingRoomFilter travels as its Kotlin ordinal in an
 * int32. On decode, unread tags and unknown values of those four enums are kept in unknownFields
 * and written back on re-encode. All adapter methods must agree on tags 1 to 16.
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
 * Analytics event for a click in the social area (share, follow, subscribe, translate, copy...).
 * Every field is optional: null means absent, and only the fields that a click names are set.
 */
class SocialClick(
    roomId: String? = null,
    chatId: String? = null,
    ticketDetailsBetsPosition: TicketDetailsBetsPosition? = null,
    bettingRoomFilter: BettingRoomFilters? = null,
    userId: String? = null,
    ticketId: String? = null,
    analysisId: String? = null,
    videoId: String? = null,
    articleId: String? = null,
    communityId: String? = null,
    commentId: String? = null,
    oddId: String? = null,
    contentType: ContentType? = null,
    itemIndex: Int? = null,
    followToggle: FollowToggle? = null,
    subscribeToggle: SubscribeToggle? = null,
    unknownFields: l_2 = l_2.EMPTY
) : AndroidMessage<SocialClick, Nothing>(ADAPTER, unknownFields) {
    /**
     * Identifier fields like this one use STRING_VALUE, a google.protobuf.StringValue wrapper: a
     * null value writes no bytes, and any non-null string is written in full.
     */
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "roomId", schemaIndex = 0)
    val roomId: String? = roomId

    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "chatId", schemaIndex = 1)
    val chatId: String? = chatId

    /**
     * Has its own enum adapter. On decode, an enum number this build does not know leaves this
     * property null and is kept in unknownFields under tag 3.
     */
    @field:WireField(tag = 3, adapter = "com.norrivia.analytics.model.TicketDetailsBetsPosition#ADAPTER", jsonName = "ticketDetailsBetsPosition", schemaIndex = 2)
    val ticketDetailsBetsPosition: TicketDetailsBetsPosition? = ticketDetailsBetsPosition

    /**
     * The adapter writes this field as the ordinal of the BettingRoomFilters constant. Reordering
     * or inserting constants in that enum therefore changes which filter existing bytes decode to,
     * and ordinals outside the enum decode to null.
     */
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32", jsonName = "bettingRoomFilter", schemaIndex = 3)
    val bettingRoomFilter: BettingRoomFilters? = bettingRoomFilter

    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "userId", schemaIndex = 4)
    val userId: String? = userId

    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "ticketId", schemaIndex = 5)
    val ticketId: String? = ticketId

    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "analysisId", schemaIndex = 6)
    val analysisId: String? = analysisId

    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "videoId", schemaIndex = 7)
    val videoId: String? = videoId

    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "articleId", schemaIndex = 8)
    val articleId: String? = articleId

    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "communityId", schemaIndex = 9)
    val communityId: String? = communityId

    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "commentId", schemaIndex = 10)
    val commentId: String? = commentId

    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "oddId", schemaIndex = 11)
    val oddId: String? = oddId

    @field:WireField(tag = 13, adapter = "com.norrivia.analytics.model.ContentType#ADAPTER", jsonName = "contentType", schemaIndex = 12)
    val contentType: ContentType? = contentType

    /**
     * INT32_VALUE wraps the index in a google.protobuf.Int32Value message, so a set index,
     * including 0, stays distinct from null. A negative index costs 10 varint bytes inside the
     * wrapper.
     */
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE", jsonName = "itemIndex", schemaIndex = 13)
    val itemIndex: Int? = itemIndex

    /**
     * Like contentType and subscribeToggle, this enum is written whenever it is non-null, whatever
     * constant it holds, because the adapter checks only for null.
     */
    @field:WireField(tag = 15, adapter = "com.norrivia.analytics.model.FollowToggle#ADAPTER", jsonName = "followToggle", schemaIndex = 14)
    val followToggle: FollowToggle? = followToggle

    @field:WireField(tag = 16, adapter = "com.norrivia.analytics.model.SubscribeToggle#ADAPTER", jsonName = "subscribeToggle", schemaIndex = 15)
    val subscribeToggle: SubscribeToggle? = subscribeToggle

    /**
     * Always throws; to change a message, call copy instead.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Every parameter defaults to the current value, so copy(itemIndex = 3) changes only the index
     * and keeps the other fifteen values and unknownFields.
     */
    public fun copy(
        roomId: String? = this.roomId,
        chatId: String? = this.chatId,
        ticketDetailsBetsPosition: TicketDetailsBetsPosition? = this.ticketDetailsBetsPosition,
        bettingRoomFilter: BettingRoomFilters? = this.bettingRoomFilter,
        userId: String? = this.userId,
        ticketId: String? = this.ticketId,
        analysisId: String? = this.analysisId,
        videoId: String? = this.videoId,
        articleId: String? = this.articleId,
        communityId: String? = this.communityId,
        commentId: String? = this.commentId,
        oddId: String? = this.oddId,
        contentType: ContentType? = this.contentType,
        itemIndex: Int? = this.itemIndex,
        followToggle: FollowToggle? = this.followToggle,
        subscribeToggle: SubscribeToggle? = this.subscribeToggle,
        unknownFields: l_2 = this.unknownFields
    ): SocialClick = SocialClick(
        roomId = roomId,
        chatId = chatId,
        ticketDetailsBetsPosition = ticketDetailsBetsPosition,
        bettingRoomFilter = bettingRoomFilter,
        userId = userId,
        ticketId = ticketId,
        analysisId = analysisId,
        videoId = videoId,
        articleId = articleId,
        communityId = communityId,
        commentId = commentId,
        oddId = oddId,
        contentType = contentType,
        itemIndex = itemIndex,
        followToggle = followToggle,
        subscribeToggle = subscribeToggle,
        unknownFields = unknownFields
    )

    /**
     * Equality needs identical unknownFields bytes and all sixteen values. A message that kept an
     * unknown enum number in unknownFields is therefore not equal to one where that field is
     * simply null.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SocialClick) return false
        if (unknownFields != other.unknownFields) return false
        if (roomId != other.roomId) return false
        if (chatId != other.chatId) return false
        if (ticketDetailsBetsPosition != other.ticketDetailsBetsPosition) return false
        if (bettingRoomFilter != other.bettingRoomFilter) return false
        if (userId != other.userId) return false
        if (ticketId != other.ticketId) return false
        if (analysisId != other.analysisId) return false
        if (videoId != other.videoId) return false
        if (articleId != other.articleId) return false
        if (communityId != other.communityId) return false
        if (commentId != other.commentId) return false
        if (oddId != other.oddId) return false
        if (contentType != other.contentType) return false
        if (itemIndex != other.itemIndex) return false
        if (followToggle != other.followToggle) return false
        if (subscribeToggle != other.subscribeToggle) return false
        return true
    }

    /**
     * Cached in the inherited hashCode field. It starts from unknownFields and folds in all
     * sixteen values in tag order as result * 37 + hash, with Int overflow wrapping and null
     * adding 0. Enum fields contribute their constant's hash. A computed hash of 0 is
     * indistinguishable from "not cached", so it is recomputed on each call.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + roomId.hashCode()
            result = result * 37 + chatId.hashCode()
            result = result * 37 + ticketDetailsBetsPosition.hashCode()
            result = result * 37 + bettingRoomFilter.hashCode()
            result = result * 37 + userId.hashCode()
            result = result * 37 + ticketId.hashCode()
            result = result * 37 + analysisId.hashCode()
            result = result * 37 + videoId.hashCode()
            result = result * 37 + articleId.hashCode()
            result = result * 37 + communityId.hashCode()
            result = result * 37 + commentId.hashCode()
            result = result * 37 + oddId.hashCode()
            result = result * 37 + contentType.hashCode()
            result = result * 37 + itemIndex.hashCode()
            result = result * 37 + followToggle.hashCode()
            result = result * 37 + subscribeToggle.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null values, in tag order, never unknownFields: a click with userId and
     * followToggle set prints SocialClick{userId=..., followToggle=...}. Identifier strings such
     * as userId appear verbatim in the output.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (roomId != null) result += """roomId=$roomId"""
        if (chatId != null) result += """chatId=$chatId"""
        if (ticketDetailsBetsPosition != null) result += """ticketDetailsBetsPosition=$ticketDetailsBetsPosition"""
        if (bettingRoomFilter != null) result += """bettingRoomFilter=$bettingRoomFilter"""
        if (userId != null) result += """userId=$userId"""
        if (ticketId != null) result += """ticketId=$ticketId"""
        if (analysisId != null) result += """analysisId=$analysisId"""
        if (videoId != null) result += """videoId=$videoId"""
        if (articleId != null) result += """articleId=$articleId"""
        if (communityId != null) result += """communityId=$communityId"""
        if (commentId != null) result += """commentId=$commentId"""
        if (oddId != null) result += """oddId=$oddId"""
        if (contentType != null) result += """contentType=$contentType"""
        if (itemIndex != null) result += """itemIndex=$itemIndex"""
        if (followToggle != null) result += """followToggle=$followToggle"""
        if (subscribeToggle != null) result += """subscribeToggle=$subscribeToggle"""
        return result.joinToString(prefix = "SocialClick{", separator = ", ", postfix = "}")
    }

    public companion object {
        /**
         * The constructor passes this adapter to the base class, and every encode, decode and
         * Parcel round trip of this message goes through it.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<SocialClick> = object : ProtoAdapter<SocialClick>(
            FieldEncoding.LENGTH_DELIMITED,
            SocialClick::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SocialClick",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            // Adds the unknownFields byte count to the tagged size of every non-null value. For
            // roomId = "abc" that is 7 bytes: a 5-byte StringValue wrapper (key, length, 3 text
            // bytes) plus an outer key and length. The total must equal what either encode writes,
            // because a message nesting this one uses it as the length prefix.
            public override fun encodedSize(`value`: SocialClick): Int {
                var size = value.unknownFields.size
                size += value.roomId?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, it) } ?: 0
                size += value.chatId?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, it) } ?: 0
                size += value.ticketDetailsBetsPosition?.let { TicketDetailsBetsPosition.ADAPTER.encodedSizeWithTag(3, it) } ?: 0
                // A filter with ordinal 2 adds 2 bytes: one key byte (tag 4, varint wire type) and
                // one value byte.
                size += value.bettingRoomFilter?.let { ProtoAdapter.INT32.encodedSizeWithTag(4, it.ordinal) } ?: 0
                size += value.userId?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, it) } ?: 0
                size += value.ticketId?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, it) } ?: 0
                size += value.analysisId?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7, it) } ?: 0
                size += value.videoId?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(8, it) } ?: 0
                size += value.articleId?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(9, it) } ?: 0
                size += value.communityId?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(10, it) } ?: 0
                size += value.commentId?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(11, it) } ?: 0
                size += value.oddId?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(12, it) } ?: 0
                // Each enum adapter sizes its constant's proto number as a varint plus the key,
                // independent of the Kotlin ordinal.
                size += value.contentType?.let { ContentType.ADAPTER.encodedSizeWithTag(13, it) } ?: 0
                size += value.itemIndex?.let { ProtoAdapter.INT32_VALUE.encodedSizeWithTag(14, it) } ?: 0
                size += value.followToggle?.let { FollowToggle.ADAPTER.encodedSizeWithTag(15, it) } ?: 0
                size += value.subscribeToggle?.let { SubscribeToggle.ADAPTER.encodedSizeWithTag(16, it) } ?: 0
                return size
            }

            // Writes present values in ascending tag order, then appends the kept unknown bytes; a
            // null value writes nothing.
            public override fun encode(writer: ProtoWriter, `value`: SocialClick) {
                value.roomId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, it) }
                value.chatId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, it) }
                value.ticketDetailsBetsPosition?.let { TicketDetailsBetsPosition.ADAPTER.encodeWithTag(writer, 3, it) }
                // Same ordinal conversion as encodedSize; if only one of the two changed, the
                // sizes and the written bytes would disagree.
                value.bettingRoomFilter?.let { ProtoAdapter.INT32.encodeWithTag(writer, 4, it.ordinal) }
                value.userId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, it) }
                value.ticketId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, it) }
                value.analysisId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, it) }
                value.videoId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, it) }
                value.articleId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, it) }
                value.communityId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, it) }
                value.commentId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11, it) }
                value.oddId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12, it) }
                value.contentType?.let { ContentType.ADAPTER.encodeWithTag(writer, 13, it) }
                value.itemIndex?.let { ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 14, it) }
                value.followToggle?.let { FollowToggle.ADAPTER.encodeWithTag(writer, 15, it) }
                value.subscribeToggle?.let { SubscribeToggle.ADAPTER.encodeWithTag(writer, 16, it) }
                // Unknown bytes, including enum numbers recovered during decode, come after all
                // known fields.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run backwards:
            // unknown bytes first, then tag 16 down to tag 1. The output has the same layout as
            // the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: SocialClick) {
                writer.writeBytes(value.unknownFields)
                value.subscribeToggle?.let { SubscribeToggle.ADAPTER.encodeWithTag(writer, 16, it) }
                value.followToggle?.let { FollowToggle.ADAPTER.encodeWithTag(writer, 15, it) }
                value.itemIndex?.let { ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 14, it) }
                value.contentType?.let { ContentType.ADAPTER.encodeWithTag(writer, 13, it) }
                value.oddId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12, it) }
                value.commentId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11, it) }
                value.communityId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, it) }
                value.articleId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, it) }
                value.videoId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, it) }
                value.analysisId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, it) }
                value.ticketId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, it) }
                value.userId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, it) }
                // Must convert the filter to its ordinal exactly as the forward encode does, or
                // the two writers would produce different bytes.
                value.bettingRoomFilter?.let { ProtoAdapter.INT32.encodeWithTag(writer, 4, it.ordinal) }
                value.ticketDetailsBetsPosition?.let { TicketDetailsBetsPosition.ADAPTER.encodeWithTag(writer, 3, it) }
                value.chatId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, it) }
                value.roomId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, it) }
            }

            // Starts every value at null and fills only the tags that appear in the input.
            public override fun decode(reader: ProtoReader): SocialClick {
                var roomId: String? = null
                var chatId: String? = null
                var ticketDetailsBetsPosition: TicketDetailsBetsPosition? = null
                var bettingRoomFilter: BettingRoomFilters? = null
                var userId: String? = null
                var ticketId: String? = null
                var analysisId: String? = null
                var videoId: String? = null
                var articleId: String? = null
                var communityId: String? = null
                var commentId: String? = null
                var oddId: String? = null
                var contentType: ContentType? = null
                var itemIndex: Int? = null
                var followToggle: FollowToggle? = null
                var subscribeToggle: SubscribeToggle? = null
                // forEachTag runs the block once per field and returns the bytes gathered by
                // readUnknownField and addUnknownField. A repeated tag keeps its last value. Tag 4
                // behaves differently from the enum tags: an ordinal outside BettingRoomFilters
                // becomes null and is not kept in unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> roomId = ProtoAdapter.STRING_VALUE.decode(reader)
                        2 -> chatId = ProtoAdapter.STRING_VALUE.decode(reader)
                        // When the number read is not a TicketDetailsBetsPosition constant, the
                        // enum adapter throws EnumConstantNotFoundException, carrying the number
                        // read.
                        3 -> try {
                            ticketDetailsBetsPosition = TicketDetailsBetsPosition.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Records the raw number as a varint field under the same tag, so
                            // encoding this message again still emits it, while the property stays
                            // null.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // The filter is written as its ordinal; an ordinal this build does not know
                        // leaves it unset.
                        4 -> bettingRoomFilter = BettingRoomFilters.entries.getOrNull(ProtoAdapter.INT32.decode(reader))
                        5 -> userId = ProtoAdapter.STRING_VALUE.decode(reader)
                        6 -> ticketId = ProtoAdapter.STRING_VALUE.decode(reader)
                        7 -> analysisId = ProtoAdapter.STRING_VALUE.decode(reader)
                        8 -> videoId = ProtoAdapter.STRING_VALUE.decode(reader)
                        9 -> articleId = ProtoAdapter.STRING_VALUE.decode(reader)
                        10 -> communityId = ProtoAdapter.STRING_VALUE.decode(reader)
                        11 -> commentId = ProtoAdapter.STRING_VALUE.decode(reader)
                        12 -> oddId = ProtoAdapter.STRING_VALUE.decode(reader)
                        // Same recovery as tag 3: an unknown ContentType number goes to
                        // unknownFields under tag 13.
                        13 -> try {
                            contentType = ContentType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Reads the Int32Value wrapper into a nullable Int.
                        14 -> itemIndex = ProtoAdapter.INT32_VALUE.decode(reader)
                        // Same recovery as tag 3: an unknown FollowToggle number goes to
                        // unknownFields under tag 15.
                        15 -> try {
                            followToggle = FollowToggle.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Same recovery as tag 3: an unknown SubscribeToggle number goes to
                        // unknownFields under tag 16.
                        16 -> try {
                            subscribeToggle = SubscribeToggle.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Any tag absent from the input leaves its value null.
                return SocialClick(
                    roomId = roomId,
                    chatId = chatId,
                    ticketDetailsBetsPosition = ticketDetailsBetsPosition,
                    bettingRoomFilter = bettingRoomFilter,
                    userId = userId,
                    ticketId = ticketId,
                    analysisId = analysisId,
                    videoId = videoId,
                    articleId = articleId,
                    communityId = communityId,
                    commentId = commentId,
                    oddId = oddId,
                    contentType = contentType,
                    itemIndex = itemIndex,
                    followToggle = followToggle,
                    subscribeToggle = subscribeToggle,
                    unknownFields = unknownFields
                )
            }

            // Keeps all sixteen values and drops only unknownFields, which also discards any
            // unknown enum numbers recovered during decode.
            public override fun redact(`value`: SocialClick): SocialClick = value.copy(unknownFields = l_2.EMPTY)
        }

        /**
         * Lets the click travel in an Android Parcel by encoding and decoding it with ADAPTER.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<SocialClick> = AndroidMessage.newCreator(ADAPTER)
    }
}
