/*
 * Describes one survey question as an immutable proto3 message and converts it through the
 * companion ADAPTER. id and text are plain strings, and type is a FeatureFlagQuestionType whose
 * UNKNOWN entry is the default. answers is a repeated string list whose order is the order of the
 * tag 4 records. decode fills these from a ProtoReader and keeps unrecognised tags and enum
 * numbers in unknownFields. encodedSize and the two encoders write back only non-default values,
 * followed by those kept bytes.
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
import com.squareup.wire.internal.immutableCopyOf

/**
 * One question of a feature-flag survey: its id, its text, its kind (single or multiple choice, free text, start page) and the answers to choose from.
 */
class FeatureFlagSurveyQuestion(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val text: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.norrivia.social.data.FeatureFlagQuestionType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val type: FeatureFlagQuestionType = FeatureFlagQuestionType.FEATUREFLAGQUESTIONTYPE_UNKNOWN,
  answers: List<String> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<FeatureFlagSurveyQuestion, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * decode passes its working list in here, and every other member reads this property, so the
   * answer order and any duplicates stay as given.
   */
  public val answers: List<String> = immutableCopyOf("answers", answers)

  /**
   * Always throws AssertionError; use copy to change fields.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FeatureFlagSurveyQuestion) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (text != other.text) return false
    if (type != other.type) return false
    // Answers are compared in order, so reordered choices make two questions unequal.
    if (answers != other.answers) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once into the base message's cached field; a total of 0 is recomputed on every
    // call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + text.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + answers.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """text=$text"""
    result += """type=$type"""
    // Empty answers are skipped, but id, text and type always print.
    if (answers.isNotEmpty()) result += """answers=$answers"""
    return result.joinToString(prefix = "FeatureFlagSurveyQuestion{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: String = this.id,
    text: String = this.text,
    type: FeatureFlagQuestionType = this.type,
    answers: List<String> = this.answers,
    unknownFields: UnknownFields = this.unknownFields,
  ): FeatureFlagSurveyQuestion = FeatureFlagSurveyQuestion(id, text, type, answers, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<FeatureFlagSurveyQuestion> = object : ProtoAdapter<FeatureFlagSurveyQuestion>(
      FieldEncoding.LENGTH_DELIMITED,
      FeatureFlagSurveyQuestion::class,
      "type.googleapis.com/FeatureFlagSurveyQuestion",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: FeatureFlagSurveyQuestion): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)
        // An UNKNOWN type is the proto3 default and costs nothing; any other type costs a key byte
        // plus its number as a varint.
        if (value.type != FeatureFlagQuestionType.FEATUREFLAGQUESTIONTYPE_UNKNOWN) size += FeatureFlagQuestionType.ADAPTER.encodedSizeWithTag(3, value.type)
        // Strings are never packed, so each answer is its own tag 4 record. Example: answers "Yes"
        // and "No" cost (1+1+3) + (1+1+2) = 9 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.answers)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FeatureFlagSurveyQuestion) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text)
        if (value.type != FeatureFlagQuestionType.FEATUREFLAGQUESTIONTYPE_UNKNOWN) FeatureFlagQuestionType.ADAPTER.encodeWithTag(writer, 3, value.type)
        // Empty answer strings are still written, one record each, because the list is written
        // whole.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.answers)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: FeatureFlagSurveyQuestion) {
        // The reverse writer fills from the end, so tags go 4, 3, 2, 1 here to appear as 1 to 4 in
        // the output, with the unknown bytes last.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.answers)
        if (value.type != FeatureFlagQuestionType.FEATUREFLAGQUESTIONTYPE_UNKNOWN) FeatureFlagQuestionType.ADAPTER.encodeWithTag(writer, 3, value.type)
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): FeatureFlagSurveyQuestion {
        var id: String = ""
        var text: String = ""
        var type: FeatureFlagQuestionType = FeatureFlagQuestionType.FEATUREFLAGQUESTIONTYPE_UNKNOWN
        val answers = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> text = ProtoAdapter.STRING.decode(reader)
            3 -> try {
              // A type number the enum adapter rejects with EnumConstantNotFoundException leaves
              // type at UNKNOWN. The number is stored as a varint unknown field under tag 3, so
              // encoding sends it back.
              type = FeatureFlagQuestionType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each tag 4 record appends one answer in arrival order.
            4 -> answers.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FeatureFlagSurveyQuestion(
          id = id,
          text = text,
          type = type,
          answers = answers,
          unknownFields = unknownFields
        )
      }

      // Keeps every known field, answers included, and drops only the unknown bytes.
      override fun redact(value: FeatureFlagSurveyQuestion): FeatureFlagSurveyQuestion = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Parcels carry the ADAPTER encoding, unknown bytes included.
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<FeatureFlagSurveyQuestion> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
