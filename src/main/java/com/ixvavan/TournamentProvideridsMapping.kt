/*
 * Holds four optional string ids, each stored as a protobuf StringValue wrapper, and converts them
 * to and from the wire format through the companion ADAPTER. decode builds an immutable instance
 * and keeps unrecognised tags in unknownFields. encode writes the present fields and then those
 * unknownFields. equals, hashCode, toString and copy work over the four ids plus unknownFields,
 * and CREATOR supports Android Parcel transport through the same adapter.
 */
package com.ixvavan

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
 * The wrapper adapter lets null mean absent while an empty string is still a present value that
 * gets encoded, so "" and null stay distinct after a round trip.
 */
class TournamentProvideridsMapping(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
  )
  @JvmField
  val betradar: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1,
  )
  @JvmField
  val opta: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 2,
  )
  @JvmField
  val axilis: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 3,
  )
  @JvmField
  val sportradarus: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TournamentProvideridsMapping, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so use copy to change fields.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TournamentProvideridsMapping) return false
    // Two mappings with equal ids but different unrecognised bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (betradar != other.betradar) return false
    if (opta != other.opta) return false
    if (axilis != other.axilis) return false
    if (sportradarus != other.sportradarus) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited field after the first call, except when the computed value is 0,
    // which is recomputed each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null id contributes 0, and overflow simply wraps.
      result = result * 37 + (betradar?.hashCode() ?: 0)
      result = result * 37 + (opta?.hashCode() ?: 0)
      result = result * 37 + (axilis?.hashCode() ?: 0)
      result = result * 37 + (sportradarus?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null ids are printed, so an instance with no ids prints as
    // TournamentProvideridsMapping{}.
    if (betradar != null) result += """betradar=$betradar"""
    if (opta != null) result += """opta=$opta"""
    if (axilis != null) result += """axilis=$axilis"""
    if (sportradarus != null) result += """sportradarus=$sportradarus"""
    return result.joinToString(prefix = "TournamentProvideridsMapping{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each argument defaults to the current value, so passing null for one id clears just that id.
   */
  fun copy(
    betradar: String? = this.betradar,
    opta: String? = this.opta,
    axilis: String? = this.axilis,
    sportradarus: String? = this.sportradarus,
    unknownFields: UnknownFields = this.unknownFields,
  ): TournamentProvideridsMapping = TournamentProvideridsMapping(betradar, opta, axilis,
      sportradarus, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // Registered as length-delimited proto3 with the type URL used inside an Any.
    @JvmField
    val ADAPTER: ProtoAdapter<TournamentProvideridsMapping> = object :
        ProtoAdapter<TournamentProvideridsMapping>(
      FieldEncoding.LENGTH_DELIMITED, 
      TournamentProvideridsMapping::class, 
      "type.googleapis.com/TournamentProvideridsMapping", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Each present id costs a key byte plus a nested wrapper. For "ab" the wrapper body is 4
      // bytes (key, length, 2 characters) and the whole field is 6 bytes. This must match encode,
      // because the total becomes the length prefix when the mapping is nested.
      override fun encodedSize(`value`: TournamentProvideridsMapping): Int {
        var size = value.unknownFields.size
        if (value.betradar != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1,
            value.betradar)
        if (value.opta != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.opta)
        if (value.axilis != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3,
            value.axilis)
        if (value.sportradarus != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4,
            value.sportradarus)
        return size
      }

      // Tags are written in ascending order with unknownFields last, using the same null checks as
      // encodedSize.
      override fun encode(writer: ProtoWriter, `value`: TournamentProvideridsMapping) {
        if (value.betradar != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1,
            value.betradar)
        if (value.opta != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.opta)
        if (value.axilis != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.axilis)
        if (value.sportradarus != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.sportradarus)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so unknownFields go first and tag 1 last, giving
      // the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TournamentProvideridsMapping) {
        writer.writeBytes(value.unknownFields)
        if (value.sportradarus != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.sportradarus)
        if (value.axilis != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.axilis)
        if (value.opta != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.opta)
        if (value.betradar != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1,
            value.betradar)
      }

      override fun decode(reader: ProtoReader): TournamentProvideridsMapping {
        var betradar: String? = null
        var opta: String? = null
        var axilis: String? = null
        var sportradarus: String? = null
        // Each recognised tag is assigned, so a repeated tag keeps its last value; other tags are
        // captured by readUnknownField and returned as the unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> betradar = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> opta = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> axilis = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> sportradarus = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TournamentProvideridsMapping(
          betradar = betradar,
          opta = opta,
          axilis = axilis,
          sportradarus = sportradarus,
          unknownFields = unknownFields
        )
      }

      // Every present id passes through the string-wrapper redaction, absent ids stay null, and
      // unknownFields are always emptied.
      override fun redact(`value`: TournamentProvideridsMapping): TournamentProvideridsMapping =
          value.copy(
        betradar = value.betradar?.let(ProtoAdapter.STRING_VALUE::redact),
        opta = value.opta?.let(ProtoAdapter.STRING_VALUE::redact),
        axilis = value.axilis?.let(ProtoAdapter.STRING_VALUE::redact),
        sportradarus = value.sportradarus?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Parcel reads and writes go through ADAPTER, so their bytes follow the same encoding rules.
    @JvmField
    val CREATOR: Parcelable.Creator<TournamentProvideridsMapping> = AndroidMessage.newCreator(ADAPTER)
  }
}
