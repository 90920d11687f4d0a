/*
 * Carries one optional flag telling whether push notifications are enabled, sent as a BoolValue
 * wrapper under tag 1 so that null and false stay distinct on the wire. The companion ADAPTER
 * sizes, encodes, decodes and redacts the message, and CREATOR parcels it through that adapter.
 * Tags this schema does not declare are kept in unknownFields and written back out after the flag.
 */
package com.norrivia.analytics.model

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

/**
 * Analytics event: whether push notifications are enabled for the session.
 * Every field is optional: null means absent.
 */
class SessionSessionPushNotifications(
    pushNotificationsEnabled: Boolean? = null,
    unknownFields: l_2 = l_2.EMPTY
) : AndroidMessage<SessionSessionPushNotifications, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1. The flag has three states: true, false, or null for absent. Only null leaves the tag
     * out of the encoded bytes.
     */
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL_VALUE", jsonName = "pushNotificationsEnabled", schemaIndex = 0)
    val pushNotificationsEnabled: Boolean? = pushNotificationsEnabled

    /**
     * Always throws an AssertionError; Kotlin callers build a changed message with copy.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        pushNotificationsEnabled: Boolean? = this.pushNotificationsEnabled,
        unknownFields: l_2 = this.unknownFields
    ): SessionSessionPushNotifications = SessionSessionPushNotifications(
        pushNotificationsEnabled = pushNotificationsEnabled,
        unknownFields = unknownFields
    )

    /**
     * Equal only when the unknown bytes and the flag both match; true, false and null are three
     * different values here.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SessionSessionPushNotifications) return false
        if (unknownFields != other.unknownFields) return false
        if (pushNotificationsEnabled != other.pushNotificationsEnabled) return false
        return true
    }

    /**
     * The hash is computed once into the inherited cache. An unset flag adds 0 after the multiply
     * by 37, so null and false fold in differently.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + pushNotificationsEnabled.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Prints the flag only when it is set, for example
     * SessionSessionPushNotifications{pushNotificationsEnabled=true}, or just the braces when it
     * is null.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (pushNotificationsEnabled != null) result += """pushNotificationsEnabled=$pushNotificationsEnabled"""
        return result.joinToString(prefix = "SessionSessionPushNotifications{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SessionSessionPushNotifications> = object : ProtoAdapter<SessionSessionPushNotifications>(
            FieldEncoding.LENGTH_DELIMITED,
            SessionSessionPushNotifications::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SessionSessionPushNotifications",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            // Must match what encode writes. A true flag costs 4 bytes: a key and a length byte,
            // then a 2-byte wrapper body of key plus varint. A null flag costs 0.
            public override fun encodedSize(`value`: SessionSessionPushNotifications): Int {
                var size = value.unknownFields.size
                size += value.pushNotificationsEnabled?.let { ProtoAdapter.BOOL_VALUE.encodedSizeWithTag(1, it) } ?: 0
                return size
            }

            // The flag goes first and the unknown bytes last, the same layout the reverse encoder
            // produces.
            public override fun encode(writer: ProtoWriter, `value`: SessionSessionPushNotifications) {
                value.pushNotificationsEnabled?.let { ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 1, it) }
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are written first because this writer fills back to front, so they
            // still end up after the flag.
            public override fun encode(writer: ReverseProtoWriter, `value`: SessionSessionPushNotifications) {
                writer.writeBytes(value.unknownFields)
                value.pushNotificationsEnabled?.let { ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 1, it) }
            }

            // The flag stays null unless tag 1 is read; a repeated tag 1 replaces the earlier
            // value.
            public override fun decode(reader: ProtoReader): SessionSessionPushNotifications {
                var pushNotificationsEnabled: Boolean? = null
                // forEachTag stops at the end of the message and returns the bytes collected by
                // readUnknownField for every other tag.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> pushNotificationsEnabled = ProtoAdapter.BOOL_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SessionSessionPushNotifications(
                    pushNotificationsEnabled = pushNotificationsEnabled,
                    unknownFields = unknownFields
                )
            }

            // Keeps the flag and clears only the unknown bytes.
            public override fun redact(`value`: SessionSessionPushNotifications): SessionSessionPushNotifications = value.copy(unknownFields = l_2.EMPTY)
        }

        /**
         * Parcel creator that goes through ADAPTER, so a parceled instance round-trips like a wire
         * message.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<SessionSessionPushNotifications> = AndroidMessage.newCreator(ADAPTER)
    }
}
