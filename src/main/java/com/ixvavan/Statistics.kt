/*
 * Statistics is a Wire proto3 message that holds a ScoreType period (tag 1) and a repeated list of
 * StatisticsData (tag 2), and it keeps any unrecognised fields as raw bytes. The companion ADAPTER
 * handles size, encoding, decoding and redaction, and CREATOR builds on that adapter so the
 * message can be passed as an Android Parcelable.
 */
package com.ixvavan

import okio.ByteString as l_2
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

/**
 * period defaults to SCORETYPE_CURRENT, the proto3 identity value, so the adapter leaves it off
 * the wire whenever it holds that value.
 */
class Statistics(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.ScoreType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val period: ScoreType = ScoreType.SCORETYPE_CURRENT,
  `data`: List<StatisticsData> = emptyList(),
  unknownFields: l_2 = l_2.EMPTY,
) : AndroidMessage<Statistics, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.StatisticsData#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The constructor argument is stored through immutableCopyOf, not used as given.
   */
  val `data`: List<StatisticsData> = immutableCopyOf("data", `data`)

  /**
   * Calling this always throws, so use copy to derive a changed message.
   */
  public override fun newBuilder(): Nothing {
    @Suppress("DEPRECATION")
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public fun copy(
    period: ScoreType = this.period,
    `data`: List<StatisticsData> = this.`data`,
    unknownFields: l_2 = this.unknownFields,
  ): Statistics = Statistics(period, `data`, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Statistics) return false
    // unknownFields take part in equality, so two messages with equal period and data still differ
    // if their preserved unknown bytes differ.
    if (unknownFields != other.unknownFields) return false
    if (period != other.period) return false
    if (data != other.`data`) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, where 0 means not yet computed, so a hash that really
    // works out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + period.hashCode()
      result = result * 37 + data.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """period=$period"""
    // period is always printed, but data is printed only when the list is non-empty.
    if (data.isNotEmpty()) result += """data=$data"""
    return result.joinToString(prefix = "Statistics{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Statistics> = object : ProtoAdapter<Statistics>(
      FieldEncoding.LENGTH_DELIMITED, 
      Statistics::class, 
      "type.googleapis.com/Statistics", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      override fun encodedSize(`value`: Statistics): Int {
        var size = value.unknownFields.size
        // This size must match what encode writes, so period is counted only when it is not the
        // default.
        if (value.period != ScoreType.SCORETYPE_CURRENT) size += ScoreType.ADAPTER.encodedSizeWithTag(1, value.period)
        size += StatisticsData.ADAPTER.asRepeated().encodedSizeWithTag(2, value.`data`)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Statistics) {
        if (value.period != ScoreType.SCORETYPE_CURRENT) ScoreType.ADAPTER.encodeWithTag(writer, 1, value.period)
        StatisticsData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.`data`)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the buffer from the end, so the fields go in backwards and the
      // final bytes still read period, data, unknown fields, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Statistics) {
        writer.writeBytes(value.unknownFields)
        StatisticsData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.`data`)
        if (value.period != ScoreType.SCORETYPE_CURRENT) ScoreType.ADAPTER.encodeWithTag(writer, 1, value.period)
      }

      override fun decode(reader: ProtoReader): Statistics {
        var period: ScoreType = ScoreType.SCORETYPE_CURRENT
        val `data` = mutableListOf<StatisticsData>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              period = ScoreType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // If the enum number has no ScoreType constant, it is kept as an unknown varint
              // field for re-encoding, and period stays at its default.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each tag-2 record appends one element, so repeated entries build up in the order
            // they were read.
            2 -> `data`.add(StatisticsData.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Statistics(
          period = period,
          `data` = `data`,
          unknownFields = unknownFields
        )
      }

      // Redaction clears the unknown bytes and redacts each data element, but period is left
      // unchanged.
      override fun redact(`value`: Statistics): Statistics = value.copy(
        `data` = value.`data`.redactElements(StatisticsData.ADAPTER),
        unknownFields = l_2.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so the message crosses a Parcel in its protobuf-encoded
     * form.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Statistics> = AndroidMessage.newCreator<Statistics>(ADAPTER)
  }
}
