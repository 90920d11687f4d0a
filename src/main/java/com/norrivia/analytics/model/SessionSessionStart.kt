/*
 * Describes a session start: fourteen optional string fields covering the app (id, install,
 * version, build, platform), the device (manufacturer, model, name, OS version, time zone) and
 * several identifiers and the push token. Each field travels as a StringValue wrapper under tags 1
 * to 14, so null means absent rather than empty. The companion ADAPTER owns sizing, forward and
 * reverse encoding, decoding and redaction, and CREATOR parcels through it. Tags outside 1 to 14
 * are kept in unknownFields and re-emitted after the known fields. Any new field has to be added
 * in the same place in every method, or sizing, encoding, equality and hashing fall out of step.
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
 * Analytics event: an app session started, with the app and device that it runs on.
 * Every field is optional: null means absent.
 */
class SessionSessionStart(
    appId: String? = null,
    installId: String? = null,
    appVersion: String? = null,
    appBuild: String? = null,
    platform: String? = null,
    deviceManufacturer: String? = null,
    deviceModel: String? = null,
    deviceName: String? = null,
    osVersion: String? = null,
    timeZone: String? = null,
    advertisingId: String? = null,
    deviceId: String? = null,
    marketingId: String? = null,
    pushToken: String? = null,
    unknownFields: l_2 = l_2.EMPTY
) : AndroidMessage<SessionSessionStart, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 of 14, a StringValue wrapper. schemaIndex counts from 0 in declaration order, so it is
     * always one less than the tag in this class.
     */
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "appId", schemaIndex = 0)
    val appId: String? = appId

    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "installId", schemaIndex = 1)
    val installId: String? = installId

    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "appVersion", schemaIndex = 2)
    val appVersion: String? = appVersion

    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "appBuild", schemaIndex = 3)
    val appBuild: String? = appBuild

    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "platform", schemaIndex = 4)
    val platform: String? = platform

    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "deviceManufacturer", schemaIndex = 5)
    val deviceManufacturer: String? = deviceManufacturer

    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "deviceModel", schemaIndex = 6)
    val deviceModel: String? = deviceModel

    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "deviceName", schemaIndex = 7)
    val deviceName: String? = deviceName

    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "osVersion", schemaIndex = 8)
    val osVersion: String? = osVersion

    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "timeZone", schemaIndex = 9)
    val timeZone: String? = timeZone

    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "advertisingId", schemaIndex = 10)
    val advertisingId: String? = advertisingId

    /**
     * Tag 12. Like every field here it is written only when non-null, and decode leaves it null if
     * tag 12 never arrives.
     */
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "deviceId", schemaIndex = 11)
    val deviceId: String? = deviceId

    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "marketingId", schemaIndex = 12)
    val marketingId: String? = marketingId

    /**
     * Tag 14, the highest known tag. Since 14 is at most 15, its key still fits in one byte.
     */
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "pushToken", schemaIndex = 13)
    val pushToken: String? = pushToken

    /**
     * Always throws an AssertionError; callers use copy to change fields.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each parameter defaults to the current value, so start.copy(pushToken = null) keeps the
     * other 13 fields and the unknown bytes and clears only the token.
     */
    public fun copy(
        appId: String? = this.appId,
        installId: String? = this.installId,
        appVersion: String? = this.appVersion,
        appBuild: String? = this.appBuild,
        platform: String? = this.platform,
        deviceManufacturer: String? = this.deviceManufacturer,
        deviceModel: String? = this.deviceModel,
        deviceName: String? = this.deviceName,
        osVersion: String? = this.osVersion,
        timeZone: String? = this.timeZone,
        advertisingId: String? = this.advertisingId,
        deviceId: String? = this.deviceId,
        marketingId: String? = this.marketingId,
        pushToken: String? = this.pushToken,
        unknownFields: l_2 = this.unknownFields
    ): SessionSessionStart = SessionSessionStart(
        appId = appId,
        installId = installId,
        appVersion = appVersion,
        appBuild = appBuild,
        platform = platform,
        deviceManufacturer = deviceManufacturer,
        deviceModel = deviceModel,
        deviceName = deviceName,
        osVersion = osVersion,
        timeZone = timeZone,
        advertisingId = advertisingId,
        deviceId = deviceId,
        marketingId = marketingId,
        pushToken = pushToken,
        unknownFields = unknownFields
    )

    /**
     * Checks the unknown bytes first and then the fields in tag order, returning false at the
     * first difference.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SessionSessionStart) return false
        if (unknownFields != other.unknownFields) return false
        if (appId != other.appId) return false
        if (installId != other.installId) return false
        if (appVersion != other.appVersion) return false
        if (appBuild != other.appBuild) return false
        if (platform != other.platform) return false
        if (deviceManufacturer != other.deviceManufacturer) return false
        if (deviceModel != other.deviceModel) return false
        if (deviceName != other.deviceName) return false
        if (osVersion != other.osVersion) return false
        if (timeZone != other.timeZone) return false
        if (advertisingId != other.advertisingId) return false
        if (deviceId != other.deviceId) return false
        if (marketingId != other.marketingId) return false
        if (pushToken != other.pushToken) return false
        return true
    }

    /**
     * Folds the unknown bytes and then each field in tag order as result * 37 plus that field's
     * hash, with null adding 0. Int overflow simply wraps around. The result is cached in the
     * inherited field, where 0 means not yet computed.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + appId.hashCode()
            result = result * 37 + installId.hashCode()
            result = result * 37 + appVersion.hashCode()
            result = result * 37 + appBuild.hashCode()
            result = result * 37 + platform.hashCode()
            result = result * 37 + deviceManufacturer.hashCode()
            result = result * 37 + deviceModel.hashCode()
            result = result * 37 + deviceName.hashCode()
            result = result * 37 + osVersion.hashCode()
            result = result * 37 + timeZone.hashCode()
            result = result * 37 + advertisingId.hashCode()
            result = result * 37 + deviceId.hashCode()
            result = result * 37 + marketingId.hashCode()
            result = result * 37 + pushToken.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Lists non-null fields in tag order, so an instance with only platform = "android" and appId
     * = "x" prints SessionSessionStart{appId=x, platform=android}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (appId != null) result += """appId=$appId"""
        if (installId != null) result += """installId=$installId"""
        if (appVersion != null) result += """appVersion=$appVersion"""
        if (appBuild != null) result += """appBuild=$appBuild"""
        if (platform != null) result += """platform=$platform"""
        if (deviceManufacturer != null) result += """deviceManufacturer=$deviceManufacturer"""
        if (deviceModel != null) result += """deviceModel=$deviceModel"""
        if (deviceName != null) result += """deviceName=$deviceName"""
        if (osVersion != null) result += """osVersion=$osVersion"""
        if (timeZone != null) result += """timeZone=$timeZone"""
        if (advertisingId != null) result += """advertisingId=$advertisingId"""
        if (deviceId != null) result += """deviceId=$deviceId"""
        if (marketingId != null) result += """marketingId=$marketingId"""
        if (pushToken != null) result += """pushToken=$pushToken"""
        return result.joinToString(prefix = "SessionSessionStart{", separator = ", ", postfix = "}")
    }

    public companion object {
        /**
         * The type URL is the name used when this message is packed into an Any. LENGTH_DELIMITED
         * is how the message is framed when nested inside another message.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<SessionSessionStart> = object : ProtoAdapter<SessionSessionStart>(
            FieldEncoding.LENGTH_DELIMITED,
            SessionSessionStart::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SessionSessionStart",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            // Must equal the byte count encode produces. A present platform of "android" costs 11
            // bytes: 1 key byte and 1 length byte, then a 9-byte wrapper body made of key, length
            // and 7 UTF-8 bytes. A null field adds 0.
            public override fun encodedSize(`value`: SessionSessionStart): Int {
                var size = value.unknownFields.size
                size += value.appId?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, it) } ?: 0
                size += value.installId?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, it) } ?: 0
                size += value.appVersion?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, it) } ?: 0
                size += value.appBuild?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, it) } ?: 0
                size += value.platform?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, it) } ?: 0
                size += value.deviceManufacturer?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, it) } ?: 0
                size += value.deviceModel?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7, it) } ?: 0
                size += value.deviceName?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(8, it) } ?: 0
                size += value.osVersion?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(9, it) } ?: 0
                size += value.timeZone?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(10, it) } ?: 0
                size += value.advertisingId?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(11, it) } ?: 0
                size += value.deviceId?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(12, it) } ?: 0
                size += value.marketingId?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(13, it) } ?: 0
                // Every tag here stays below 16, so each field key costs a single byte in these
                // sums.
                size += value.pushToken?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(14, it) } ?: 0
                return size
            }

            // Writes fields in ascending tag order, skipping nulls, and then the unknown bytes.
            public override fun encode(writer: ProtoWriter, `value`: SessionSessionStart) {
                value.appId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, it) }
                value.installId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, it) }
                value.appVersion?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, it) }
                value.appBuild?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, it) }
                value.platform?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, it) }
                value.deviceManufacturer?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, it) }
                value.deviceModel?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, it) }
                value.deviceName?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, it) }
                value.osVersion?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, it) }
                value.timeZone?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, it) }
                value.advertisingId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11, it) }
                value.deviceId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12, it) }
                value.marketingId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 13, it) }
                value.pushToken?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14, it) }
                // Unknown bytes come last, after all known fields.
                writer.writeBytes(value.unknownFields)
            }

            // Mirror of the forward encoder: this writer fills its buffer from the end, so writing
            // the unknown bytes first and then tags 14 down to 1 yields the same byte layout.
            public override fun encode(writer: ReverseProtoWriter, `value`: SessionSessionStart) {
                writer.writeBytes(value.unknownFields)
                value.pushToken?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14, it) }
                value.marketingId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 13, it) }
                value.deviceId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12, it) }
                value.advertisingId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11, it) }
                value.timeZone?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, it) }
                value.osVersion?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, it) }
                value.deviceName?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, it) }
                value.deviceModel?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, it) }
                value.deviceManufacturer?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, it) }
                value.platform?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, it) }
                value.appBuild?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, it) }
                value.appVersion?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, it) }
                value.installId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, it) }
                // Written last here, so tag 1 lands first in the finished output.
                value.appId?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, it) }
            }

            // Each local starts as null and only a matching tag sets it, so absent fields come out
            // as null.
            public override fun decode(reader: ProtoReader): SessionSessionStart {
                var appId: String? = null
                var installId: String? = null
                var appVersion: String? = null
                var appBuild: String? = null
                var platform: String? = null
                var deviceManufacturer: String? = null
                var deviceModel: String? = null
                var deviceName: String? = null
                var osVersion: String? = null
                var timeZone: String? = null
                var advertisingId: String? = null
                var deviceId: String? = null
                var marketingId: String? = null
                var pushToken: String? = null
                // forEachTag consumes tags until the message ends and returns the bytes gathered
                // by readUnknownField. A known tag that appears twice keeps its later value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each known tag decodes one StringValue wrapper into its local.
                        1 -> appId = ProtoAdapter.STRING_VALUE.decode(reader)
                        2 -> installId = ProtoAdapter.STRING_VALUE.decode(reader)
                        3 -> appVersion = ProtoAdapter.STRING_VALUE.decode(reader)
                        4 -> appBuild = ProtoAdapter.STRING_VALUE.decode(reader)
                        5 -> platform = ProtoAdapter.STRING_VALUE.decode(reader)
                        6 -> deviceManufacturer = ProtoAdapter.STRING_VALUE.decode(reader)
                        7 -> deviceModel = ProtoAdapter.STRING_VALUE.decode(reader)
                        8 -> deviceName = ProtoAdapter.STRING_VALUE.decode(reader)
                        9 -> osVersion = ProtoAdapter.STRING_VALUE.decode(reader)
                        10 -> timeZone = ProtoAdapter.STRING_VALUE.decode(reader)
                        11 -> advertisingId = ProtoAdapter.STRING_VALUE.decode(reader)
                        12 -> deviceId = ProtoAdapter.STRING_VALUE.decode(reader)
                        13 -> marketingId = ProtoAdapter.STRING_VALUE.decode(reader)
                        14 -> pushToken = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the instance from the locals in one step, with the unknown bytes attached
                // so a later encode writes them again.
                return SessionSessionStart(
                    appId = appId,
                    installId = installId,
                    appVersion = appVersion,
                    appBuild = appBuild,
                    platform = platform,
                    deviceManufacturer = deviceManufacturer,
                    deviceModel = deviceModel,
                    deviceName = deviceName,
                    osVersion = osVersion,
                    timeZone = timeZone,
                    advertisingId = advertisingId,
                    deviceId = deviceId,
                    marketingId = marketingId,
                    pushToken = pushToken,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy with all fourteen fields kept and only the unknown bytes removed.
            public override fun redact(`value`: SessionSessionStart): SessionSessionStart = value.copy(unknownFields = l_2.EMPTY)
        }

        /**
         * Parcel creator built on ADAPTER, so parceling writes and reads the same bytes as the
         * wire form.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<SessionSessionStart> = AndroidMessage.newCreator(ADAPTER)
    }
}
