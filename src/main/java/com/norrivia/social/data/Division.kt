/*
 * Holds an ordered list of DivisionUser entries as an immutable proto3 message that the companion
 * ADAPTER turns into protobuf bytes and back. decode appends one entry per tag 1 record in the
 * order the records arrive, the constructor stores them through immutableCopyOf, and encodedSize
 * and the encoders walk that same list. Other tags are kept in unknownFields and written after the
 * entries.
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
import com.squareup.wire.internal.redactElements

/**
 * A division of a league round: its users with their points, in ranking order.
 */
class Division(
  divisionUsers: List<DivisionUser> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<Division, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.norrivia.social.data.DivisionUser#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * decode hands its working list in here; equals, hashCode, toString and the adapter all read
   * this property, so the order and any duplicates stay as given.
   */
  public val divisionUsers: List<DivisionUser> = immutableCopyOf("divisionUsers", divisionUsers)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Division) return false
    if (unknownFields != other.unknownFields) return false
    // List equality goes element by element and order matters, so the same users in another order
    // are not equal.
    if (divisionUsers != other.divisionUsers) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + divisionUsers.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty division prints as Division{}.
    if (divisionUsers.isNotEmpty()) result += """divisionUsers=$divisionUsers"""
    return result.joinToString(prefix = "Division{", separator = ", ", postfix = "}")
  }

  public fun copy(
    divisionUsers: List<DivisionUser> = this.divisionUsers,
    unknownFields: UnknownFields = this.unknownFields,
  ): Division = Division(divisionUsers, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<Division> = object : ProtoAdapter<Division>(
      FieldEncoding.LENGTH_DELIMITED,
      Division::class,
      "type.googleapis.com/Division",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: Division): Int {
        var size = value.unknownFields.size
        // Each entry adds its own key and length prefix. An empty list adds nothing, so Division()
        // encodes to just its unknown bytes.
        size += DivisionUser.ADAPTER.asRepeated().encodedSizeWithTag(1, value.divisionUsers)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Division) {
        DivisionUser.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.divisionUsers)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Division) {
        writer.writeBytes(value.unknownFields)
        // Unknown bytes go first because the reverse writer fills from the end, which leaves them
        // after the entries in the output.
        DivisionUser.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.divisionUsers)
      }

      override fun decode(reader: ProtoReader): Division {
        val divisionUsers = mutableListOf<DivisionUser>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Tag 1 is repeated, so each record adds one more entry and never replaces one.
            1 -> divisionUsers.add(DivisionUser.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Division(
          divisionUsers = divisionUsers,
          unknownFields = unknownFields
        )
      }

      // Every entry is redacted by DivisionUser's own adapter, and the unknown bytes are dropped.
      override fun redact(value: Division): Division = value.copy(
        divisionUsers = value.divisionUsers.redactElements(DivisionUser.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<Division> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
