/*
 * Holds one league round as a read-only proto3 message and converts it to and from protobuf bytes
 * through the ADAPTER in its companion. decode builds a round from a ProtoReader, and encode and
 * encodedSize go the other way. Each of them skips a field that is null, or isDecimalPoints when
 * it is false, so such a field costs no bytes and reads back as its default. Tags the adapter
 * doesn't know are kept in unknownFields and written back out, so they survive a pass through this
 * code. CREATOR reuses the same adapter to carry a round in an Android Parcel, and copy makes
 * changed instances.
 */
package com.norrivia.social.data

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Instant
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * One round of a league: the division the user played it in, its dates and the localisation keys
 * of its challenge's type and name, and whether its points are decimal. A field the back end left
 * out is null.
 */
class LeagueRound(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 0)
  val divisionId: String? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INSTANT", schemaIndex = 1)
  val startDatetime: Instant? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INSTANT", schemaIndex = 2)
  val endDatetime: Instant? = null,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 3)
  val typeLocKey: String? = null,
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 4)
  val nameLocKey: String? = null,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
  val isDecimalPoints: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LeagueRound, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so no builder exists; make a changed round with the constructor or copy
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two rounds are equal only when all six fields and the kept unknown bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LeagueRound) return false
    if (unknownFields != other.unknownFields) return false
    if (divisionId != other.divisionId) return false
    if (startDatetime != other.startDatetime) return false
    if (endDatetime != other.endDatetime) return false
    if (typeLocKey != other.typeLocKey) return false
    if (nameLocKey != other.nameLocKey) return false
    if (isDecimalPoints != other.isDecimalPoints) return false
    return true
  }

  /**
   * Computes the hash once and caches it in the hashCode field inherited from the message base
   * class. A cached 0 means "not yet computed", so a round whose hash is 0 is recomputed on every
   * call. The result is u*37^6 + d*37^5 + s*37^4 + e*37^3 + t*37^2 + n*37 + b, with Int overflow
   * wrapping and 0 for a null field. Here u is the unknown bytes' hash and b is the Boolean hash
   * (1237 for false), so reordering the steps changes every hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (divisionId?.hashCode() ?: 0)
      result = result * 37 + (startDatetime?.hashCode() ?: 0)
      result = result * 37 + (endDatetime?.hashCode() ?: 0)
      result = result * 37 + (typeLocKey?.hashCode() ?: 0)
      result = result * 37 + (nameLocKey?.hashCode() ?: 0)
      result = result * 37 + isDecimalPoints.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that are set; nulls and a false isDecimalPoints are left out. A round with
   * divisionId "d1" and isDecimalPoints true prints LeagueRound{divisionId=d1,
   * isDecimalPoints=true}, and an empty round prints LeagueRound{}. Unknown bytes are never
   * printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (divisionId != null) result += """divisionId=$divisionId"""
    if (startDatetime != null) result += """startDatetime=$startDatetime"""
    if (endDatetime != null) result += """endDatetime=$endDatetime"""
    if (typeLocKey != null) result += """typeLocKey=$typeLocKey"""
    if (nameLocKey != null) result += """nameLocKey=$nameLocKey"""
    if (isDecimalPoints) result += """isDecimalPoints=$isDecimalPoints"""
    return result.joinToString(prefix = "LeagueRound{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to this round's value, including unknownFields, so a call replaces
   * only the fields it names; redact relies on that to drop just the unknown bytes.
   */
  fun copy(
    divisionId: String? = this.divisionId,
    startDatetime: Instant? = this.startDatetime,
    endDatetime: Instant? = this.endDatetime,
    typeLocKey: String? = this.typeLocKey,
    nameLocKey: String? = this.nameLocKey,
    isDecimalPoints: Boolean = this.isDecimalPoints,
    unknownFields: ByteString = this.unknownFields,
  ): LeagueRound = LeagueRound(divisionId, startDatetime, endDatetime, typeLocKey, nameLocKey, isDecimalPoints, unknownFields)

  companion object {
    // @JvmField makes ADAPTER a static field, the form that the WireField annotation in
    // LeagueRounds names as LeagueRound#ADAPTER.
    @JvmField
    val ADAPTER: ProtoAdapter<LeagueRound> = object : ProtoAdapter<LeagueRound>(
      FieldEncoding.LENGTH_DELIMITED,
      LeagueRound::class,
      "type.googleapis.com/LeagueRound",
      Syntax.PROTO_3,
      null,
      "social.proto",
    ) {
      // Must equal the bytes encode writes, since a ProtoWriter takes a nested round's length
      // prefix from it, so it skips the same null and false fields. For divisionId "d1", the tag,
      // the length and the text cost 1 + 1 + 2 = 4 bytes. A true isDecimalPoints adds 2: a tag
      // byte and a one-byte varint.
      override fun encodedSize(value: LeagueRound): Int {
        var size = value.unknownFields.size
        if (value.divisionId != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.divisionId)
        if (value.startDatetime != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(2, value.startDatetime)
        if (value.endDatetime != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(3, value.endDatetime)
        if (value.typeLocKey != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.typeLocKey)
        if (value.nameLocKey != null) size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.nameLocKey)
        if (value.isDecimalPoints) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isDecimalPoints)
        return size
      }

      // Writes set fields in ascending tag order and then appends the kept unknown bytes
      // unchanged, so unknown tags come after the known ones in the output.
      override fun encode(writer: ProtoWriter, value: LeagueRound) {
        if (value.divisionId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.divisionId)
        if (value.startDatetime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.startDatetime)
        if (value.endDatetime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.endDatetime)
        if (value.typeLocKey != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.typeLocKey)
        if (value.nameLocKey != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nameLocKey)
        if (value.isDecimalPoints) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isDecimalPoints)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backwards, so the steps run opposite to
      // the forward encode. Unknown bytes go first and tag 1 last, which gives the same byte order
      // as the ProtoWriter path.
      override fun encode(writer: ReverseProtoWriter, value: LeagueRound) {
        writer.writeBytes(value.unknownFields)
        if (value.isDecimalPoints) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isDecimalPoints)
        if (value.nameLocKey != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nameLocKey)
        if (value.typeLocKey != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.typeLocKey)
        if (value.endDatetime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.endDatetime)
        if (value.startDatetime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.startDatetime)
        if (value.divisionId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.divisionId)
      }

      // Every field starts at its default, so a tag missing from the input leaves it null or
      // false. forEachTag reads the tags in turn and returns the bytes of those handed to
      // readUnknownField. If a tag occurs twice, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): LeagueRound {
        var divisionId: String? = null
        var startDatetime: Instant? = null
        var endDatetime: Instant? = null
        var typeLocKey: String? = null
        var nameLocKey: String? = null
        var isDecimalPoints: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> divisionId = ProtoAdapter.STRING.decode(reader)
            2 -> startDatetime = ProtoAdapter.INSTANT.decode(reader)
            3 -> endDatetime = ProtoAdapter.INSTANT.decode(reader)
            4 -> typeLocKey = ProtoAdapter.STRING.decode(reader)
            5 -> nameLocKey = ProtoAdapter.STRING.decode(reader)
            6 -> isDecimalPoints = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LeagueRound(divisionId = divisionId, startDatetime = startDatetime, endDatetime = endDatetime, typeLocKey = typeLocKey, nameLocKey = nameLocKey, isDecimalPoints = isDecimalPoints, unknownFields = unknownFields)
      }

      // No field here is redacted, so every field is kept and only the unknown bytes are dropped.
      override fun redact(value: LeagueRound): LeagueRound = value.copy(unknownFields = ByteString.EMPTY)
    }

    // Lets Android rebuild a round from a Parcel; newCreator routes this through ADAPTER, so the
    // parcelled form is the protobuf encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<LeagueRound> = AndroidMessage.newCreator(ADAPTER)

    // Serial version for Java serialization of the message, fixed at 0.
    private const val serialVersionUID: Long = 0L
  }
}
