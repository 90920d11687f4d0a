/*
 * Holds two repeated message lists, selections under tag 1 and users under tag 2, and converts
 * them to and from proto3 bytes through the companion ADAPTER, which CREATOR also uses for
 * Parcelable. encodedSize, both encode overloads and decode must agree on tags and field order.
 * Decode appends each occurrence of a tag to its list and keeps unrecognised tags as raw bytes in
 * unknownFields, which encoding writes back after the known fields. Instances are immutable, so
 * changed values go through copy.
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
 * The selections that trend among users (each names the user who picked it), and those users.
 */
class TrendingSelections(
  selections: List<TrendingSelection> = emptyList(),
  users: List<User> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TrendingSelections, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.norrivia.social.data.TrendingSelection#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The property holds what immutableCopyOf returns for the constructor argument, so read the list
   * through this property; an empty list writes nothing on the wire.
   */
  public val selections: List<TrendingSelection> = immutableCopyOf("selections", selections)

  @field:WireField(
    tag = 2,
    adapter = "com.norrivia.social.data.User#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val users: List<User> = immutableCopyOf("users", users)

  /**
   * Always throws AssertionError; build new values with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrendingSelections) return false
    // Unknown bytes take part in equality, so two messages with the same lists but different
    // unrecognised fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (selections != other.selections) return false
    if (users != other.users) return false
    return true
  }

  override fun hashCode(): Int {
    // A zero in the inherited cache means not yet computed; a hash that really comes out as 0 is
    // recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + selections.hashCode()
      result = result * 37 + users.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out, so an empty message prints as TrendingSelections{}.
    if (selections.isNotEmpty()) result += """selections=$selections"""
    if (users.isNotEmpty()) result += """users=$users"""
    return result.joinToString(prefix = "TrendingSelections{", separator = ", ", postfix = "}")
  }

  public fun copy(
    selections: List<TrendingSelection> = this.selections,
    users: List<User> = this.users,
    unknownFields: UnknownFields = this.unknownFields,
  ): TrendingSelections = TrendingSelections(selections, users, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<TrendingSelections> = object : ProtoAdapter<TrendingSelections>(
      FieldEncoding.LENGTH_DELIMITED,
      TrendingSelections::class,
      "type.googleapis.com/TrendingSelections",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: TrendingSelections): Int {
        var size = value.unknownFields.size
        size += TrendingSelection.ADAPTER.asRepeated().encodedSizeWithTag(1, value.selections)
        size += User.ADAPTER.asRepeated().encodedSizeWithTag(2, value.users)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TrendingSelections) {
        // Each element is written as its own tag-1 record, in list order, and the unknown bytes
        // follow the known fields.
        TrendingSelection.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.selections)
        User.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TrendingSelections) {
        // The reverse writer fills its output from the end, so writing unknown bytes first and
        // tags in descending order yields the same byte order as the forward encoder.
        writer.writeBytes(value.unknownFields)
        User.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users)
        TrendingSelection.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.selections)
      }

      override fun decode(reader: ProtoReader): TrendingSelections {
        val selections = mutableListOf<TrendingSelection>()
        val users = mutableListOf<User>()
        // forEachTag reads tags until the message ends and returns the bytes collected by
        // readUnknownField; tags 1 and 2 may arrive interleaved, and each record is appended, so
        // three tag-1 records give a three-element selections list.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> selections.add(TrendingSelection.ADAPTER.decode(reader))
            2 -> users.add(User.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TrendingSelections(
          selections = selections,
          users = users,
          unknownFields = unknownFields
        )
      }

      // Redacts every element with its own adapter and drops the unknown fields.
      override fun redact(value: TrendingSelections): TrendingSelections = value.copy(
        selections = value.selections.redactElements(TrendingSelection.ADAPTER),
        users = value.users.redactElements(User.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<TrendingSelections> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
