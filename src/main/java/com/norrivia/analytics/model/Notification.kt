/*
 * Holds one push-notification event with two proto3 fields, an enum type at tag 1 and a string
 * analyticsKey at tag 2, plus any unrecognized bytes kept from decoding. The companion's ADAPTER
 * does all the wire work. encodedSize and both encode methods skip a field that equals its
 * default, so a message holding only defaults encodes to nothing but its unknown bytes. decode
 * starts from those defaults and overwrites them as tags arrive. equals, hashCode and toString
 * cover the same fields, and CREATOR routes Android parcels through ADAPTER.
 */
package com.norrivia.analytics.model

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
import com.squareup.wire.internal.sanitize

/**
 * A push notification event: the "notification" event. analyticsKey is the payload's key, "" when
 * it has none.
 */
public class Notification(
    @field:WireField(
        tag = 1,
        adapter = "com.norrivia.analytics.model.NotificationType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "type",
        schemaIndex = 0,
    )
    public val type: NotificationType = NotificationType.NOTIFICATION_TYPE_UNSPECIFIED,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "analyticsKey",
        schemaIndex = 1,
    )
    public val analyticsKey: String = "",
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<Notification, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin callers and throws whenever it is reached; build instances with the
     * constructor or with copy instead.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields takes part in equality, so two messages with the same type and analyticsKey
     * but different retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Notification) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (analyticsKey != other.analyticsKey) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode is the cache and 0 means "not yet computed". The hash starts from
        // unknownFields and folds in each field as result * 37 + fieldHash. A message whose hash
        // works out to exactly 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + analyticsKey.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """type=$type"""
        // The key goes through sanitize while type prints as the enum constant's name.
        result += """analyticsKey=${sanitize(analyticsKey)}"""
        return result.joinToString(prefix = "Notification{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value, so copy(type = NOTIFICATION_TYPE_RECEIVE)
     * keeps analyticsKey and the unknown bytes as they are.
     */
    public fun copy(
        type: NotificationType = this.type,
        analyticsKey: String = this.analyticsKey,
        unknownFields: UnknownFields = this.unknownFields,
    ): Notification = Notification(type, analyticsKey, unknownFields)

    public companion object {
        // LENGTH_DELIMITED is the wire type used when this message is nested inside another, and
        // the type URL names it for Any packing.
        @JvmField
        public val ADAPTER: ProtoAdapter<Notification> = object : ProtoAdapter<Notification>(
            FieldEncoding.LENGTH_DELIMITED,
            Notification::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.Notification",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            override fun encodedSize(value: Notification): Int {
                var size = value.unknownFields.size
                // These conditions must match encode exactly, or the length prefix written for a
                // nested message would disagree with the bytes that follow. For example, a fresh
                // Notification() adds nothing here and reports unknownFields.size, which is 0.
                if (value.type != NotificationType.NOTIFICATION_TYPE_UNSPECIFIED) size += NotificationType.ADAPTER.encodedSizeWithTag(1, value.type)
                if (value.analyticsKey != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.analyticsKey)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Notification) {
                if (value.type != NotificationType.NOTIFICATION_TYPE_UNSPECIFIED) NotificationType.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.analyticsKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.analyticsKey)
                // Unknown bytes go after the known fields, so a decoded and then re-encoded
                // message still carries the fields this class does not read.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: Notification) {
                // The reverse writer prepends, so the fields go in the opposite order.
                writer.writeBytes(value.unknownFields)
                if (value.analyticsKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.analyticsKey)
                if (value.type != NotificationType.NOTIFICATION_TYPE_UNSPECIFIED) NotificationType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            override fun decode(reader: ProtoReader): Notification {
                // Absent tags leave these proto3 defaults in place, mirroring what encode omits.
                var type: NotificationType = NotificationType.NOTIFICATION_TYPE_UNSPECIFIED
                var analyticsKey: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number outside NotificationType, such as 7, makes decode throw
                        // EnumConstantNotFoundException. The catch re-records the raw number as a
                        // varint unknown field, so it survives re-encoding, and type keeps
                        // whatever it held before.
                        1 -> try {
                            type = NotificationType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // If tag 2 appears more than once, the last occurrence wins.
                        2 -> analyticsKey = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Notification(
                    type = type,
                    analyticsKey = analyticsKey,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; type and analyticsKey are returned unchanged.
            override fun redact(value: Notification): Notification = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Parceling writes and reads the proto encoding through ADAPTER, so a parcel round trip
        // keeps the unknown bytes.
        @JvmField
        public val CREATOR: Parcelable.Creator<Notification> = AndroidMessage.newCreator<Notification>(ADAPTER)
    }
}
