/*
 * Holds a survey as a proto3 message: a string id, a list of nested Answer messages, and any
 * unrecognised bytes kept as unknownFields. The companion ADAPTER hands each answer to
 * Answer.ADAPTER for sizing, encoding, decoding and redaction. CREATOR wraps ADAPTER so surveys
 * can be passed in Android Parcels. Equality and the cached hash both include the unknown fields,
 * and copy is the only way to build a changed instance from Kotlin.
 */
package surveys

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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize

class Survey(
  id: String = "",
  answers: List<Answer> = emptyList(),
  unknownFields: l_2 = l_2.EMPTY,
) : AndroidMessage<Survey, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  /**
   * Not written when empty, so an empty id and an absent id decode the same way.
   */
  val id: String = id

  @field:WireField(
    tag = 2,
    adapter = "surveys.Answer#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Kept as the read-only list from Wire's immutableCopyOf; element order is the order the answers
   * were given or decoded.
   */
  val answers: List<Answer> = immutableCopyOf("answers", answers)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Survey) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (answers != other.answers) return false
    return true
  }

  /**
   * Folds in each Answer's own hash through the list's hashCode; the result is cached in the base
   * field, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + answers.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    // Answers print through Answer.toString rather than sanitize, so a survey "s" with one answer
    // "q1" shows Survey{id=s, answers=[Answer{id=q1}]}.
    if (answers.isNotEmpty()) result += """answers=$answers"""
    return result.joinToString(prefix = "Survey{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: String = this.id,
    answers: List<Answer> = this.answers,
    unknownFields: l_2 = this.unknownFields,
  ): Survey = Survey(id, answers, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Survey> = object : ProtoAdapter<Survey>(
      FieldEncoding.LENGTH_DELIMITED, 
      Survey::class, 
      "type.googleapis.com/surveys.Survey", 
      Syntax.PROTO_3, 
      null, 
      "survey.proto"
    ) {
      override fun encodedSize(value: Survey): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        // Each answer is its own length-delimited tag 2 entry, so the size counts every answer's
        // tag, its length prefix and Answer.ADAPTER's encoded size.
        size += Answer.ADAPTER.asRepeated().encodedSizeWithTag(2, value.answers)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Survey) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        Answer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.answers)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse because this writer fills from the end; the bytes
      // come out in the same order.
      override fun encode(writer: ReverseProtoWriter, value: Survey) {
        writer.writeBytes(value.unknownFields)
        Answer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.answers)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): Survey {
        var id: String = ""
        val answers = mutableListOf<Answer>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            // Each tag 2 entry is decoded as a full Answer and appended in wire order; a repeated
            // tag 1 overwrites the id.
            2 -> answers.add(Answer.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Survey(
          id = id,
          answers = answers,
          unknownFields = unknownFields
        )
      }

      // Redacts every answer through Answer.ADAPTER, which strips their unknown fields too, then
      // drops this survey's own unknown bytes.
      override fun redact(value: Survey): Survey = value.copy(
        answers = value.answers.redactElements(Answer.ADAPTER),
        unknownFields = l_2.EMPTY
      )
    }

    // Parcel writing and reading go through ADAPTER's protobuf encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<Survey> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
