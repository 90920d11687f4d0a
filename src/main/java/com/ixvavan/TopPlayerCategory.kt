/*
 * Holds one stat category as a proto3 message that pairs a PlayerStatsType with an ordered list of
 * TopPlayerRank entries, plus its Wire adapter. The type is a non-null enum whose default
 * PLAYERSTATSTYPE_UNKNOWN counts as absent: it is neither sized nor written, and decode starts
 * from it. Enum numbers that PlayerStatsType cannot map are kept as unknown fields, so they
 * survive a decode and encode round trip. encodedSize and both encode overloads must agree on the
 * default-skipping rule.
 */
package com.ixvavan

import android.os.Parcelable

import okio.ByteString as UnknownFields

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

/**
 * Leaving type at PLAYERSTATSTYPE_UNKNOWN makes it indistinguishable on the wire from a message
 * that never set tag 1.
 */
public class TopPlayerCategory(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.PlayerStatsType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: PlayerStatsType = PlayerStatsType.PLAYERSTATSTYPE_UNKNOWN,
  ranks: List<TopPlayerRank> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TopPlayerCategory, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.TopPlayerRank#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The property is built from the constructor argument through immutableCopyOf, and decode and
   * copy reach it the same way.
   */
  public val ranks: List<TopPlayerRank> = immutableCopyOf("ranks", ranks)

  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TopPlayerCategory) return false
    // Unknown bytes, including any unmapped enum number kept from decode, take part in equality.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (ranks != other.ranks) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the base class, and 0 means not yet computed; type.hashCode() is the
    // enum's identity hash, so the value can differ between process runs.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + ranks.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // type is printed even at its default, while ranks appear only when non-empty.
    result += """type=$type"""
    if (ranks.isNotEmpty()) result += """ranks=$ranks"""
    return result.joinToString(prefix = "TopPlayerCategory{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: PlayerStatsType = this.type,
    ranks: List<TopPlayerRank> = this.ranks,
    unknownFields: UnknownFields = this.unknownFields,
  ): TopPlayerCategory = TopPlayerCategory(type, ranks, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TopPlayerCategory> = object : ProtoAdapter<TopPlayerCategory>(
      FieldEncoding.LENGTH_DELIMITED, 
      TopPlayerCategory::class, 
      "type.googleapis.com/TopPlayerCategory", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      override fun encodedSize(`value`: TopPlayerCategory): Int {
        var size = value.unknownFields.size
        // With type at its default and no ranks, only the unknown bytes are counted, which gives 0
        // for a fresh instance.
        if (value.type != PlayerStatsType.PLAYERSTATSTYPE_UNKNOWN) size +=
            PlayerStatsType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += TopPlayerRank.ADAPTER.asRepeated().encodedSizeWithTag(2, value.ranks)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TopPlayerCategory) {
        if (value.type != PlayerStatsType.PLAYERSTATSTYPE_UNKNOWN)
            PlayerStatsType.ADAPTER.encodeWithTag(writer, 1, value.type)
        TopPlayerRank.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ranks)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TopPlayerCategory) {
        // Reverse order of the forward encode: the unknown bytes go first, then tag 2, then tag 1.
        writer.writeBytes(value.unknownFields)
        TopPlayerRank.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ranks)
        if (value.type != PlayerStatsType.PLAYERSTATSTYPE_UNKNOWN)
            PlayerStatsType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): TopPlayerCategory {
        var type: PlayerStatsType = PlayerStatsType.PLAYERSTATSTYPE_UNKNOWN
        val ranks = mutableListOf<TopPlayerRank>()
        val beginMessage = reader.beginMessage()
        // Read tags until the end of the message (-1)
        while (true) {
          val token = reader.nextTag()
          if (token == -1) break
          when (token) {
            // If the enum number has no matching constant, it is stored as a varint unknown field,
            // and type keeps its previous value.
            1 -> try {
              type = PlayerStatsType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Keep enum values this build does not know as unknown fields
              reader.addUnknownField(token, FieldEncoding.VARINT, e.value.toLong())
            }
            // Ranks are appended in the order their tags arrive.
            2 -> ranks.add(TopPlayerRank.ADAPTER.decode(reader))
            else -> reader.readUnknownField(token)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return TopPlayerCategory(
          type = type,
          ranks = ranks,
          unknownFields = unknownFields
        )
      }

      // type is kept as it is, each rank is redacted through TopPlayerRank's adapter, and unknown
      // bytes, including unmapped enum numbers, are dropped.
      override fun redact(`value`: TopPlayerCategory): TopPlayerCategory = value.copy(
        ranks = value.ranks.redactElements(TopPlayerRank.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Parcels are created and restored through ADAPTER, so the rules above apply to parcelling
    // too.
    @JvmField
    public val CREATOR: Parcelable.Creator<TopPlayerCategory> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
