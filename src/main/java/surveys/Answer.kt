/*
 * Holds one survey answer as a proto3 message: a string id, a list of string values, and any
 * unrecognised bytes kept as unknownFields. The companion ADAPTER sizes, encodes, decodes and
 * redacts it. CREATOR reuses that adapter so the message can travel in an Android Parcel.
 * Equality, hashing and copy all include the unknown fields, so bytes the schema does not know
 * survive a decode and re-encode.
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
import com.squareup.wire.`internal`.sanitize

class Answer(
  id: String = "",
  values: List<String> = emptyList(),
  unknownFields: l_2 = l_2.EMPTY,
) : AndroidMessage<Answer, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  /**
   * Identity-omitted: an empty id is the proto3 default, so it is not written on the wire and
   * decodes back as an empty string.
   */
  val id: String = id

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Stored as the list returned by Wire's immutableCopyOf, so callers get a read-only list.
   */
  val values: List<String> = immutableCopyOf("values", values)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields count, so two answers with equal id and values still differ if they carry
   * different unrecognised bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Answer) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (values != other.values) return false
    return true
  }

  /**
   * Cached in the base class field, where 0 means not yet computed; a hash that works out to 0 is
   * recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + values.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    // The id is always shown and values only when non-empty, so an answer with id "q1" and no
    // values prints as Answer{id=q1}.
    if (values.isNotEmpty()) result += """values=${sanitize(values)}"""
    return result.joinToString(prefix = "Answer{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: String = this.id,
    values: List<String> = this.values,
    unknownFields: l_2 = this.unknownFields,
  ): Answer = Answer(id, values, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Answer> = object : ProtoAdapter<Answer>(
      FieldEncoding.LENGTH_DELIMITED, 
      Answer::class, 
      "type.googleapis.com/surveys.Answer", 
      Syntax.PROTO_3, 
      null, 
      "survey.proto"
    ) {
      // Must match encode byte for byte: an empty id adds nothing, each value adds its own tag and
      // length, and unknown bytes are counted as they are.
      override fun encodedSize(value: Answer): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.values)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Answer) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.values)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields go in the opposite order to the forward
      // encode, which gives the same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: Answer) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.values)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): Answer {
        var id: String = ""
        val values = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier id, so the last one wins; each tag 2 is
            // appended in wire order.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> values.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Answer(
          id = id,
          values = values,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; id and values come back unchanged.
      override fun redact(value: Answer): Answer = value.copy(
        unknownFields = l_2.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Answer> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
