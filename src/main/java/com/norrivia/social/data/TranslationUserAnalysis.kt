/*
 * Holds a translated title and body as proto3 string fields with tags 1 and 2 and converts them
 * with ADAPTER. Either string left empty is omitted on the wire and comes back empty, so an absent
 * field and an empty string cannot be told apart. Unknown tags survive a decode and encode round
 * trip as raw bytes, but redact drops them. CREATOR parcels the message through the same adapter.
 */
package com.norrivia.social.data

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
 * A user analysis's title and body translated into the language asked for.
 */
class TranslationUserAnalysis(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val translatedTitle: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val translatedBody: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TranslationUserAnalysis, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so derive a changed message with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TranslationUserAnalysis) return false
    if (unknownFields != other.unknownFields) return false
    // Title, body and unknown bytes must all match, and the order of the checks does not change
    // the result.
    if (translatedTitle != other.translatedTitle) return false
    if (translatedBody != other.translatedBody) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example with an unknown-field hash of 1, a title hash of 2 and a body hash of 3:
      // (1*37+2)*37+3 = 1446, which is then cached in hashCode.
      result = result * 37 + translatedTitle.hashCode()
      result = result * 37 + translatedBody.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings print even when empty, for instance TranslationUserAnalysis{translatedTitle=,
    // translatedBody=}.
    result += """translatedTitle=$translatedTitle"""
    result += """translatedBody=$translatedBody"""
    return result.joinToString(prefix = "TranslationUserAnalysis{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, so copy(translatedBody = x) keeps both the title
   * and the unknown bytes.
   */
  public fun copy(
    translatedTitle: String = this.translatedTitle,
    translatedBody: String = this.translatedBody,
    unknownFields: UnknownFields = this.unknownFields,
  ): TranslationUserAnalysis = TranslationUserAnalysis(translatedTitle, translatedBody, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<TranslationUserAnalysis> = object : ProtoAdapter<TranslationUserAnalysis>(
      FieldEncoding.LENGTH_DELIMITED,
      TranslationUserAnalysis::class,
      "type.googleapis.com/TranslationUserAnalysis",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: TranslationUserAnalysis): Int {
        var size = value.unknownFields.size
        // Each string adds to the size only when non-empty, so a 5-byte title and an empty body
        // give 1+1+5 = 7 bytes.
        if (value.translatedTitle != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.translatedTitle)
        if (value.translatedBody != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.translatedBody)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TranslationUserAnalysis) {
        // Fields go out in tag order, 1 then 2, followed by the unknown bytes.
        if (value.translatedTitle != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.translatedTitle)
        if (value.translatedBody != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.translatedBody)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TranslationUserAnalysis) {
        writer.writeBytes(value.unknownFields)
        // Body goes before title here, the mirror of the forward encode, so both writers end with
        // the same byte order.
        if (value.translatedBody != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.translatedBody)
        if (value.translatedTitle != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.translatedTitle)
      }

      override fun decode(reader: ProtoReader): TranslationUserAnalysis {
        var translatedTitle: String = ""
        var translatedBody: String = ""
        // Missing tags keep the empty defaults, and any other tag is kept raw and returned as
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> translatedTitle = ProtoAdapter.STRING.decode(reader)
            2 -> translatedBody = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TranslationUserAnalysis(
          translatedTitle = translatedTitle,
          translatedBody = translatedBody,
          unknownFields = unknownFields
        )
      }

      // Title and body stay as they are; only the unknown bytes are cleared.
      override fun redact(value: TranslationUserAnalysis): TranslationUserAnalysis = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<TranslationUserAnalysis> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
