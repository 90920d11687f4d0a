/*
 * Defines an immutable proto3 message describing an injury through optional start and end instants
 * and an optional nested GenericText name. Its companion ProtoAdapter computes size, encodes with
 * forward or reverse writers, decodes, and redacts; the Parcelable creator reuses that adapter. A
 * null field means the field is absent: it is skipped when encoding, stays null when decoding if
 * never seen, and prints nothing. Nothing checks that endDate falls after startDate.
 */
package com.peldeto.proto.soccer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.peldeto.proto.common.GenericText
import java.time.Instant
import okio.ByteString

/**
 * Fields are labelled OMIT_IDENTITY, and presence is carried by nullability rather than by a
 * default value.
 */
class PlayerInjury(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "startDate",
    schemaIndex = 0,
  )
  val startDate: Instant? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "endDate",
    schemaIndex = 1,
  )
  val endDate: Instant? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val name: GenericText? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PlayerInjury, Nothing>(ADAPTER, unknownFields) {
  /**
   * Arguments left out keep the current values, including the retained unknown bytes.
   */
  fun copy(
    startDate: Instant? = this.startDate,
    endDate: Instant? = this.endDate,
    name: GenericText? = this.name,
    unknownFields: ByteString = this.unknownFields,
  ): PlayerInjury = PlayerInjury(startDate, endDate, name, unknownFields)

  /**
   * Unknown bytes are compared first, then each nullable field by value equality, where two nulls
   * count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlayerInjury) return false
    if (unknownFields != other.unknownFields) return false
    if (startDate != other.startDate) return false
    if (endDate != other.endDate) return false
    if (name != other.name) return false
    return true
  }

  /**
   * Each null field adds 0. For example, with all three fields null the result is the
   * unknownFields hash multiplied by 37 three times. As in other messages, a cached 0 means "not
   * computed".
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (startDate?.hashCode() ?: 0)
      result = result * 37 + (endDate?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * With every field null this returns exactly PlayerInjury{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (startDate != null) result += """startDate=$startDate"""
    if (endDate != null) result += """endDate=$endDate"""
    if (name != null) result += """name=$name"""
    return result.joinToString(prefix = "PlayerInjury{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PlayerInjury> = object : ProtoAdapter<PlayerInjury>(
      FieldEncoding.LENGTH_DELIMITED, 
      PlayerInjury::class, 
      "type.googleapis.com/soccer.PlayerInjury", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Only non-null fields add their tagged size on top of the unknown-field byte count. The
      // null checks here mirror those in both encode methods.
      override fun encodedSize(value: PlayerInjury): Int {
        var size = value.unknownFields.size
        if (value.startDate != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(1, value.startDate)
        if (value.endDate != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(2, value.endDate)
        if (value.name != null) size += GenericText.ADAPTER.encodedSizeWithTag(3, value.name)
        return size
      }

      // Order is tag 1, 2, 3, followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, value: PlayerInjury) {
        if (value.startDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.startDate)
        if (value.endDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.endDate)
        if (value.name != null) GenericText.ADAPTER.encodeWithTag(writer, 3, value.name)
        writer.writeBytes(value.unknownFields)
      }

      // The order is the exact reverse of the forward encode, because this writer builds output
      // from the end.
      override fun encode(writer: ReverseProtoWriter, value: PlayerInjury) {
        writer.writeBytes(value.unknownFields)
        if (value.name != null) GenericText.ADAPTER.encodeWithTag(writer, 3, value.name)
        if (value.endDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.endDate)
        if (value.startDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.startDate)
      }

      // Each field starts as null and is set only when its tag is read, so an empty input yields a
      // message with all fields null.
      override fun decode(reader: ProtoReader): PlayerInjury {
        var startDate: Instant? = null
        var endDate: Instant? = null
        var name: GenericText? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // A repeated tag overwrites the earlier value, so the last startDate read wins. The
            // same holds for tags 2 and 3.
            1 -> startDate = ProtoAdapter.INSTANT.decode(reader)
            2 -> endDate = ProtoAdapter.INSTANT.decode(reader)
            3 -> name = GenericText.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PlayerInjury(
          startDate = startDate,
          endDate = endDate,
          name = name,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Each present field is passed to its own adapter's redact, null fields stay null, and
      // unknown bytes are discarded.
      override fun redact(value: PlayerInjury): PlayerInjury = value.copy(
        startDate = value.startDate?.let(ProtoAdapter.INSTANT::redact),
        endDate = value.endDate?.let(ProtoAdapter.INSTANT::redact),
        name = value.name?.let(GenericText.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are written and read through ADAPTER, matching the wire encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<PlayerInjury> = AndroidMessage.newCreator(ADAPTER)
  }
}
