/*
 * Stores a community's id, name and optional picture address as an immutable proto3 message that
 * the companion ADAPTER reads from and writes to protobuf bytes. id and name are plain strings
 * that are left off the wire when empty. imageUrl is a StringValue wrapper whose null means
 * absent. Tags the class does not know are collected into unknownFields on decode and written
 * after the known fields on encode, and CREATOR parcels instances through the same adapter.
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
 * A community of the social app (a group chat that users join): its id, name and picture.
 */
class Community(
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
  public val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 2,
  )
  public val imageUrl: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<Community, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; build a new instance or use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Community) return false
    // Unknown bytes are part of equality, so a Community decoded from bytes with extra tags
    // differs from one built with the same three values.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (imageUrl != other.imageUrl) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      // null adds 0 to the sum, so a null imageUrl and "" hash the same, while equals keeps them
      // apart.
      result = result * 37 + (imageUrl?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """name=$name"""
    // id and name always print, even when empty; imageUrl prints only when present.
    if (imageUrl != null) result += """imageUrl=$imageUrl"""
    return result.joinToString(prefix = "Community{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: String = this.id,
    name: String = this.name,
    imageUrl: String? = this.imageUrl,
    unknownFields: UnknownFields = this.unknownFields,
  ): Community = Community(id, name, imageUrl, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<Community> = object : ProtoAdapter<Community>(
      FieldEncoding.LENGTH_DELIMITED,
      Community::class,
      "type.googleapis.com/Community",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: Community): Int {
        var size = value.unknownFields.size
        // Example: id "c1" adds 1 key byte, 1 length byte and 2 bytes, 4 in all. An empty id adds
        // 0, and must, since encode skips it too.
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.imageUrl != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.imageUrl)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Community) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        // An empty but non-null imageUrl is still written as a wrapper with no content, so it
        // decodes back as "" and not as null.
        if (value.imageUrl != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.imageUrl)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Community) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer fills from the end, so tags are written 3, 2, 1 here to appear as 1,
        // 2, 3 in the output.
        if (value.imageUrl != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.imageUrl)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): Community {
        var id: String = ""
        var name: String = ""
        var imageUrl: String? = null
        // Starts from the proto3 defaults, so a missing tag leaves "", "" and null; a repeated tag
        // keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> imageUrl = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Community(
          id = id,
          name = name,
          imageUrl = imageUrl,
          unknownFields = unknownFields
        )
      }

      // Passes a present imageUrl through STRING_VALUE's redact, keeps id and name, and drops the
      // unknown bytes.
      override fun redact(value: Community): Community = value.copy(
        imageUrl = value.imageUrl?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<Community> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
