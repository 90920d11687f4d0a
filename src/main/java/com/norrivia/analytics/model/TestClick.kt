/*
 * Holds one click event, a name plus up to five optional string values, as an immutable proto3
 * message that Wire encodes and decodes and Android can pass in a Parcel. ADAPTER is the single
 * codec: decode gathers tags into locals and builds an instance, both encode methods write only
 * fields that differ from their defaults, and encodedSize must add up exactly what they write.
 * CREATOR reuses ADAPTER, so parcelling follows the same encoding, and bytes from unrecognised
 * tags travel in unknownFields.
 */
package com.norrivia.analytics.model

import android.os.Parcelable
import okio.ByteString as UnknownFields
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize

/**
 * clickName treats the empty string as unset, as proto3 does for plain strings, while the five
 * values use null for unset and are carried as wrapped strings, so an empty string set on one of
 * them is still encoded and reads back as empty rather than null.
 */
public class TestClick(
  public val clickName: String = "",
  /**
   * optional attribute
   */
  public val clickValue1: String? = null,
  /**
   * optional attribute
   */
  public val clickValue2: String? = null,
  /**
   * optional attribute
   */
  public val clickValue3: String? = null,
  /**
   * optional attribute
   */
  public val clickValue4: String? = null,
  /**
   * optional attribute
   */
  public val clickValue5: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TestClick, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; instances are made with the constructor or copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every parameter defaults to this instance's value, including unknownFields, so a copy keeps
   * unrecognised bytes unless they are replaced, as redact does.
   */
  public fun copy(
    clickName: String = this.clickName,
    clickValue1: String? = this.clickValue1,
    clickValue2: String? = this.clickValue2,
    clickValue3: String? = this.clickValue3,
    clickValue4: String? = this.clickValue4,
    clickValue5: String? = this.clickValue5,
    unknownFields: UnknownFields = this.unknownFields,
  ): TestClick = TestClick(clickName, clickValue1, clickValue2, clickValue3, clickValue4,
      clickValue5, unknownFields)

  /**
   * unknownFields take part in equality, so two clicks with the same fields but different
   * preserved unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TestClick) return false
    if (unknownFields != other.unknownFields) return false
    if (clickName != other.clickName) return false
    if (clickValue1 != other.clickValue1) return false
    if (clickValue2 != other.clickValue2) return false
    if (clickValue3 != other.clickValue3) return false
    if (clickValue4 != other.clickValue4) return false
    if (clickValue5 != other.clickValue5) return false
    return true
  }

  /**
   * The base class field starts at 0 and 0 means not yet computed; each null value adds 0 after
   * the multiply by 37, and a message whose real hash is 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + clickName.hashCode()
      result = result * 37 + (clickValue1?.hashCode() ?: 0)
      result = result * 37 + (clickValue2?.hashCode() ?: 0)
      result = result * 37 + (clickValue3?.hashCode() ?: 0)
      result = result * 37 + (clickValue4?.hashCode() ?: 0)
      result = result * 37 + (clickValue5?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null values are left out and only clickName goes through sanitize, so TestClick(clickName =
   * "a", clickValue2 = "b") prints as TestClick{clickName=a, clickValue2=b}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """clickName=${sanitize(clickName)}"""
    if (clickValue1 != null) result += """clickValue1=$clickValue1"""
    if (clickValue2 != null) result += """clickValue2=$clickValue2"""
    if (clickValue3 != null) result += """clickValue3=$clickValue3"""
    if (clickValue4 != null) result += """clickValue4=$clickValue4"""
    if (clickValue5 != null) result += """clickValue5=$clickValue5"""
    return result.joinToString(prefix = "TestClick{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * Encodes the message as length-delimited under its type URL with no identity value, naming
     * analytics.proto as its source.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TestClick> = object : ProtoAdapter<TestClick>(
      FieldEncoding.LENGTH_DELIMITED, 
      TestClick::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.TestClick", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // Sums the unknown bytes plus each present field's tagged size; for example clickName "ab"
      // costs 1 tag + 1 length + 2 = 4 bytes, while clickValue1 "ab" is wrapped in a nested
      // message, 4 bytes inside plus tag and length, 6 in all.
      public override fun encodedSize(`value`: TestClick): Int = 
        value.unknownFields.size +
        (if (value.clickName == "") 0 else ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.clickName)) +
        (if (value.clickValue1 == null) 0 else ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2,
            value.clickValue1)) +
        (if (value.clickValue2 == null) 0 else ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3,
            value.clickValue2)) +
        (if (value.clickValue3 == null) 0 else ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4,
            value.clickValue3)) +
        (if (value.clickValue4 == null) 0 else ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5,
            value.clickValue4)) +
        (if (value.clickValue5 == null) 0 else ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6,
            value.clickValue5))

      // Writes fields in ascending tag order and appends unknown bytes last; the skipped cases
      // must match those in encodedSize.
      public override fun encode(writer: ProtoWriter, `value`: TestClick) {
        if (value.clickName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clickName)
        if (value.clickValue1 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
            value.clickValue1)
        if (value.clickValue2 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.clickValue2)
        if (value.clickValue3 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.clickValue3)
        if (value.clickValue4 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5,
            value.clickValue4)
        if (value.clickValue5 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.clickValue5)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order,
      // unknown bytes first then tags 6 down to 1, to give the same bytes as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: TestClick) {
        writer.writeBytes(value.unknownFields)
        if (value.clickValue5 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.clickValue5)
        if (value.clickValue4 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5,
            value.clickValue4)
        if (value.clickValue3 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.clickValue3)
        if (value.clickValue2 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.clickValue2)
        if (value.clickValue1 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
            value.clickValue1)
        if (value.clickName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clickName)
      }

      // Fields start at their defaults so missing tags leave them unset; a tag seen twice keeps
      // the last value, and tags other than 1 to 6 are read into the unknown bytes that forEachTag
      // returns.
      public override fun decode(reader: ProtoReader): TestClick {
        var clickName: String = ""
        var clickValue1: String? = null
        var clickValue2: String? = null
        var clickValue3: String? = null
        var clickValue4: String? = null
        var clickValue5: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> clickName = ProtoAdapter.STRING.decode(reader)
            2 -> clickValue1 = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> clickValue2 = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> clickValue3 = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> clickValue4 = ProtoAdapter.STRING_VALUE.decode(reader)
            6 -> clickValue5 = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TestClick(
          clickName = clickName,
          clickValue1 = clickValue1,
          clickValue2 = clickValue2,
          clickValue3 = clickValue3,
          clickValue4 = clickValue4,
          clickValue5 = clickValue5,
          unknownFields = unknownFields
        )
      }

      // Keeps clickName as it is, passes each non-null value through STRING_VALUE.redact and drops
      // all unknown bytes.
      public override fun redact(`value`: TestClick): TestClick = value.copy(
        clickValue1 = value.clickValue1?.let(ProtoAdapter.STRING_VALUE::redact),
        clickValue2 = value.clickValue2?.let(ProtoAdapter.STRING_VALUE::redact),
        clickValue3 = value.clickValue3?.let(ProtoAdapter.STRING_VALUE::redact),
        clickValue4 = value.clickValue4?.let(ProtoAdapter.STRING_VALUE::redact),
        clickValue5 = value.clickValue5?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels rebuild a TestClick by decoding with ADAPTER, so they follow the same field rules as
     * the encode methods.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TestClick> = AndroidMessage.newCreator(ADAPTER)
  }
}
