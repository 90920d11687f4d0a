/*
 * Holds two ordered string lists, axilis under tag 1 and betradar under tag 2, and converts them
 * to and from protobuf bytes through the companion ADAPTER. Each string is its own
 * length-delimited record. decode appends strings in wire order, and neither list is checked for
 * duplicates or empty entries. redact keeps both lists unchanged and drops only unknown bytes.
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
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * One of a soccer competition's tournament mappings (DravaNia.tournamentMappings): the ids that its tournament has
 * at the offer ([axilis]) and at betradar ([betradar]), as the competition's tabs read them
 * (app.competition.tabs: `mapping.axilis.map { ... }`, `mapping.betradar.map { ... }`).
 */
public class TournamentMapping(
  axilis: List<String> = emptyList(),
  betradar: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TournamentMapping, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored as an immutable copy, so the caller's list can change afterwards without affecting this
   * mapping.
   */
  public val axilis: List<String> = immutableCopyOf("axilis", axilis)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Same storage rule as axilis, under tag 2.
   */
  public val betradar: List<String> = immutableCopyOf("betradar", betradar)

  /**
   * Always throws AssertionError; use copy to change a list.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Lists compare in order, so ["a","b"] and ["b","a"] make two mappings unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TournamentMapping) return false
    if (unknownFields != other.unknownFields) return false
    if (axilis != other.axilis) return false
    if (betradar != other.betradar) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in super.hashCode after the first call. An unknown-field hash of 5 with list hashes 1
    // and 2 gives (5*37+1)*37+2 = 6884.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + axilis.hashCode()
      result = result * 37 + betradar.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out, so a default mapping prints as TournamentMapping{}.
    if (axilis.isNotEmpty()) result += """axilis=$axilis"""
    if (betradar.isNotEmpty()) result += """betradar=$betradar"""
    return result.joinToString(prefix = "TournamentMapping{", separator = ", ", postfix = "}")
  }

  public fun copy(
    axilis: List<String> = this.axilis,
    betradar: List<String> = this.betradar,
    unknownFields: ByteString = this.unknownFields,
  ): TournamentMapping = TournamentMapping(axilis, betradar, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TournamentMapping> = object : ProtoAdapter<TournamentMapping>(
      FieldEncoding.LENGTH_DELIMITED,
      TournamentMapping::class,
      "type.googleapis.com/soccer.TournamentMapping",
      Syntax.PROTO_3,
      null,
      "soccer.proto"
    ) {
      public override fun encodedSize(`value`: TournamentMapping): Int {
        var size = value.unknownFields.size
        // Each string counts a tag byte, a length prefix and its UTF-8 bytes. For example, "ab"
        // under tag 1 takes 1+1+2 = 4 bytes, and an empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.axilis)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.betradar)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TournamentMapping) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.axilis)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.betradar)
        writer.writeBytes(value.unknownFields)
      }

      // betradar is written before axilis because this writer fills from the end, which puts tag 1
      // first in the output.
      public override fun encode(writer: ReverseProtoWriter, `value`: TournamentMapping) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.betradar)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.axilis)
      }

      public override fun decode(reader: ProtoReader): TournamentMapping {
        val axilis = mutableListOf<String>()
        val betradar = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Records of tags 1 and 2 may interleave on the wire, and each list keeps its own
            // arrival order.
            1 -> axilis.add(ProtoAdapter.STRING.decode(reader))
            2 -> betradar.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TournamentMapping(
          axilis = axilis,
          betradar = betradar,
          unknownFields = unknownFields
        )
      }

      // The strings are not touched; only unknown bytes are cleared.
      public override fun redact(`value`: TournamentMapping): TournamentMapping = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling goes through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<TournamentMapping> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
