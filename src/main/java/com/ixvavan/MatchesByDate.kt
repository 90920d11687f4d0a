/*
 * Holds a proto3 Wire message that pairs a generatedAt string with a list of MatchShort entries,
 * plus the raw bytes of any fields it did not recognise while decoding. ADAPTER writes and reads
 * the message: it skips generatedAt when it is empty and writes each match under tag 2. CREATOR
 * sends the message through an Android Parcel by way of ADAPTER. Instances cannot be changed, so
 * copy is the way to get a changed version.
 */
package com.ixvavan

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Wire message holding a list of matches (MatchShort) together with the time the list was generated.
 */
class MatchesByDate(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "generatedAt",
    schemaIndex = 0,
  )
  val generatedAt: String = "",
  matches: List<MatchShort> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MatchesByDate, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.MatchShort#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Stores an unmodifiable copy, so later changes to the caller's list do not reach this message.
   */
  val matches: List<MatchShort> = immutableCopyOf("matches", matches)

  /**
   * This always throws, so callers must use copy to get a changed message.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    generatedAt: String = this.generatedAt,
    matches: List<MatchShort> = this.matches,
    unknownFields: ByteString = this.unknownFields,
  ): MatchesByDate = MatchesByDate(generatedAt, matches, unknownFields)

  /**
   * Unknown fields count here too, so two messages with the same generatedAt and matches but
   * different unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MatchesByDate) return false
    if (unknownFields != other.unknownFields) return false
    if (generatedAt != other.generatedAt) return false
    if (matches != other.matches) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and 0 means it has not been computed yet; a hash that
   * really comes out as 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + generatedAt.hashCode()
      result = result * 37 + matches.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """generatedAt=${sanitize(generatedAt)}"""
    // generatedAt always appears, even when empty, while matches is left out when the list is
    // empty.
    if (matches.isNotEmpty()) result += """matches=$matches"""
    return result.joinToString(prefix = "MatchesByDate{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MatchesByDate> = object : ProtoAdapter<MatchesByDate>(
      FieldEncoding.LENGTH_DELIMITED, 
      MatchesByDate::class, 
      "type.googleapis.com/MatchesByDate", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      override fun encodedSize(value: MatchesByDate): Int {
        var size = value.unknownFields.size
        // An empty generatedAt is the proto3 default and takes no bytes, so an empty message with
        // no matches and no unknown bytes has size 0.
        if (value.generatedAt != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.generatedAt)
        size += MatchShort.ADAPTER.asRepeated().encodedSizeWithTag(2, value.matches)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MatchesByDate) {
        if (value.generatedAt != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.generatedAt)
        MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.matches)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the buffer from the end, so steps run in the opposite order to
      // the forward encode, and the resulting byte order is the same: tag 1, then tag 2, then
      // unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: MatchesByDate) {
        writer.writeBytes(value.unknownFields)
        MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.matches)
        if (value.generatedAt != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.generatedAt)
      }

      // A missing tag 1 leaves generatedAt as "", a repeated tag 1 keeps its last value, and each
      // tag 2 adds one match.
      override fun decode(reader: ProtoReader): MatchesByDate {
        var generatedAt: String = ""
        val matches = mutableListOf<MatchShort>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> generatedAt = ProtoAdapter.STRING.decode(reader)
            2 -> matches.add(MatchShort.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MatchesByDate(
          generatedAt = generatedAt,
          matches = matches,
          unknownFields = unknownFields
        )
      }

      // Redaction redacts each match and drops unknown fields, but leaves generatedAt as it is.
      override fun redact(value: MatchesByDate): MatchesByDate = value.copy(
        matches = value.matches.redactElements(MatchShort.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<MatchesByDate> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
