/*
 * Models one analysis as a proto3 message of ten default-omitted fields: seven strings, two INT32
 * counts and an INT64 createdAt. The companion ADAPTER sizes, writes (forward and reverse) and
 * reads it, checking each field against its proto3 default ("", 0, 0L). An empty or zero field is
 * therefore never written, and a missing one decodes to that default. Unrecognised tags are
 * carried in unknownFields through decode, copy and encode, and redact clears them.
 */
package com.norrivia.social.data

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

/**
 * One user analysis as the social back end sends it: its id, the id of the user who wrote it, its
 * title and text, the event it is about, its likes and views, when it was published (epoch
 * millis), and its pick: the uuid of the odd it backs in the event's offer ([oddUuid]) and the
 * author's ticket that holds it ([ticketId]); both empty for an analysis without a pick.
 */
class UserAnalysis(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val userId: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val title: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val body: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val eventId: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val likesCount: Int = 0,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val viewsCount: Int = 0,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val createdAt: Long = 0L,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val oddUuid: String = "",
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val ticketId: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<UserAnalysis, Nothing>(ADAPTER, unknownFields) {
  // Always throws AssertionError; derive changes with copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserAnalysis) return false
    // Unknown bytes count toward equality; since no field is nullable, every known field compares
    // as a plain value.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (userId != other.userId) return false
    if (title != other.title) return false
    if (body != other.body) return false
    if (eventId != other.eventId) return false
    if (likesCount != other.likesCount) return false
    if (viewsCount != other.viewsCount) return false
    if (createdAt != other.createdAt) return false
    if (oddUuid != other.oddUuid) return false
    if (ticketId != other.ticketId) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited cache uses 0 to mean unset; createdAt hashes through Long.hashCode, which
    // folds its high and low 32 bits together.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + userId.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + body.hashCode()
      result = result * 37 + eventId.hashCode()
      result = result * 37 + likesCount.hashCode()
      result = result * 37 + viewsCount.hashCode()
      result = result * 37 + createdAt.hashCode()
      result = result * 37 + oddUuid.hashCode()
      result = result * 37 + ticketId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All ten fields print even when empty or zero, body included, so long texts appear in full in
    // the string.
    result += """id=$id"""
    result += """userId=$userId"""
    result += """title=$title"""
    result += """body=$body"""
    result += """eventId=$eventId"""
    result += """likesCount=$likesCount"""
    result += """viewsCount=$viewsCount"""
    result += """createdAt=$createdAt"""
    result += """oddUuid=$oddUuid"""
    result += """ticketId=$ticketId"""
    return result.joinToString(prefix = "UserAnalysis{", separator = ", ", postfix = "}")
  }

  // Left-out arguments keep the current values, unknownFields included.
  public fun copy(
    id: String = this.id,
    userId: String = this.userId,
    title: String = this.title,
    body: String = this.body,
    eventId: String = this.eventId,
    likesCount: Int = this.likesCount,
    viewsCount: Int = this.viewsCount,
    createdAt: Long = this.createdAt,
    oddUuid: String = this.oddUuid,
    ticketId: String = this.ticketId,
    unknownFields: UnknownFields = this.unknownFields,
  ): UserAnalysis = UserAnalysis(id, userId, title, body, eventId, likesCount, viewsCount, createdAt, oddUuid, ticketId, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<UserAnalysis> = object : ProtoAdapter<UserAnalysis>(
      FieldEncoding.LENGTH_DELIMITED,
      UserAnalysis::class,
      "type.googleapis.com/UserAnalysis",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: UserAnalysis): Int {
        // Must match encode exactly. For example, likesCount 5 adds 2 bytes (key plus one varint
        // byte), createdAt 2^40 adds 7 (key plus 6 varint bytes for its 41 bits), and a negative
        // count adds 11.
        var size = value.unknownFields.size
        // Every key here fits in one byte because the tags stay below 16; for tag 10,
        // length-delimited, the key is 10 × 8 + 2 = 82.
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.userId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.userId)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
        if (value.body != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.body)
        if (value.eventId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.eventId)
        if (value.likesCount != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.likesCount)
        if (value.viewsCount != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.viewsCount)
        // The check uses 0L, so a createdAt of exactly 0 is not written and reads back as 0, the
        // same as an analysis that never had a timestamp set.
        if (value.createdAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.createdAt)
        // oddUuid and ticketId follow the empty-string rule, so "" for either is never sent and
        // cannot be told apart from a missing value.
        if (value.oddUuid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.oddUuid)
        if (value.ticketId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.ticketId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UserAnalysis) {
        // Writes in ascending tag order with the unknown bytes last; keep each condition identical
        // to encodedSize and to the reverse overload.
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        if (value.body != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.body)
        if (value.eventId != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.eventId)
        if (value.likesCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.likesCount)
        if (value.viewsCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.viewsCount)
        if (value.createdAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.createdAt)
        if (value.oddUuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.oddUuid)
        if (value.ticketId != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ticketId)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: UserAnalysis) {
        // The back-to-front writer gets the unknown bytes first and then tags 10 down to 1, which
        // comes out in the forward layout.
        writer.writeBytes(value.unknownFields)
        if (value.ticketId != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ticketId)
        if (value.oddUuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.oddUuid)
        if (value.createdAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.createdAt)
        if (value.viewsCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.viewsCount)
        if (value.likesCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.likesCount)
        if (value.eventId != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.eventId)
        if (value.body != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.body)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): UserAnalysis {
        // Locals start at the defaults the wire omits, so a missing field comes back as "", 0 or
        // 0L.
        var id: String = ""
        var userId: String = ""
        var title: String = ""
        var body: String = ""
        var eventId: String = ""
        var likesCount: Int = 0
        var viewsCount: Int = 0
        var createdAt: Long = 0L
        var oddUuid: String = ""
        var ticketId: String = ""
        // Unknown tags go through readUnknownField and come back as the forEachTag result; a
        // repeated known tag keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // STRING decodes a length-prefixed UTF-8 payload for each of the seven string fields.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> userId = ProtoAdapter.STRING.decode(reader)
            3 -> title = ProtoAdapter.STRING.decode(reader)
            4 -> body = ProtoAdapter.STRING.decode(reader)
            5 -> eventId = ProtoAdapter.STRING.decode(reader)
            // The counts and createdAt are read as plain varints, matching INT32 and INT64 on the
            // encode side.
            6 -> likesCount = ProtoAdapter.INT32.decode(reader)
            7 -> viewsCount = ProtoAdapter.INT32.decode(reader)
            8 -> createdAt = ProtoAdapter.INT64.decode(reader)
            9 -> oddUuid = ProtoAdapter.STRING.decode(reader)
            10 -> ticketId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The unknownFields passed here keep bytes this class does not read, so a decode followed
        // by an encode writes them back.
        return UserAnalysis(
          id = id,
          userId = userId,
          title = title,
          body = body,
          eventId = eventId,
          likesCount = likesCount,
          viewsCount = viewsCount,
          createdAt = createdAt,
          oddUuid = oddUuid,
          ticketId = ticketId,
          unknownFields = unknownFields
        )
      }

      // Keeps every declared field as it is and only clears the unknown fields, so the result
      // still holds the title, body and ids.
      override fun redact(value: UserAnalysis): UserAnalysis = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    // The creator is built from ADAPTER, so parcelling goes through the same proto encoding.
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<UserAnalysis> = AndroidMessage.newCreator(ADAPTER)

    // Fixed at 0 for Java serialization.
    private const val serialVersionUID: Long = 0L
  }
}
