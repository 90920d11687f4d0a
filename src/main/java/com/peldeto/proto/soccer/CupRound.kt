/*
 * Holds one protobuf message, soccer.CupRound: a round's order, name, optional label, id and list
 * of matches, with the ADAPTER in the companion turning it to and from bytes. The scalar fields
 * follow proto3 rules, so an order of 0 or an empty name or id is left out of the encoding and
 * reads back as that same default. Decoding gathers the tag-5 records into a list in the order
 * they arrive and keeps unknown tags, which encoding writes after the known fields. copy, redact
 * and CREATOR all go through the same constructor and ADAPTER.
 */
package com.peldeto.proto.soccer

import android.os.Parcelable
import com.peldeto.proto.common.GenericText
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

public class CupRound(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val order: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
    schemaIndex = 2,
  )
  public val label: GenericText? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val id: String = "",
  matches: List<MatchShort> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CupRound, Nothing>(ADAPTER, unknownFields) {
  /**
   * The round's matches (tag 5, repeated): a team's cup rounds (TeamCupsEliminations) carry its
   * matches in each round, and a round's season is the one of its first match that has a season.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.peldeto.proto.soccer.MatchShort#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  /**
   * immutableCopyOf stores a read-only copy, so decode's mutable list, or a caller's list, can
   * change afterwards without reaching this message.
   */
  public val matches: List<MatchShort> = immutableCopyOf("matches", matches)

  /**
   * Every call throws AssertionError, so build changed rounds with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CupRound) return false
    if (unknownFields != other.unknownFields) return false
    if (order != other.order) return false
    if (name != other.name) return false
    if (label != other.label) return false
    if (id != other.id) return false
    if (matches != other.matches) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is computed once, mixing each field in with a multiplier of 37, and is cached in
    // super.hashCode, where 0 means not computed yet.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + order.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + (label?.hashCode() ?: 0)
      result = result * 37 + id.hashCode()
      result = result * 37 + matches.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """order=$order"""
    // sanitize escapes characters such as commas and braces inside the string, so they can't be
    // mistaken for this text's own separators.
    result += """name=${sanitize(name)}"""
    if (label != null) result += """label=$label"""
    result += """id=${sanitize(id)}"""
    // label and matches are printed only when present, while order, name and id are always
    // printed, even at their defaults.
    if (matches.isNotEmpty()) result += """matches=$matches"""
    return result.joinToString(prefix = "CupRound{", separator = ", ", postfix = "}")
  }

  public fun copy(
    order: Int = this.order,
    name: String = this.name,
    label: GenericText? = this.label,
    id: String = this.id,
    matches: List<MatchShort> = this.matches,
    unknownFields: ByteString = this.unknownFields,
  ): CupRound = CupRound(order, name, label, id, matches, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CupRound> = object : ProtoAdapter<CupRound>(
      FieldEncoding.LENGTH_DELIMITED,
      CupRound::class,
      "type.googleapis.com/soccer.CupRound",
      Syntax.PROTO_3,
      null,
      "soccer.proto"
    ) {
      // Must count exactly the bytes encode writes, because an enclosing message uses this total
      // as the length prefix. Example: order 3 and name "R16", with nothing else, give 2 bytes for
      // tag 1 (one tag byte and one varint byte) plus 5 for tag 2 (a tag byte, a length byte and
      // three characters), 7 bytes in all.
      public override fun encodedSize(`value`: CupRound): Int {
        var size = value.unknownFields.size
        if (value.order != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.order)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        size += GenericText.ADAPTER.encodedSizeWithTag(3, value.label)
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.id)
        // Each match counts as its own tag-5 record with its own length prefix, and an empty list
        // adds 0.
        size += MatchShort.ADAPTER.asRepeated().encodedSizeWithTag(5, value.matches)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CupRound) {
        if (value.order != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.order)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        // A null label writes nothing, and a non-null one is written even when all of its fields
        // are defaults.
        GenericText.ADAPTER.encodeWithTag(writer, 3, value.label)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.id)
        MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.matches)
        writer.writeBytes(value.unknownFields)
      }

      // The writer fills from the end, so unknown fields go first and tag 1 goes last, which gives
      // the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: CupRound) {
        writer.writeBytes(value.unknownFields)
        MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.matches)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.id)
        GenericText.ADAPTER.encodeWithTag(writer, 3, value.label)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.order != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.order)
      }

      public override fun decode(reader: ProtoReader): CupRound {
        var order: Int = 0
        var name: String = ""
        var label: GenericText? = null
        var id: String = ""
        val matches = mutableListOf<MatchShort>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> order = ProtoAdapter.INT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> label = GenericText.ADAPTER.decode(reader)
            4 -> id = ProtoAdapter.STRING.decode(reader)
            // Tag-5 records accumulate, one match per record in wire order, unlike the scalar
            // tags, where a later value replaces an earlier one.
            5 -> matches.add(MatchShort.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CupRound(
          order = order,
          name = name,
          label = label,
          id = id,
          matches = matches,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses: the label and each match go through their own adapters' redact, and
      // this round's unknown fields are dropped.
      public override fun redact(`value`: CupRound): CupRound = value.copy(
        label = value.label?.let(GenericText.ADAPTER::redact),
        matches = value.matches.redactElements(MatchShort.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels the round as its ADAPTER encoding, so its matches and unknown fields travel with it.
    @JvmField
    public val CREATOR: Parcelable.Creator<CupRound> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
