/*
 * Holds a round challenge as proto3 Wire fields: three single localisation key strings, a repeated
 * list of rule keys, and a decimal points flag. Every field has a proto3 default, so encoding
 * skips empty keys, an empty rule list and a false flag, and decoding turns those absent fields
 * back into the same defaults. Rule keys keep the order in which tag 4 entries arrive, and the
 * constructor exposes them through immutableCopyOf. League nests this message through the
 * companion ADAPTER for both its current and its next challenge.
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
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * The challenge of a league round as localisation keys (type, name, description and rules), and
 * whether its points are decimal.
 */
class LeagueChallenge(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  val typeLocKey: String = "",
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  val nameLocKey: String = "",
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
  val descriptionLocKey: String = "",
  rulesLocKeys: List<String> = emptyList(),
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
  val isDecimalPoints: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LeagueChallenge, Nothing>(ADAPTER, unknownFields) {
  /**
   * A read-only view built by immutableCopyOf, so decode can hand over its mutable working list.
   */
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, schemaIndex = 3)
  val rulesLocKeys: List<String> = immutableCopyOf("rulesLocKeys", rulesLocKeys)

  /**
   * Always throws; make changed copies with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LeagueChallenge) return false
    if (unknownFields != other.unknownFields) return false
    if (typeLocKey != other.typeLocKey) return false
    if (nameLocKey != other.nameLocKey) return false
    if (descriptionLocKey != other.descriptionLocKey) return false
    // Rule keys compare in order, so ["a", "b"] and ["b", "a"] are different challenges.
    if (rulesLocKeys != other.rulesLocKeys) return false
    if (isDecimalPoints != other.isDecimalPoints) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the hash cached by the message base class, where 0 means it has not been computed yet.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + typeLocKey.hashCode()
      result = result * 37 + nameLocKey.hashCode()
      result = result * 37 + descriptionLocKey.hashCode()
      result = result * 37 + rulesLocKeys.hashCode()
      // On the JVM, Boolean hashCode is 1231 for true and 1237 for false, so the flag always
      // changes the result.
      result = result * 37 + isDecimalPoints.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (typeLocKey != "") result += """typeLocKey=$typeLocKey"""
    if (nameLocKey != "") result += """nameLocKey=$nameLocKey"""
    if (descriptionLocKey != "") result += """descriptionLocKey=$descriptionLocKey"""
    if (rulesLocKeys.isNotEmpty()) result += """rulesLocKeys=$rulesLocKeys"""
    // The flag is printed only when it is true, so a default challenge prints as
    // LeagueChallenge{}.
    if (isDecimalPoints) result += """isDecimalPoints=$isDecimalPoints"""
    return result.joinToString(prefix = "LeagueChallenge{", separator = ", ", postfix = "}")
  }

  fun copy(
    typeLocKey: String = this.typeLocKey,
    nameLocKey: String = this.nameLocKey,
    descriptionLocKey: String = this.descriptionLocKey,
    rulesLocKeys: List<String> = this.rulesLocKeys,
    isDecimalPoints: Boolean = this.isDecimalPoints,
    unknownFields: ByteString = this.unknownFields,
  ): LeagueChallenge = LeagueChallenge(typeLocKey, nameLocKey, descriptionLocKey, rulesLocKeys, isDecimalPoints, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LeagueChallenge> = object : ProtoAdapter<LeagueChallenge>(
      FieldEncoding.LENGTH_DELIMITED,
      LeagueChallenge::class,
      "type.googleapis.com/LeagueChallenge",
      Syntax.PROTO_3,
      null,
      "social.proto",
    ) {
      override fun encodedSize(value: LeagueChallenge): Int {
        var size = value.unknownFields.size
        if (value.typeLocKey != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.typeLocKey)
        if (value.nameLocKey != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.nameLocKey)
        if (value.descriptionLocKey != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.descriptionLocKey)
        // Not packed: each rule key carries its own key and length byte, so ["a", "bc"] adds 3 + 4
        // = 7 bytes, and an empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.rulesLocKeys)
        // A true flag adds 2 bytes (one key byte and one varint byte), while false adds nothing.
        if (value.isDecimalPoints) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isDecimalPoints)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LeagueChallenge) {
        if (value.typeLocKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.typeLocKey)
        if (value.nameLocKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nameLocKey)
        if (value.descriptionLocKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.descriptionLocKey)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.rulesLocKeys)
        if (value.isDecimalPoints) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isDecimalPoints)
        writer.writeBytes(value.unknownFields)
      }

      // Writes unknown fields first and then tags 5 down to 1, so the finished bytes match the
      // forward encode's order.
      override fun encode(writer: ReverseProtoWriter, value: LeagueChallenge) {
        writer.writeBytes(value.unknownFields)
        if (value.isDecimalPoints) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isDecimalPoints)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.rulesLocKeys)
        if (value.descriptionLocKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.descriptionLocKey)
        if (value.nameLocKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nameLocKey)
        if (value.typeLocKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.typeLocKey)
      }

      override fun decode(reader: ProtoReader): LeagueChallenge {
        var typeLocKey: String = ""
        var nameLocKey: String = ""
        var descriptionLocKey: String = ""
        // Starts empty so that a challenge with no tag 4 entries decodes with no rule keys.
        val rulesLocKeys = mutableListOf<String>()
        var isDecimalPoints: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> typeLocKey = ProtoAdapter.STRING.decode(reader)
            2 -> nameLocKey = ProtoAdapter.STRING.decode(reader)
            3 -> descriptionLocKey = ProtoAdapter.STRING.decode(reader)
            // Each tag 4 appends one key, so duplicate keys are kept and their order follows the
            // bytes.
            4 -> rulesLocKeys.add(ProtoAdapter.STRING.decode(reader))
            5 -> isDecimalPoints = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LeagueChallenge(typeLocKey = typeLocKey, nameLocKey = nameLocKey, descriptionLocKey = descriptionLocKey, rulesLocKeys = rulesLocKeys, isDecimalPoints = isDecimalPoints, unknownFields = unknownFields)
      }

      // Only unknown fields are cleared; all keys, the rule list and the flag pass through
      // unchanged.
      override fun redact(value: LeagueChallenge): LeagueChallenge = value.copy(unknownFields = ByteString.EMPTY)
    }

    // The Parcelable creator goes through ADAPTER, so parcels hold the wire encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<LeagueChallenge> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
