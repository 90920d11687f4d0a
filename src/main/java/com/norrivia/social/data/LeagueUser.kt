/*
 * Holds a user's division id as a one-field proto3 message and converts it to and from protobuf
 * bytes through ADAPTER. A null divisionId is never written and so decodes back to null. Any
 * non-null string, even an empty one, is written under tag 1 and decodes back as that string.
 * Unknown tags are kept in unknownFields and re-emitted, and CREATOR parcels the message with the
 * same adapter.
 */
package com.norrivia.social.data

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The user in a league round (LeagueApi.fetchLeagueUser): the division he plays in, null when he
 * has none.
 */
class LeagueUser(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 0)
  val divisionId: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LeagueUser, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equal only when divisionId and the kept unknown bytes both match, so two users in the same
   * division but with different unknown tags differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LeagueUser) return false
    if (unknownFields != other.unknownFields) return false
    if (divisionId != other.divisionId) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field with 0 meaning "not yet computed"; a null division adds
   * 0 after the multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (divisionId?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * A null division prints LeagueUser{}; divisionId "d1" prints LeagueUser{divisionId=d1}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (divisionId != null) result += """divisionId=$divisionId"""
    return result.joinToString(prefix = "LeagueUser{", separator = ", ", postfix = "}")
  }

  /**
   * redact calls this with only unknownFields replaced, so the division is kept.
   */
  fun copy(
    divisionId: String? = this.divisionId,
    unknownFields: ByteString = this.unknownFields,
  ): LeagueUser = LeagueUser(divisionId, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LeagueUser> = object : ProtoAdapter<LeagueUser>(
      FieldEncoding.LENGTH_DELIMITED,
      LeagueUser::class,
      "type.googleapis.com/LeagueUser",
      Syntax.PROTO_3,
      null,
      "social.proto",
    ) {
      // A set division adds a tag byte, a length varint and its UTF-8 bytes, so "d1" adds 4 on top
      // of the unknown bytes.
      override fun encodedSize(value: LeagueUser): Int {
        var size = value.unknownFields.size
        if (value.divisionId != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.divisionId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LeagueUser) {
        if (value.divisionId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.divisionId)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes go first because the reverse writer fills backwards, so they still end
      // up after tag 1.
      override fun encode(writer: ReverseProtoWriter, value: LeagueUser) {
        writer.writeBytes(value.unknownFields)
        if (value.divisionId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.divisionId)
      }

      // A missing tag 1 leaves divisionId null; if the tag repeats, the last value wins.
      override fun decode(reader: ProtoReader): LeagueUser {
        var divisionId: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> divisionId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LeagueUser(divisionId = divisionId, unknownFields = unknownFields)
      }

      // Keeps divisionId and drops only the unknown bytes.
      override fun redact(value: LeagueUser): LeagueUser = value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LeagueUser> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
