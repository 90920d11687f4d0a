/*
 * Models one analytics event as a protobuf message with Wire: shared metadata (ids, session,
 * timestamp, consent flag, user, platform, version, bundle and installation ids) plus at most one
 * event payload held in a OneOf. ADAPTER is the single codec: encodedSize, both encode overloads
 * and decode must agree on tags and on skipping default values. CREATOR reuses ADAPTER, so Parcel
 * transport carries the same proto bytes. Each payload kind is a private AnalyticsEvent key that
 * pairs a tag with the payload type's adapter; decode maps incoming tags to those keys and
 * ANALYTICS_EVENT_KEYS exposes all of them. Fields are read-only, and copy and redact return new
 * instances.
 */
package com.norrivia.analytics.model

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.OneOf
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Fields marked OMIT_IDENTITY follow proto3 implicit presence: a value equal to its default (""
 * for strings, false, UNSPECIFIED) is not written and decodes back to that default, so an empty id
 * and an absent id look the same. userId uses the STRING_VALUE wrapper and is nullable, so null
 * (absent) and "" stay distinct. analyticsEvent has no WireField annotation because its tag comes
 * from whichever AnalyticsEvent key the OneOf holds. unknownFields keeps bytes of unrecognised
 * tags so they survive a decode and re-encode.
 */
class AnalyticsBaseEvent(
		@field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0) val id: kotlin.String = "",
		val analyticsEvent: OneOf<AnalyticsEvent<*>, *>? = null,
		@field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "eventType", schemaIndex = 1) val eventType: kotlin.String = "",
		@field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "sessionId", schemaIndex = 2) val sessionId: kotlin.String = "",
		@field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INSTANT", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3) val timestamp: java.time.Instant? = null,
		@field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "gdprAccepted", schemaIndex = 4) val gdprAccepted: kotlin.Boolean = false,
		@field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "userId", schemaIndex = 5) val userId: kotlin.String? = null,
		@field:WireField(tag = 8, adapter = "com.norrivia.analytics.model.AppPlatform#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "appPlatform", schemaIndex = 6) val appPlatform: AppPlatform = AppPlatform.UNSPECIFIED,
		@field:WireField(tag = 9, adapter = "com.norrivia.analytics.model.AppVersion#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "appVersion", schemaIndex = 7) val appVersion: AppVersion? = null,
		@field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "appBundleId", schemaIndex = 8) val appBundleId: kotlin.String = "",
		@field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "deviceInstallationId", schemaIndex = 9) val deviceInstallationId: kotlin.String = "",
		unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AnalyticsBaseEvent, Nothing>(ADAPTER, unknownFields) {
	// Any call always throws AssertionError; build values with the constructor or copy instead.
	override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

	// Works like a data class copy: each parameter defaults to the current value, so only the
	// named arguments change, and unknownFields are carried over unless replaced.
	fun copy(id: kotlin.String = this.id, analyticsEvent: OneOf<AnalyticsEvent<*>, *>? = this.analyticsEvent, eventType: kotlin.String = this.eventType, sessionId: kotlin.String = this.sessionId, timestamp: java.time.Instant? = this.timestamp, gdprAccepted: kotlin.Boolean = this.gdprAccepted, userId: kotlin.String? = this.userId, appPlatform: AppPlatform = this.appPlatform, appVersion: AppVersion? = this.appVersion, appBundleId: kotlin.String = this.appBundleId, deviceInstallationId: kotlin.String = this.deviceInstallationId, unknownFields: ByteString = this.unknownFields): AnalyticsBaseEvent = AnalyticsBaseEvent(id, analyticsEvent, eventType, sessionId, timestamp, gdprAccepted, userId, appPlatform, appVersion, appBundleId, deviceInstallationId, unknownFields)

	// Structural equality over every field, starting with unknownFields; two events that differ
	// only in preserved unknown bytes are not equal.
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is AnalyticsBaseEvent) return false
		if (unknownFields != other.unknownFields) return false
		if (id != other.id) return false
		if (analyticsEvent != other.analyticsEvent) return false
		if (eventType != other.eventType) return false
		if (sessionId != other.sessionId) return false
		if (timestamp != other.timestamp) return false
		if (gdprAccepted != other.gdprAccepted) return false
		if (userId != other.userId) return false
		if (appPlatform != other.appPlatform) return false
		if (appVersion != other.appVersion) return false
		if (appBundleId != other.appBundleId) return false
		if (deviceInstallationId != other.deviceInstallationId) return false
		return true
	}

	// The hash is cached in the base message's hashCode field; 0 means not yet computed, so a hash
	// that really is 0 is recomputed on every call.
	override fun hashCode(): Int {
		var result = super.hashCode
		if (result == 0) {
			// Each step multiplies by 37 and adds the next field's hash, with Int overflow
			// wrapping. Nullable fields contribute 0 when null. Example: if unknownFields hashes
			// to 0 and id to 5, result is 5, then 5 * 37 + 0 = 185 after a null analyticsEvent.
			result = unknownFields.hashCode()
			result = result * 37 + id.hashCode()
			result = result * 37 + analyticsEvent.hashCode()
			result = result * 37 + eventType.hashCode()
			result = result * 37 + sessionId.hashCode()
			result = result * 37 + timestamp.hashCode()
			result = result * 37 + gdprAccepted.hashCode()
			result = result * 37 + userId.hashCode()
			result = result * 37 + appPlatform.hashCode()
			result = result * 37 + appVersion.hashCode()
			result = result * 37 + appBundleId.hashCode()
			result = result * 37 + deviceInstallationId.hashCode()
			super.hashCode = result
		}
		return result
	}

	// Non-null fields are always listed, even at their default; nullable fields appear only when
	// set.
	override fun toString(): String {
		val result = mutableListOf<String>()
		// The non-null string fields go through sanitize before being joined; userId is printed as
		// is.
		result += """id=${sanitize(id)}"""
		if (analyticsEvent != null) result += """analyticsEvent=$analyticsEvent"""
		result += """eventType=${sanitize(eventType)}"""
		result += """sessionId=${sanitize(sessionId)}"""
		if (timestamp != null) result += """timestamp=$timestamp"""
		result += """gdprAccepted=$gdprAccepted"""
		if (userId != null) result += """userId=$userId"""
		result += """appPlatform=$appPlatform"""
		if (appVersion != null) result += """appVersion=$appVersion"""
		result += """appBundleId=${sanitize(appBundleId)}"""
		result += """deviceInstallationId=${sanitize(deviceInstallationId)}"""
		return result.joinToString(prefix = "AnalyticsBaseEvent{", separator = ", ", postfix = "}")
	}

	// Key type for the payload OneOf: tag is the field number, adapter encodes and decodes the
	// payload, and declaredName is the field's name.
	class AnalyticsEvent<T>(
		tag: kotlin.Int,
		adapter: ProtoAdapter<T>,
		declaredName: kotlin.String
	) : OneOf.Key<T>(tag, adapter, declaredName) {
		/**
		 * Wraps a payload with this key so the OneOf knows which tag and adapter to use when
		 * encoding.
		 */
		fun create(`value`: T): OneOf<AnalyticsEvent<T>, T> = OneOf(this, value)

		/**
		 * Reads one payload with this key's adapter and wraps it, so decode gets a ready OneOf
		 * from a single call.
		 */
		fun decode(reader: ProtoReader): OneOf<AnalyticsEvent<T>, T> = create(adapter.decode(reader))
	}

	companion object {
		/**
		 * Version id for Java serialization of this message class.
		 */
		private const val serialVersionUID: Long = 0L

		/**
		 * The type URL names this message when it is packed into an Any; PROTO_3 selects
		 * implicit-presence rules, and the last argument is the schema file the type belongs to.
		 */
		@JvmField
		val ADAPTER: ProtoAdapter<AnalyticsBaseEvent> = object : ProtoAdapter<AnalyticsBaseEvent>(
			FieldEncoding.LENGTH_DELIMITED, 
			AnalyticsBaseEvent::class, 
			"type.googleapis.com/norrivia.data.analytics.clickstream.v1.AnalyticsBaseEvent",
			Syntax.PROTO_3,
			null,
			"analytics.proto"
		) {
			// Must count exactly the bytes that encode writes, because the forward writer uses
			// this size as the length prefix when the event is nested. Defaults are skipped here
			// with the same tests as in encode. Example: id "ab" costs 1 key byte (tag 1,
			// length-delimited), 1 length byte and 2 data bytes, 4 in all; gdprAccepted true costs
			// 2.
			override fun encodedSize(`value`: AnalyticsBaseEvent): Int {
				var size = value.unknownFields.size
				if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
				// The OneOf sizes itself with its own key's tag; tags above 15 need two-byte keys,
				// for example tag 101 gives key 810.
				if (value.analyticsEvent != null) size += value.analyticsEvent.encodedSizeWithTag()
				if (value.eventType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.eventType)
				if (value.sessionId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sessionId)
				if (value.timestamp != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(5, value.timestamp)
				if (value.gdprAccepted != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.gdprAccepted)
				if (value.userId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7, value.userId)
				if (value.appPlatform != AppPlatform.UNSPECIFIED) size += AppPlatform.ADAPTER.encodedSizeWithTag(8, value.appPlatform)
				if (value.appVersion != null) size += AppVersion.ADAPTER.encodedSizeWithTag(9, value.appVersion)
				if (value.appBundleId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.appBundleId)
				if (value.deviceInstallationId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.deviceInstallationId)
				return size
			}

			// Forward writer: fields go out in tag order 1 and 3 to 11, then the payload, then the
			// preserved unknown bytes.
			override fun encode(writer: ProtoWriter, `value`: AnalyticsBaseEvent) {
				if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
				if (value.eventType != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.eventType)
				if (value.sessionId != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sessionId)
				if (value.timestamp != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.timestamp)
				if (value.gdprAccepted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.gdprAccepted)
				if (value.userId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.userId)
				if (value.appPlatform != AppPlatform.UNSPECIFIED) AppPlatform.ADAPTER.encodeWithTag(writer, 8, value.appPlatform)
				if (value.appVersion != null) AppVersion.ADAPTER.encodeWithTag(writer, 9, value.appVersion)
				if (value.appBundleId != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.appBundleId)
				if (value.deviceInstallationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.deviceInstallationId)
				// The payload is written after field 11 even though its tags are 101 and higher;
				// decode accepts fields in any order, so this only fixes the byte layout.
				if (value.analyticsEvent != null) value.analyticsEvent.encodeWithTag(writer)
				// Unknown fields go last, so bytes that were not understood are re-emitted
				// unchanged after the known ones.
				writer.writeBytes(value.unknownFields)
			}

			// ReverseProtoWriter builds output from the end backwards, so the steps run in the
			// opposite order to the forward encode, and both writers produce the same byte layout.
			override fun encode(writer: ReverseProtoWriter, `value`: AnalyticsBaseEvent) {
				// Written first here, so these bytes end up last in the output, matching the
				// forward encode.
				writer.writeBytes(value.unknownFields)
				if (value.analyticsEvent != null) value.analyticsEvent.encodeWithTag(writer)
				if (value.deviceInstallationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.deviceInstallationId)
				if (value.appBundleId != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.appBundleId)
				if (value.appVersion != null) AppVersion.ADAPTER.encodeWithTag(writer, 9, value.appVersion)
				if (value.appPlatform != AppPlatform.UNSPECIFIED) AppPlatform.ADAPTER.encodeWithTag(writer, 8, value.appPlatform)
				if (value.userId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.userId)
				if (value.gdprAccepted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.gdprAccepted)
				if (value.timestamp != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.timestamp)
				if (value.sessionId != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sessionId)
				if (value.eventType != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.eventType)
				if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
			}

			// Every field starts at its default, so any tag absent from the input leaves that
			// default in place. A scalar or message tag that appears twice keeps the later value.
			override fun decode(reader: ProtoReader): AnalyticsBaseEvent {
				var id: kotlin.String = ""
				var analyticsEvent: OneOf<AnalyticsEvent<*>, *>? = null
				var eventType: kotlin.String = ""
				var sessionId: kotlin.String = ""
				var timestamp: java.time.Instant? = null
				var gdprAccepted: kotlin.Boolean = false
				var userId: kotlin.String? = null
				var appPlatform: AppPlatform = AppPlatform.UNSPECIFIED
				var appVersion: AppVersion? = null
				var appBundleId: kotlin.String = ""
				var deviceInstallationId: kotlin.String = ""
				// forEachTag visits each field in input order and returns the bytes gathered by
				// readUnknownField and addUnknownField as the unknown-fields ByteString.
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						1 -> id = ProtoAdapter.STRING.decode(reader)
						// Every payload tag writes to the same variable, so if the input holds
						// several payloads only the last one read is kept. Tag 405 has no case and
						// goes to readUnknownField.
						101 -> analyticsEvent = ANALYTICS_EVENT_WALLET_REGISTRATION_STEP_1.decode(reader)
						201 -> analyticsEvent = ANALYTICS_EVENT_ONBOARDING_APPROVAL.decode(reader)
						301 -> analyticsEvent = ANALYTICS_EVENT_SESSION_SESSION_START.decode(reader)
						302 -> analyticsEvent = ANALYTICS_EVENT_SESSION_SESSION_END.decode(reader)
						303 -> analyticsEvent = ANALYTICS_EVENT_SESSION_SESSION_TYPE.decode(reader)
						304 -> analyticsEvent = ANALYTICS_EVENT_SESSION_SESSION_USER.decode(reader)
						305 -> analyticsEvent = ANALYTICS_EVENT_SESSION_SESSION_PUSH_NOTIFICATIONS.decode(reader)
						306 -> analyticsEvent = ANALYTICS_EVENT_SESSION_SESSION_LOCATION.decode(reader)
						307 -> analyticsEvent = ANALYTICS_EVENT_SESSION_SESSION_SCREEN_VISIT.decode(reader)
						401 -> analyticsEvent = ANALYTICS_EVENT_SCREEN_OPEN_STATS_OPEN.decode(reader)
						402 -> analyticsEvent = ANALYTICS_EVENT_SCREEN_OPEN_SOCIAL_OPEN.decode(reader)
						403 -> analyticsEvent = ANALYTICS_EVENT_SCREEN_OPEN_CONTENT_OPEN.decode(reader)
						404 -> analyticsEvent = ANALYTICS_EVENT_SCREEN_OPEN_POSTBET_PLACEMENT_OPEN.decode(reader)
						406 -> analyticsEvent = ANALYTICS_EVENT_SCREEN_OPEN_GAMING_CASINO_OPEN.decode(reader)
						407 -> analyticsEvent = ANALYTICS_EVENT_SCREEN_OPEN_GAMING_LOTTO_OPEN.decode(reader)
						408 -> analyticsEvent = ANALYTICS_EVENT_SCREEN_OPEN_ACCOUNT_OPEN.decode(reader)
						409 -> analyticsEvent = ANALYTICS_EVENT_CLICK.decode(reader)
						410 -> analyticsEvent = ANALYTICS_EVENT_JALVEDOR_ADD_RESULT.decode(reader)
						411 -> analyticsEvent = ANALYTICS_EVENT_JALVEDOR_SUBMIT_RESULT.decode(reader)
						412 -> analyticsEvent = ANALYTICS_EVENT_SCREEN_OPEN_OFFER_OPEN.decode(reader)
						413 -> analyticsEvent = ANALYTICS_EVENT_MULTIMEDIA_REQUEST_RESULT.decode(reader)
						414 -> analyticsEvent = ANALYTICS_EVENT_MULTIMEDIA_CONTAINER_MANIPULATION.decode(reader)
						415 -> analyticsEvent = ANALYTICS_EVENT_GAMING_SEARCH_RESULTS_REFRESH.decode(reader)
						416 -> analyticsEvent = ANALYTICS_EVENT_JALVEDOR_SUBMIT_INTENT.decode(reader)
						417 -> analyticsEvent = ANALYTICS_EVENT_MELBETOR_INTERACTION.decode(reader)
						418 -> analyticsEvent = ANALYTICS_EVENT_SEARCH_RESULTS_REFRESH.decode(reader)
						419 -> analyticsEvent = ANALYTICS_EVENT_SEARCH_QUERY_SENT.decode(reader)
						420 -> analyticsEvent = ANALYTICS_EVENT_REGISTRATION_REQUEST_RESULT.decode(reader)
						421 -> analyticsEvent = ANALYTICS_EVENT_NOTIFICATION.decode(reader)
						3 -> eventType = ProtoAdapter.STRING.decode(reader)
						4 -> sessionId = ProtoAdapter.STRING.decode(reader)
						5 -> timestamp = ProtoAdapter.INSTANT.decode(reader)
						6 -> gdprAccepted = ProtoAdapter.BOOL.decode(reader)
						7 -> userId = ProtoAdapter.STRING_VALUE.decode(reader)
						// A platform number that AppPlatform does not list raises
						// EnumConstantNotFoundException instead of failing the whole decode.
						8 -> try {
							appPlatform = AppPlatform.ADAPTER.decode(reader)
						} catch (e: ProtoAdapter.EnumConstantNotFoundException) {
							// The unlisted number is stored as a varint under tag 8, so encoding
							// the event again writes it back unchanged. appPlatform meanwhile
							// keeps its previous value, UNSPECIFIED unless an earlier tag 8 set
							// it.
							reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
						}
						9 -> appVersion = AppVersion.ADAPTER.decode(reader)
						10 -> appBundleId = ProtoAdapter.STRING.decode(reader)
						11 -> deviceInstallationId = ProtoAdapter.STRING.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				// unknownFields here includes any platform numbers kept by the catch above as well
				// as every unmatched tag.
				return AnalyticsBaseEvent(
					id = id,
					analyticsEvent = analyticsEvent,
					eventType = eventType,
					sessionId = sessionId,
					timestamp = timestamp,
					gdprAccepted = gdprAccepted,
					userId = userId,
					appPlatform = appPlatform,
					appVersion = appVersion,
					appBundleId = appBundleId,
					deviceInstallationId = deviceInstallationId,
					unknownFields = unknownFields
				)
			}

			// Each nullable field among timestamp, userId and appVersion is passed through its own
			// adapter's redact, and a null stays null. The preserved unknown bytes are dropped,
			// while every other field, the payload included, is copied unchanged.
			override fun redact(`value`: AnalyticsBaseEvent): AnalyticsBaseEvent = value.copy(
				timestamp = value.timestamp?.let(ProtoAdapter.INSTANT::redact),
				userId = value.userId?.let(ProtoAdapter.STRING_VALUE::redact),
				appVersion = value.appVersion?.let(AppVersion.ADAPTER::redact),
				unknownFields = ByteString.EMPTY
			)
		}

		/**
		 * Builds Parcelable support from ADAPTER, so the parcel carries this message's proto
		 * encoding and is read back through decode.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<AnalyticsBaseEvent> = AndroidMessage.newCreator(ADAPTER)

		/**
		 * Each key binds a payload tag to that payload type's adapter and its declared name. A new
		 * payload kind needs a key here, a matching case in decode and an entry in
		 * ANALYTICS_EVENT_KEYS.
		 */
		private val ANALYTICS_EVENT_WALLET_REGISTRATION_STEP_1: AnalyticsEvent<WalletRegistrationStep1> = AnalyticsEvent(101, WalletRegistrationStep1.ADAPTER, "wallet_registration_step_1")

		private val ANALYTICS_EVENT_ONBOARDING_APPROVAL: AnalyticsEvent<OnboardingApproval> = AnalyticsEvent(201, OnboardingApproval.ADAPTER, "onboarding_approval")

		private val ANALYTICS_EVENT_SESSION_SESSION_START: AnalyticsEvent<SessionSessionStart> = AnalyticsEvent(301, SessionSessionStart.ADAPTER, "session_session_start")

		private val ANALYTICS_EVENT_SESSION_SESSION_END: AnalyticsEvent<SessionSessionEnd> = AnalyticsEvent(302, SessionSessionEnd.ADAPTER, "session_session_end")

		private val ANALYTICS_EVENT_SESSION_SESSION_TYPE: AnalyticsEvent<SessionSessionType> = AnalyticsEvent(303, SessionSessionType.ADAPTER, "session_session_type")

		private val ANALYTICS_EVENT_SESSION_SESSION_USER: AnalyticsEvent<SessionSessionUser> = AnalyticsEvent(304, SessionSessionUser.ADAPTER, "session_session_user")

		private val ANALYTICS_EVENT_SESSION_SESSION_PUSH_NOTIFICATIONS: AnalyticsEvent<SessionSessionPushNotifications> = AnalyticsEvent(305, SessionSessionPushNotifications.ADAPTER, "session_session_push_notifications")

		private val ANALYTICS_EVENT_SESSION_SESSION_LOCATION: AnalyticsEvent<SessionSessionLocation> = AnalyticsEvent(306, SessionSessionLocation.ADAPTER, "session_session_location")

		private val ANALYTICS_EVENT_SESSION_SESSION_SCREEN_VISIT: AnalyticsEvent<SessionSessionScreenVisit> = AnalyticsEvent(307, SessionSessionScreenVisit.ADAPTER, "session_session_screen_visit")

		private val ANALYTICS_EVENT_SCREEN_OPEN_STATS_OPEN: AnalyticsEvent<ScreenOpenStatsOpen> = AnalyticsEvent(401, ScreenOpenStatsOpen.ADAPTER, "screen_open_stats_open")

		private val ANALYTICS_EVENT_SCREEN_OPEN_SOCIAL_OPEN: AnalyticsEvent<ScreenOpenSocialOpen> = AnalyticsEvent(402, ScreenOpenSocialOpen.ADAPTER, "screen_open_social_open")

		private val ANALYTICS_EVENT_SCREEN_OPEN_CONTENT_OPEN: AnalyticsEvent<ScreenOpenContentOpen> = AnalyticsEvent(403, ScreenOpenContentOpen.ADAPTER, "screen_open_content_open")

		private val ANALYTICS_EVENT_SCREEN_OPEN_POSTBET_PLACEMENT_OPEN: AnalyticsEvent<ScreenOpenPostbetPlacementOpen> = AnalyticsEvent(404, ScreenOpenPostbetPlacementOpen.ADAPTER, "screen_open_postbet_placement_open")

		private val ANALYTICS_EVENT_SCREEN_OPEN_GAMING_CASINO_OPEN: AnalyticsEvent<ScreenOpenGamingCasinoOpen> = AnalyticsEvent(406, ScreenOpenGamingCasinoOpen.ADAPTER, "screen_open_gaming_casino_open")

		private val ANALYTICS_EVENT_SCREEN_OPEN_GAMING_LOTTO_OPEN: AnalyticsEvent<ScreenOpenGamingLottoOpen> = AnalyticsEvent(407, ScreenOpenGamingLottoOpen.ADAPTER, "screen_open_gaming_lotto_open")

		private val ANALYTICS_EVENT_SCREEN_OPEN_ACCOUNT_OPEN: AnalyticsEvent<ScreenOpenAccountOpen> = AnalyticsEvent(408, ScreenOpenAccountOpen.ADAPTER, "screen_open_account_open")

		private val ANALYTICS_EVENT_CLICK: AnalyticsEvent<Click> = AnalyticsEvent(409, Click.ADAPTER, "click")

		private val ANALYTICS_EVENT_JALVEDOR_ADD_RESULT: AnalyticsEvent<JalvedorAddResult> = AnalyticsEvent(410, JalvedorAddResult.ADAPTER, "jalvedor_add_result")

		private val ANALYTICS_EVENT_JALVEDOR_SUBMIT_RESULT: AnalyticsEvent<JalvedorSubmitResult> = AnalyticsEvent(411, JalvedorSubmitResult.ADAPTER, "jalvedor_submit_result")

		private val ANALYTICS_EVENT_SCREEN_OPEN_OFFER_OPEN: AnalyticsEvent<ScreenOpenOfferOpen> = AnalyticsEvent(412, ScreenOpenOfferOpen.ADAPTER, "screen_open_offer_open")

		private val ANALYTICS_EVENT_MULTIMEDIA_REQUEST_RESULT: AnalyticsEvent<MultimediaRequestResult> = AnalyticsEvent(413, MultimediaRequestResult.ADAPTER, "multimedia_request_result")

		private val ANALYTICS_EVENT_MULTIMEDIA_CONTAINER_MANIPULATION: AnalyticsEvent<MultimediaContainerManipulation> = AnalyticsEvent(414, MultimediaContainerManipulation.ADAPTER, "multimedia_container_manipulation")

		private val ANALYTICS_EVENT_GAMING_SEARCH_RESULTS_REFRESH: AnalyticsEvent<GamingSearchResultsRefresh> = AnalyticsEvent(415, GamingSearchResultsRefresh.ADAPTER, "gaming_search_results_refresh")

		private val ANALYTICS_EVENT_JALVEDOR_SUBMIT_INTENT: AnalyticsEvent<JalvedorSubmitIntent> = AnalyticsEvent(416, JalvedorSubmitIntent.ADAPTER, "jalvedor_submit_intent")

		private val ANALYTICS_EVENT_MELBETOR_INTERACTION: AnalyticsEvent<MelbetorInteraction> = AnalyticsEvent(417, MelbetorInteraction.ADAPTER, "melbetor_interaction")

		private val ANALYTICS_EVENT_SEARCH_RESULTS_REFRESH: AnalyticsEvent<SearchResultsRefresh> = AnalyticsEvent(418, SearchResultsRefresh.ADAPTER, "search_results_refresh")

		private val ANALYTICS_EVENT_SEARCH_QUERY_SENT: AnalyticsEvent<SearchQuerySent> = AnalyticsEvent(419, SearchQuerySent.ADAPTER, "search_query_sent")

		private val ANALYTICS_EVENT_REGISTRATION_REQUEST_RESULT: AnalyticsEvent<RegistrationRequestResult> = AnalyticsEvent(420, RegistrationRequestResult.ADAPTER, "registration_request_result")

		private val ANALYTICS_EVENT_NOTIFICATION: AnalyticsEvent<Notification> = AnalyticsEvent(421, Notification.ADAPTER, "notification")

		/**
		 * Public set of all 29 payload keys. decode does not consult it, so it must be kept in
		 * step with the decode cases by hand.
		 */
		@JvmStatic
		val ANALYTICS_EVENT_KEYS: Set<AnalyticsEvent<*>> = setOf(ANALYTICS_EVENT_WALLET_REGISTRATION_STEP_1, ANALYTICS_EVENT_ONBOARDING_APPROVAL, ANALYTICS_EVENT_SESSION_SESSION_START, ANALYTICS_EVENT_SESSION_SESSION_END, ANALYTICS_EVENT_SESSION_SESSION_TYPE, ANALYTICS_EVENT_SESSION_SESSION_USER, ANALYTICS_EVENT_SESSION_SESSION_PUSH_NOTIFICATIONS, ANALYTICS_EVENT_SESSION_SESSION_LOCATION, ANALYTICS_EVENT_SESSION_SESSION_SCREEN_VISIT, ANALYTICS_EVENT_SCREEN_OPEN_STATS_OPEN, ANALYTICS_EVENT_SCREEN_OPEN_SOCIAL_OPEN, ANALYTICS_EVENT_SCREEN_OPEN_CONTENT_OPEN, ANALYTICS_EVENT_SCREEN_OPEN_POSTBET_PLACEMENT_OPEN, ANALYTICS_EVENT_SCREEN_OPEN_GAMING_CASINO_OPEN, ANALYTICS_EVENT_SCREEN_OPEN_GAMING_LOTTO_OPEN, ANALYTICS_EVENT_SCREEN_OPEN_ACCOUNT_OPEN, ANALYTICS_EVENT_CLICK, ANALYTICS_EVENT_JALVEDOR_ADD_RESULT, ANALYTICS_EVENT_JALVEDOR_SUBMIT_RESULT, ANALYTICS_EVENT_SCREEN_OPEN_OFFER_OPEN, ANALYTICS_EVENT_MULTIMEDIA_REQUEST_RESULT, ANALYTICS_EVENT_MULTIMEDIA_CONTAINER_MANIPULATION, ANALYTICS_EVENT_GAMING_SEARCH_RESULTS_REFRESH, ANALYTICS_EVENT_JALVEDOR_SUBMIT_INTENT, ANALYTICS_EVENT_MELBETOR_INTERACTION, ANALYTICS_EVENT_SEARCH_RESULTS_REFRESH, ANALYTICS_EVENT_SEARCH_QUERY_SENT, ANALYTICS_EVENT_REGISTRATION_REQUEST_RESULT, ANALYTICS_EVENT_NOTIFICATION)
	}
}
