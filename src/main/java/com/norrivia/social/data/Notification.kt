package com.norrivia.social.data

import android.os.Parcelable
import okio.ByteString as UnknownFields
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import java.time.Instant

/**
 * One social notification (Wire message of the social protocol): its id and type, the user that it
 * is about, the arguments of its text, its value (such as a ticket or comment id), when it happened
 * and an optional image.
 */
@Suppress("RedundantCompanionReference")
class Notification(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  val id: String = "",
  @field:WireField(tag = 2, adapter = "com.norrivia.social.data.NotificationType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  val type: NotificationType = NotificationType.NOTIFICATIONTYPE_UNKNOWN,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "userId", schemaIndex = 2)
  val userId: String = "",
  args: List<String> = emptyList(),
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
  val `val`: String = "",
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INSTANT", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
  val timestamp: Instant? = null,
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", schemaIndex = 6)
  val image: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<Notification, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, schemaIndex = 3)
  val args: List<String> = immutableCopyOf("args", args)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Notification) return false
    if (unknownFields != other.unknownFields) return false
    return id == other.id && type == other.type && userId == other.userId && args == other.args &&
      `val` == other.`val` && timestamp == other.timestamp && image == other.image
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + userId.hashCode()
      result = result * 37 + args.hashCode()
      result = result * 37 + `val`.hashCode()
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + (image?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """type=$type"""
    result += """userId=$userId"""
    if (args.isNotEmpty()) result += """args=$args"""
    result += """val=$`val`"""
    if (timestamp != null) result += """timestamp=$timestamp"""
    if (image != null) result += """image=$image"""
    return result.joinToString(prefix = "Notification{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: String = this.id,
    type: NotificationType = this.type,
    userId: String = this.userId,
    args: List<String> = this.args,
    `val`: String = this.`val`,
    timestamp: Instant? = this.timestamp,
    image: String? = this.image,
    unknownFields: UnknownFields = this.unknownFields,
  ): Notification = Notification(id, type, userId, args, `val`, timestamp, image, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Notification> = object : ProtoAdapter<Notification>(
      FieldEncoding.LENGTH_DELIMITED,
      Notification::class,
      "type.googleapis.com/Notification",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: Notification): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.type != NotificationType.NOTIFICATIONTYPE_UNKNOWN) size += NotificationType.ADAPTER.encodedSizeWithTag(2, value.type)
        if (value.userId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.userId)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.args)
        if (value.`val` != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.`val`)
        if (value.timestamp != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(6, value.timestamp)
        if (value.image != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7, value.image)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Notification) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.type != NotificationType.NOTIFICATIONTYPE_UNKNOWN) NotificationType.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.userId)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.args)
        if (value.`val` != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.`val`)
        if (value.timestamp != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 6, value.timestamp)
        if (value.image != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.image)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Notification) {
        writer.writeBytes(value.unknownFields)
        if (value.image != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.image)
        if (value.timestamp != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 6, value.timestamp)
        if (value.`val` != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.`val`)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.args)
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.userId)
        if (value.type != NotificationType.NOTIFICATIONTYPE_UNKNOWN) NotificationType.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): Notification {
        var id = ""
        var type = NotificationType.NOTIFICATIONTYPE_UNKNOWN
        var userId = ""
        val args = mutableListOf<String>()
        var value = ""
        var timestamp: Instant? = null
        var image: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> try {
              type = NotificationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> userId = ProtoAdapter.STRING.decode(reader)
            4 -> args.add(ProtoAdapter.STRING.decode(reader))
            5 -> value = ProtoAdapter.STRING.decode(reader)
            6 -> timestamp = ProtoAdapter.INSTANT.decode(reader)
            7 -> image = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Notification(id, type, userId, args, value, timestamp, image, unknownFields)
      }

      override fun redact(value: Notification): Notification = value.copy(
        timestamp = value.timestamp?.let(ProtoAdapter.INSTANT::redact),
        image = value.image?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Notification> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
