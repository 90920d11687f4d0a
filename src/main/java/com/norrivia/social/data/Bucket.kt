/*
 * Models one bucket of notifications that share one NotificationType, with its id, a count and the
 * notifications it holds, and encodes it as a proto3 message. The scalar fields follow proto3
 * identity rules: an empty bucketId, NOTIFICATIONTYPE_UNKNOWN and a count of 0 are never written.
 * decode starts from those same values, so an absent field and a default field read back alike.
 * ADAPTER has a forward encoder and a reverse encoder that produce the same byte order, plus
 * decode and redact. copy is the way to derive a changed value.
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
 * A group of notifications of one type, with how many it holds; its notifications are loaded by bucket id and type.
 */
class Bucket(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val bucketId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.norrivia.social.data.NotificationType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val type: NotificationType = NotificationType.NOTIFICATIONTYPE_UNKNOWN,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val count: Int = 0,
  notifications: List<Notification> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<Bucket, Nothing>(ADAPTER, unknownFields) {
  /**
   * Notifications repeat under tag 4, one record for each in list order; decode appends them in
   * the order they arrive.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.norrivia.social.data.Notification#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  public val notifications: List<Notification> = immutableCopyOf("notifications", notifications)

  /**
   * Always throws AssertionError, so callers derive changed buckets with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Bucket) return false
    // Unknown bytes take part in equality, so two buckets with the same known fields but different
    // unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (bucketId != other.bucketId) return false
    if (type != other.type) return false
    if (count != other.count) return false
    if (notifications != other.notifications) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached after the first call, with 0 meaning not yet computed; a combined value of 0 is
    // recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + bucketId.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + count.hashCode()
      result = result * 37 + notifications.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The three scalars are always printed, defaults included, while an empty notification list is
    // left out.
    result += """bucketId=$bucketId"""
    result += """type=$type"""
    result += """count=$count"""
    if (notifications.isNotEmpty()) result += """notifications=$notifications"""
    return result.joinToString(prefix = "Bucket{", separator = ", ", postfix = "}")
  }

  public fun copy(
    bucketId: String = this.bucketId,
    type: NotificationType = this.type,
    count: Int = this.count,
    notifications: List<Notification> = this.notifications,
    unknownFields: UnknownFields = this.unknownFields,
  ): Bucket = Bucket(bucketId, type, count, notifications, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<Bucket> = object : ProtoAdapter<Bucket>(
      FieldEncoding.LENGTH_DELIMITED,
      Bucket::class,
      "type.googleapis.com/Bucket",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: Bucket): Int {
        var size = value.unknownFields.size
        // Example: bucketId "ab" costs 1 key byte, 1 length byte and 2 data bytes, 4 in all. A
        // count of 0 adds nothing and a count of 5 adds 2 bytes, but a negative count is written
        // as a sign-extended 10 byte varint plus its key.
        if (value.bucketId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.bucketId)
        if (value.type != NotificationType.NOTIFICATIONTYPE_UNKNOWN) size += NotificationType.ADAPTER.encodedSizeWithTag(2, value.type)
        if (value.count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.count)
        size += Notification.ADAPTER.asRepeated().encodedSizeWithTag(4, value.notifications)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Bucket) {
        // Skips exactly the identity values that encodedSize skips. Both must agree, because the
        // length prefix written for a nested Bucket comes from encodedSize.
        if (value.bucketId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bucketId)
        if (value.type != NotificationType.NOTIFICATIONTYPE_UNKNOWN) NotificationType.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.count)
        Notification.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.notifications)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Bucket) {
        // The reverse writer fills its buffer from the end, so the unknown bytes go in first and
        // the tags follow from 4 down to 1. The finished bytes are in the same order as the
        // forward encode: known tags ascending, then unknown bytes.
        writer.writeBytes(value.unknownFields)
        Notification.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.notifications)
        if (value.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.count)
        if (value.type != NotificationType.NOTIFICATIONTYPE_UNKNOWN) NotificationType.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.bucketId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bucketId)
      }

      override fun decode(reader: ProtoReader): Bucket {
        var bucketId: String = ""
        var type: NotificationType = NotificationType.NOTIFICATIONTYPE_UNKNOWN
        var count: Int = 0
        val notifications = mutableListOf<Notification>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 or tag 3 repeats, the later value overwrites the earlier one.
            1 -> bucketId = ProtoAdapter.STRING.decode(reader)
            // A type number that matches no NotificationType constant is not lost. It is stored as
            // a varint unknown field under tag 2, so re-encoding the Bucket writes it back. type
            // keeps whatever it held before, which is the default if nothing came earlier.
            2 -> try {
              type = NotificationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> count = ProtoAdapter.INT32.decode(reader)
            4 -> notifications.add(Notification.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Bucket(
          bucketId = bucketId,
          type = type,
          count = count,
          notifications = notifications,
          unknownFields = unknownFields
        )
      }

      // Each notification is redacted through its own adapter and the unknown bytes are dropped;
      // bucketId, type and count stay as they are.
      override fun redact(value: Bucket): Bucket = value.copy(
        notifications = value.notifications.redactElements(Notification.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Lets a Bucket cross an Android Parcel, using ADAPTER to turn it into bytes and back.
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<Bucket> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
