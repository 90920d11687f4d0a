/*
 * Carries one translated string as tag 1 of a proto3 message and encodes, decodes, compares and
 * parcels it. An empty translatedText is the default and is never written. So a message with an
 * empty text and no unknown fields encodes to zero bytes and decodes back to an equal value.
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
 * A message translated into the requested language.
 */
class TranslationText(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val translatedText: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TranslationText, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TranslationText) return false
    if (unknownFields != other.unknownFields) return false
    // Two messages are equal only when both the text and the unknown bytes match.
    if (translatedText != other.translatedText) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The string hash is mixed into the unknown-field hash; for hashes 4 and 9 this gives 4*37+9
      // = 157, which is stored so later calls skip the work.
      result = result * 37 + translatedText.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike the list messages, the text is always printed, so an empty one shows as
    // TranslationText{translatedText=}.
    result += """translatedText=$translatedText"""
    return result.joinToString(prefix = "TranslationText{", separator = ", ", postfix = "}")
  }

  public fun copy(
    translatedText: String = this.translatedText,
    unknownFields: UnknownFields = this.unknownFields,
  ): TranslationText = TranslationText(translatedText, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<TranslationText> = object : ProtoAdapter<TranslationText>(
      FieldEncoding.LENGTH_DELIMITED,
      TranslationText::class,
      "type.googleapis.com/TranslationText",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: TranslationText): Int {
        var size = value.unknownFields.size
        // The size is a one-byte key plus a length prefix plus the bytes, so "hola" takes 1+1+4 =
        // 6 bytes.
        if (value.translatedText != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.translatedText)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TranslationText) {
        if (value.translatedText != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.translatedText)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TranslationText) {
        writer.writeBytes(value.unknownFields)
        if (value.translatedText != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.translatedText)
      }

      override fun decode(reader: ProtoReader): TranslationText {
        // Decoding starts at the empty default, so a missing tag 1 decodes to an empty text; if
        // the tag repeats, the last one wins.
        var translatedText: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The string is read from the reader's current record, and unknown tags fall to
            // readUnknownField and end up in unknownFields.
            1 -> translatedText = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TranslationText(
          translatedText = translatedText,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; the translated text is kept as it is.
      override fun redact(value: TranslationText): TranslationText = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<TranslationText> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
