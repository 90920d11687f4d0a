/*
 * Models one clickstream record as a proto3 Wire message: a bare string userId at tag 1 and
 * sixteen optional strings at tags 2 to 17, each carried in a StringValue wrapper. The companion
 * ADAPTER is the only path to and from bytes. encodedSize and the two encode overloads must skip
 * and write exactly the same fields, decode rebuilds an instance through the constructor, and
 * CREATOR reuses ADAPTER for parceling. Tags the schema does not declare are kept as
 * unknownFields, written back unchanged and counted in equals and hashCode. copy is the way to
 * derive a changed instance, and redact is built on it.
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

/**
 * A social screen opened: the "screen_open_social_open" event. userId always has a value ("" is left
 * off the wire); the other fields use the StringValue wrapper, so null means absent. The no-argument
 * instance is the "nothing opened yet" value that ScreenVisitTracker compares against.
 */
public class ScreenOpenSocialOpen(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "userId",
        schemaIndex = 0,
    )
    public val userId: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "friendUserId",
        schemaIndex = 1,
    )
    public val friendUserId: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "ticketId",
        schemaIndex = 2,
    )
    public val ticketId: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "eventId",
        schemaIndex = 3,
    )
    public val eventId: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "chatId",
        schemaIndex = 4,
    )
    public val chatId: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "roomId",
        schemaIndex = 5,
    )
    public val roomId: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "challengeId",
        schemaIndex = 6,
    )
    public val challengeId: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "analysisId",
        schemaIndex = 7,
    )
    public val analysisId: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "videoId",
        schemaIndex = 8,
    )
    public val videoId: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "communityId",
        schemaIndex = 9,
    )
    public val communityId: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "competitionId",
        schemaIndex = 10,
    )
    public val competitionId: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "sportId",
        schemaIndex = 11,
    )
    public val sportId: String? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "tournamentId",
        schemaIndex = 12,
    )
    public val tournamentId: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "notificationType",
        schemaIndex = 13,
    )
    public val notificationType: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "tab",
        schemaIndex = 14,
    )
    public val tab: String? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "source",
        schemaIndex = 15,
    )
    public val source: String? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "searchQuery",
        schemaIndex = 16,
    )
    public val searchQuery: String? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<ScreenOpenSocialOpen, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Kotlin code is meant to use the constructor or copy. The hidden deprecation keeps the call
    // out of Kotlin sources, and a call that still reaches it, such as one from Java, throws
    // AssertionError.
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Two instances are equal only when every field and the unknown bytes match. That is the same
    // set of values hashCode folds in, so equal instances always hash alike.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScreenOpenSocialOpen) return false
        // Unknown bytes are compared first, so two events with the same fields differ when one was
        // decoded with extra tags. Each field is then compared by value, and a wrapper set to ""
        // is not equal to one left null.
        if (unknownFields != other.unknownFields) return false
        if (userId != other.userId) return false
        if (friendUserId != other.friendUserId) return false
        if (ticketId != other.ticketId) return false
        if (eventId != other.eventId) return false
        if (chatId != other.chatId) return false
        if (roomId != other.roomId) return false
        if (challengeId != other.challengeId) return false
        if (analysisId != other.analysisId) return false
        if (videoId != other.videoId) return false
        if (communityId != other.communityId) return false
        if (competitionId != other.competitionId) return false
        if (sportId != other.sportId) return false
        if (tournamentId != other.tournamentId) return false
        if (notificationType != other.notificationType) return false
        if (tab != other.tab) return false
        if (source != other.source) return false
        if (searchQuery != other.searchQuery) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited Message field, where 0 means not yet computed; an
        // instance whose hash really is 0 recomputes it on each call. The cache stays valid
        // because every property is a val.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 before adding the next field, so the
            // order of fields changes the result. With unknown bytes hashing to U and userId to H
            // this gives 37U + H, and a null friendUserId on the next line turns that into 37 *
            // (37U + H).
            result = result * 37 + userId.hashCode()
            result = result * 37 + (friendUserId?.hashCode() ?: 0)
            result = result * 37 + (ticketId?.hashCode() ?: 0)
            result = result * 37 + (eventId?.hashCode() ?: 0)
            result = result * 37 + (chatId?.hashCode() ?: 0)
            result = result * 37 + (roomId?.hashCode() ?: 0)
            result = result * 37 + (challengeId?.hashCode() ?: 0)
            result = result * 37 + (analysisId?.hashCode() ?: 0)
            result = result * 37 + (videoId?.hashCode() ?: 0)
            result = result * 37 + (communityId?.hashCode() ?: 0)
            result = result * 37 + (competitionId?.hashCode() ?: 0)
            result = result * 37 + (sportId?.hashCode() ?: 0)
            result = result * 37 + (tournamentId?.hashCode() ?: 0)
            result = result * 37 + (notificationType?.hashCode() ?: 0)
            result = result * 37 + (tab?.hashCode() ?: 0)
            result = result * 37 + (source?.hashCode() ?: 0)
            result = result * 37 + (searchQuery?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Builds the debugging text by collecting name=value pairs in tag order and joining them with
    // commas inside braces; the unknown bytes never appear.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // userId is always printed, even when "", and passes through sanitize. The wrapper fields
        // are printed as they stand and only when non-null, so ScreenOpenSocialOpen(userId = "u",
        // tab = "feed") prints as ScreenOpenSocialOpen{userId=u, tab=feed}.
        result += """userId=${sanitize(userId)}"""
        if (friendUserId != null) result += """friendUserId=$friendUserId"""
        if (ticketId != null) result += """ticketId=$ticketId"""
        if (eventId != null) result += """eventId=$eventId"""
        if (chatId != null) result += """chatId=$chatId"""
        if (roomId != null) result += """roomId=$roomId"""
        if (challengeId != null) result += """challengeId=$challengeId"""
        if (analysisId != null) result += """analysisId=$analysisId"""
        if (videoId != null) result += """videoId=$videoId"""
        if (communityId != null) result += """communityId=$communityId"""
        if (competitionId != null) result += """competitionId=$competitionId"""
        if (sportId != null) result += """sportId=$sportId"""
        if (tournamentId != null) result += """tournamentId=$tournamentId"""
        if (notificationType != null) result += """notificationType=$notificationType"""
        if (tab != null) result += """tab=$tab"""
        if (source != null) result += """source=$source"""
        if (searchQuery != null) result += """searchQuery=$searchQuery"""
        return result.joinToString(prefix = "ScreenOpenSocialOpen{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, so copy(tab = "feed") changes one field and
    // keeps the rest, unknown bytes included. The values reach the constructor by position, so the
    // constructor's parameter order and this list must stay in step.
    public fun copy(
        userId: String = this.userId,
        friendUserId: String? = this.friendUserId,
        ticketId: String? = this.ticketId,
        eventId: String? = this.eventId,
        chatId: String? = this.chatId,
        roomId: String? = this.roomId,
        challengeId: String? = this.challengeId,
        analysisId: String? = this.analysisId,
        videoId: String? = this.videoId,
        communityId: String? = this.communityId,
        competitionId: String? = this.competitionId,
        sportId: String? = this.sportId,
        tournamentId: String? = this.tournamentId,
        notificationType: String? = this.notificationType,
        tab: String? = this.tab,
        source: String? = this.source,
        searchQuery: String? = this.searchQuery,
        unknownFields: UnknownFields = this.unknownFields,
    ): ScreenOpenSocialOpen = ScreenOpenSocialOpen(userId, friendUserId, ticketId, eventId, chatId, roomId, challengeId, analysisId, videoId, communityId, competitionId, sportId, tournamentId, notificationType, tab, source, searchQuery, unknownFields)

    public companion object {
        // ADAPTER is built for LENGTH_DELIMITED encoding and proto3 syntax, and @JvmField makes it
        // a static field visible from Java. All reading and writing of this message, parceling
        // included, goes through this one object.
        @JvmField
        public val ADAPTER: ProtoAdapter<ScreenOpenSocialOpen> = object : ProtoAdapter<ScreenOpenSocialOpen>(
            FieldEncoding.LENGTH_DELIMITED,
            ScreenOpenSocialOpen::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.ScreenOpenSocialOpen",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            override fun encodedSize(value: ScreenOpenSocialOpen): Int {
                // The total must equal what encode writes, because an enclosing writer uses it as
                // the length prefix. For userId "abc", one key byte, one length byte and three
                // data bytes give 5. A friendUserId of "abc" adds 7, since the wrapper nests an
                // equal 5-byte field under its own key and length byte.
                var size = value.unknownFields.size
                if (value.userId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
                // Wrapper fields are skipped only when null, so an empty string is still counted
                // and written. Decoding it gives "" back, which keeps an explicit empty value
                // distinct from an absent one.
                if (value.friendUserId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.friendUserId)
                if (value.ticketId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.ticketId)
                if (value.eventId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.eventId)
                if (value.chatId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.chatId)
                if (value.roomId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.roomId)
                if (value.challengeId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7, value.challengeId)
                if (value.analysisId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(8, value.analysisId)
                if (value.videoId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(9, value.videoId)
                if (value.communityId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(10, value.communityId)
                if (value.competitionId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(11, value.competitionId)
                if (value.sportId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(12, value.sportId)
                if (value.tournamentId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(13, value.tournamentId)
                if (value.notificationType != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(14, value.notificationType)
                if (value.tab != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(15, value.tab)
                if (value.source != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(16, value.source)
                if (value.searchQuery != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(17, value.searchQuery)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ScreenOpenSocialOpen) {
                // Known fields go out in ascending tag order and the unknown bytes follow. Each
                // condition here must match its twin in encodedSize, or the length written for an
                // enclosing message will not fit the content.
                if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
                if (value.friendUserId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.friendUserId)
                if (value.ticketId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.ticketId)
                if (value.eventId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.eventId)
                if (value.chatId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.chatId)
                if (value.roomId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.roomId)
                if (value.challengeId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.challengeId)
                if (value.analysisId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.analysisId)
                if (value.videoId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.videoId)
                if (value.communityId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.communityId)
                if (value.competitionId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11, value.competitionId)
                if (value.sportId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12, value.sportId)
                if (value.tournamentId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 13, value.tournamentId)
                if (value.notificationType != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14, value.notificationType)
                if (value.tab != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 15, value.tab)
                if (value.source != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 16, value.source)
                if (value.searchQuery != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 17, value.searchQuery)
                // The unknown bytes still carry their own keys, so appending them raw reproduces
                // tags this schema lacks.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ScreenOpenSocialOpen) {
                // The reverse writer prepends, so the fields go in the opposite order.
                writer.writeBytes(value.unknownFields)
                // Working from tag 17 down after the unknown bytes gives a final layout identical
                // to the forward encode: known fields ascending, unknown bytes last.
                if (value.searchQuery != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 17, value.searchQuery)
                if (value.source != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 16, value.source)
                if (value.tab != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 15, value.tab)
                if (value.notificationType != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14, value.notificationType)
                if (value.tournamentId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 13, value.tournamentId)
                if (value.sportId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12, value.sportId)
                if (value.competitionId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11, value.competitionId)
                if (value.communityId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.communityId)
                if (value.videoId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.videoId)
                if (value.analysisId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.analysisId)
                if (value.challengeId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.challengeId)
                if (value.roomId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.roomId)
                if (value.chatId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.chatId)
                if (value.eventId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.eventId)
                if (value.ticketId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.ticketId)
                if (value.friendUserId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.friendUserId)
                // userId is written last so it ends up first in the output. Its "" check and the
                // null checks above must match those in the forward encode and encodedSize.
                if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
            }

            // Reads one message body into locals and builds the instance only at the end, once
            // every tag has been consumed.
            override fun decode(reader: ProtoReader): ScreenOpenSocialOpen {
                // Each local starts at the constructor default, so a field missing from the input
                // decodes as "" for userId and as null for every wrapper.
                var userId: String = ""
                var friendUserId: String? = null
                var ticketId: String? = null
                var eventId: String? = null
                var chatId: String? = null
                var roomId: String? = null
                var challengeId: String? = null
                var analysisId: String? = null
                var videoId: String? = null
                var communityId: String? = null
                var competitionId: String? = null
                var sportId: String? = null
                var tournamentId: String? = null
                var notificationType: String? = null
                var tab: String? = null
                var source: String? = null
                var searchQuery: String? = null
                // forEachTag reads every field key in the message body, runs the block for each
                // tag, then returns the bytes that readUnknownField set aside. A tag that appears
                // twice keeps its later value, since each branch simply overwrites its local.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Tag 1 is read as a bare string and tags 2 to 17 as StringValue wrappers.
                        // Each branch must use the same adapter that encode uses for its tag, or
                        // the bytes will be misread.
                        1 -> userId = ProtoAdapter.STRING.decode(reader)
                        2 -> friendUserId = ProtoAdapter.STRING_VALUE.decode(reader)
                        3 -> ticketId = ProtoAdapter.STRING_VALUE.decode(reader)
                        4 -> eventId = ProtoAdapter.STRING_VALUE.decode(reader)
                        5 -> chatId = ProtoAdapter.STRING_VALUE.decode(reader)
                        6 -> roomId = ProtoAdapter.STRING_VALUE.decode(reader)
                        7 -> challengeId = ProtoAdapter.STRING_VALUE.decode(reader)
                        8 -> analysisId = ProtoAdapter.STRING_VALUE.decode(reader)
                        9 -> videoId = ProtoAdapter.STRING_VALUE.decode(reader)
                        10 -> communityId = ProtoAdapter.STRING_VALUE.decode(reader)
                        11 -> competitionId = ProtoAdapter.STRING_VALUE.decode(reader)
                        12 -> sportId = ProtoAdapter.STRING_VALUE.decode(reader)
                        13 -> tournamentId = ProtoAdapter.STRING_VALUE.decode(reader)
                        14 -> notificationType = ProtoAdapter.STRING_VALUE.decode(reader)
                        15 -> tab = ProtoAdapter.STRING_VALUE.decode(reader)
                        16 -> source = ProtoAdapter.STRING_VALUE.decode(reader)
                        17 -> searchQuery = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Arguments are passed by name here, unlike in copy, so this call does not depend
                // on the constructor's parameter order.
                return ScreenOpenSocialOpen(
                    userId = userId,
                    friendUserId = friendUserId,
                    ticketId = ticketId,
                    eventId = eventId,
                    chatId = chatId,
                    roomId = roomId,
                    challengeId = challengeId,
                    analysisId = analysisId,
                    videoId = videoId,
                    communityId = communityId,
                    competitionId = competitionId,
                    sportId = sportId,
                    tournamentId = tournamentId,
                    notificationType = notificationType,
                    tab = tab,
                    source = source,
                    searchQuery = searchQuery,
                    unknownFields = unknownFields
                )
            }

            // Each wrapper field that is set is passed through the redact of STRING_VALUE, while
            // ?.let keeps null ones null. userId is not listed, so copy carries it over as it is,
            // and the unknown bytes are dropped.
            override fun redact(value: ScreenOpenSocialOpen): ScreenOpenSocialOpen = value.copy(
                friendUserId = value.friendUserId?.let(ProtoAdapter.STRING_VALUE::redact),
                ticketId = value.ticketId?.let(ProtoAdapter.STRING_VALUE::redact),
                eventId = value.eventId?.let(ProtoAdapter.STRING_VALUE::redact),
                chatId = value.chatId?.let(ProtoAdapter.STRING_VALUE::redact),
                roomId = value.roomId?.let(ProtoAdapter.STRING_VALUE::redact),
                challengeId = value.challengeId?.let(ProtoAdapter.STRING_VALUE::redact),
                analysisId = value.analysisId?.let(ProtoAdapter.STRING_VALUE::redact),
                videoId = value.videoId?.let(ProtoAdapter.STRING_VALUE::redact),
                communityId = value.communityId?.let(ProtoAdapter.STRING_VALUE::redact),
                competitionId = value.competitionId?.let(ProtoAdapter.STRING_VALUE::redact),
                sportId = value.sportId?.let(ProtoAdapter.STRING_VALUE::redact),
                tournamentId = value.tournamentId?.let(ProtoAdapter.STRING_VALUE::redact),
                notificationType = value.notificationType?.let(ProtoAdapter.STRING_VALUE::redact),
                tab = value.tab?.let(ProtoAdapter.STRING_VALUE::redact),
                source = value.source?.let(ProtoAdapter.STRING_VALUE::redact),
                searchQuery = value.searchQuery?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Parcelable support is built on ADAPTER, so a parceled instance is written and read with
        // the same bytes as encode and decode.
        @JvmField
        public val CREATOR: Parcelable.Creator<ScreenOpenSocialOpen> = AndroidMessage.newCreator<ScreenOpenSocialOpen>(ADAPTER)
    }
}
