/*
 * Models one page of notifications and moves it to and from protobuf bytes through the companion
 * ADAPTER. decode gathers tag 1 and tag 3 entries into lists, keeps the last tag 2 token and
 * collects every other tag into unknownFields. encodedSize and the two encode methods write the
 * same tags back, with unknown fields after the known ones. The byte count from encodedSize has to
 * match what encode writes, so a change to one field touches all four adapter methods and redact.
 * Pages are immutable: copy makes changed ones, and CREATOR moves them through Android parcels
 * using the same adapter.
 */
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
import com.squareup.wire.internal.redactElements

/**
 * A page of social notifications (Wire message of the social protocol): the notifications, the
 * token of the next page (null: last page) and the users that they refer to.
 */
@Suppress("RedundantCompanionReference")
class Notifications(
  notifications: List<Notification> = emptyList(),
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "nextPage", schemaIndex = 1)
  val nextPage: String? = null,
  users: List<User> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<Notifications, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated tag 1: every notification becomes its own tag-1 entry, in list order.
   */
  @field:WireField(tag = 1, adapter = "com.norrivia.social.data.Notification#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0)
  val notifications: List<Notification> = immutableCopyOf("notifications", notifications)

  @field:WireField(tag = 3, adapter = "com.norrivia.social.data.User#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 2)
  val users: List<User> = immutableCopyOf("users", users)

  /**
   * Always throws; build a changed page with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields count toward equality, so two pages with the same notifications, token and
   * users but different unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Notifications) return false
    if (unknownFields != other.unknownFields) return false
    return notifications == other.notifications && nextPage == other.nextPage && users == other.users
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a page
   * whose hash happens to be 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + notifications.hashCode()
      result = result * 37 + (nextPage?.hashCode() ?: 0)
      result = result * 37 + users.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Empty lists and a null token are left out, so an empty last page prints as Notifications{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (notifications.isNotEmpty()) result += """notifications=$notifications"""
    if (nextPage != null) result += """nextPage=$nextPage"""
    if (users.isNotEmpty()) result += """users=$users"""
    return result.joinToString(prefix = "Notifications{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep this page's values, unknownFields included.
   */
  fun copy(
    notifications: List<Notification> = this.notifications,
    nextPage: String? = this.nextPage,
    users: List<User> = this.users,
    unknownFields: UnknownFields = this.unknownFields,
  ): Notifications = Notifications(notifications, nextPage, users, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Notifications> = object : ProtoAdapter<Notifications>(
      FieldEncoding.LENGTH_DELIMITED,
      Notifications::class,
      "type.googleapis.com/Notifications",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      // nextPage is counted only when non-null and is sized as a string-value wrapper message: an
      // empty token still costs 2 bytes (key plus a zero length), while null costs nothing.
      override fun encodedSize(value: Notifications): Int {
        var size = value.unknownFields.size
        size += Notification.ADAPTER.asRepeated().encodedSizeWithTag(1, value.notifications)
        if (value.nextPage != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.nextPage)
        size += User.ADAPTER.asRepeated().encodedSizeWithTag(3, value.users)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Notifications) {
        Notification.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.notifications)
        if (value.nextPage != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.nextPage)
        User.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.users)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run opposite to the forward
      // encode and still yield tags 1, 2, 3 followed by the unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: Notifications) {
        writer.writeBytes(value.unknownFields)
        User.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.users)
        if (value.nextPage != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.nextPage)
        Notification.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.notifications)
      }

      // A tag 2 seen twice keeps the later token; with no tag 2 the token stays null, which marks
      // the last page.
      override fun decode(reader: ProtoReader): Notifications {
        val notifications = mutableListOf<Notification>()
        var nextPage: String? = null
        val users = mutableListOf<User>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> notifications.add(Notification.ADAPTER.decode(reader))
            2 -> nextPage = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> users.add(User.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Notifications(notifications, nextPage, users, unknownFields)
      }

      // Each notification and user is redacted by its own adapter, the token by the string-value
      // adapter, and unknown fields are dropped.
      override fun redact(value: Notifications): Notifications = value.copy(
        notifications = value.notifications.redactElements(Notification.ADAPTER),
        nextPage = value.nextPage?.let(ProtoAdapter.STRING_VALUE::redact),
        users = value.users.redactElements(User.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Notifications> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
