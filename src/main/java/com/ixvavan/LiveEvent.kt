/*
 * Holds one live event as an immutable proto3 message and converts it to and from protobuf bytes
 * through the Wire library. The companion ADAPTER does all the sizing, encoding, decoding and
 * redaction. The AndroidMessage base and CREATOR rely on that same adapter for serialization and
 * Parcelable support. Enum fields at their default value and null fields are left out of the
 * output, so absent data costs no bytes. Unrecognized tags and unknown enum numbers read during
 * decoding are kept in unknownFields and written back on the next encode.
 */
package com.ixvavan

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import okio.ByteString as UnknownFields

/**
 * Properties never change after construction, so derive new values with copy. OMIT_IDENTITY fields
 * are skipped on the wire when equal to their default. minute and period use the INT32_VALUE
 * wrapper, so null (absent) stays distinct from an explicit 0.
 */
class LiveEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.LiveEventType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val type: LiveEventType = LiveEventType.LIVEEVENTTYPE_UNKNOWN,
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.LiveEventSubType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val subtype: LiveEventSubType = LiveEventSubType.LIVEEVENTSUBTYPE_NONE,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 2,
  )
  val minute: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.ixvavan.LiveEventPosition#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val position: LiveEventPosition = LiveEventPosition.LIVEEVENTPOSITION_NONE,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 4,
  )
  val period: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.ixvavan.LiveEventRow#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val main: LiveEventRow? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.ixvavan.LiveEventRow#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val primary: LiveEventRow? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.ixvavan.LiveEventRow#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val secondary: LiveEventRow? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<LiveEvent, Nothing>(ADAPTER, unknownFields) {
  // Always throws. Build instances with the constructor or copy instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields takes part in the comparison, so two events with identical fields but different
  // preserved unknown bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LiveEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (subtype != other.subtype) return false
    if (minute != other.minute) return false
    if (position != other.position) return false
    if (period != other.period) return false
    if (main != other.main) return false
    if (primary != other.primary) return false
    if (secondary != other.secondary) return false
    return true
  }

  // The hash is cached in the base class field, with 0 meaning "not computed yet". Each field is
  // folded in with a factor of 37, and null fields add 0. A message whose real hash is 0 is
  // recomputed on every call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + subtype.hashCode()
      result = result * 37 + (minute?.hashCode() ?: 0)
      result = result * 37 + position.hashCode()
      result = result * 37 + (period?.hashCode() ?: 0)
      result = result * 37 + (main?.hashCode() ?: 0)
      result = result * 37 + (primary?.hashCode() ?: 0)
      result = result * 37 + (secondary?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // The three enum fields are always printed, while nullable fields appear only when set, and
  // unknownFields is never shown. For example, a default event prints as
  // LiveEvent{type=LIVEEVENTTYPE_UNKNOWN, subtype=LIVEEVENTSUBTYPE_NONE,
  // position=LIVEEVENTPOSITION_NONE}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    result += """subtype=$subtype"""
    if (minute != null) result += """minute=$minute"""
    result += """position=$position"""
    if (period != null) result += """period=$period"""
    if (main != null) result += """main=$main"""
    if (primary != null) result += """primary=$primary"""
    if (secondary != null) result += """secondary=$secondary"""
    return result.joinToString(prefix = "LiveEvent{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps the current value, including unknownFields. Preserved unknown data
  // therefore carries over into the copy.
  fun copy(
    type: LiveEventType = this.type,
    subtype: LiveEventSubType = this.subtype,
    minute: Int? = this.minute,
    position: LiveEventPosition = this.position,
    period: Int? = this.period,
    main: LiveEventRow? = this.main,
    primary: LiveEventRow? = this.primary,
    secondary: LiveEventRow? = this.secondary,
    unknownFields: UnknownFields = this.unknownFields,
  ): LiveEvent = LiveEvent(type, subtype, minute, position, period, main, primary, secondary,
      unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // Single codec for the message, declared LENGTH_DELIMITED so it can be nested inside other
    // messages. encodedSize, both encode methods and decode must agree on the same tags and skip
    // conditions.
    @JvmField
    val ADAPTER: ProtoAdapter<LiveEvent> = object : ProtoAdapter<LiveEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      LiveEvent::class, 
      "type.googleapis.com/LiveEvent", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // The skip conditions must match encode exactly; otherwise a parent writes a length prefix
      // that disagrees with the bytes that follow. The result is the unknown bytes plus tag and
      // payload size for each present field.
      override fun encodedSize(value: LiveEvent): Int {
        var size = value.unknownFields.size
        if (value.type != LiveEventType.LIVEEVENTTYPE_UNKNOWN) size += LiveEventType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.subtype != LiveEventSubType.LIVEEVENTSUBTYPE_NONE) size += LiveEventSubType.ADAPTER.encodedSizeWithTag(2, value.subtype)
        if (value.minute != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(3, value.minute)
        if (value.position != LiveEventPosition.LIVEEVENTPOSITION_NONE) size += LiveEventPosition.ADAPTER.encodedSizeWithTag(4, value.position)
        if (value.period != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(5, value.period)
        if (value.main != null) size += LiveEventRow.ADAPTER.encodedSizeWithTag(6, value.main)
        if (value.primary != null) size += LiveEventRow.ADAPTER.encodedSizeWithTag(7, value.primary)
        if (value.secondary != null) size += LiveEventRow.ADAPTER.encodedSizeWithTag(8, value.secondary)
        return size
      }

      // Writes fields in ascending tag order 1 to 8, then appends the preserved unknown bytes
      // unchanged.
      override fun encode(writer: ProtoWriter, value: LiveEvent) {
        if (value.type != LiveEventType.LIVEEVENTTYPE_UNKNOWN) LiveEventType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.subtype != LiveEventSubType.LIVEEVENTSUBTYPE_NONE) LiveEventSubType.ADAPTER.encodeWithTag(writer, 2, value.subtype)
        if (value.minute != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.minute)
        if (value.position != LiveEventPosition.LIVEEVENTPOSITION_NONE) LiveEventPosition.ADAPTER.encodeWithTag(writer, 4, value.position)
        if (value.period != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 5, value.period)
        if (value.main != null) LiveEventRow.ADAPTER.encodeWithTag(writer, 6, value.main)
        if (value.primary != null) LiveEventRow.ADAPTER.encodeWithTag(writer, 7, value.primary)
        if (value.secondary != null) LiveEventRow.ADAPTER.encodeWithTag(writer, 8, value.secondary)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards. Writing unknown bytes first
      // and then tags 8 down to 1 therefore yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: LiveEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.secondary != null) LiveEventRow.ADAPTER.encodeWithTag(writer, 8, value.secondary)
        if (value.primary != null) LiveEventRow.ADAPTER.encodeWithTag(writer, 7, value.primary)
        if (value.main != null) LiveEventRow.ADAPTER.encodeWithTag(writer, 6, value.main)
        if (value.period != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 5, value.period)
        if (value.position != LiveEventPosition.LIVEEVENTPOSITION_NONE) LiveEventPosition.ADAPTER.encodeWithTag(writer, 4, value.position)
        if (value.minute != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.minute)
        if (value.subtype != LiveEventSubType.LIVEEVENTSUBTYPE_NONE) LiveEventSubType.ADAPTER.encodeWithTag(writer, 2, value.subtype)
        if (value.type != LiveEventType.LIVEEVENTTYPE_UNKNOWN) LiveEventType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      // Locals start at the proto3 defaults, so a tag missing from the input leaves its field at
      // that default. If a tag appears more than once, the last value read replaces the earlier
      // ones.
      override fun decode(reader: ProtoReader): LiveEvent {
        var type: LiveEventType = LiveEventType.LIVEEVENTTYPE_UNKNOWN
        var subtype: LiveEventSubType = LiveEventSubType.LIVEEVENTSUBTYPE_NONE
        var minute: Int? = null
        var position: LiveEventPosition = LiveEventPosition.LIVEEVENTPOSITION_NONE
        var period: Int? = null
        var main: LiveEventRow? = null
        var primary: LiveEventRow? = null
        var secondary: LiveEventRow? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // A tag of -1 marks the end of this message's bytes, not of the whole input.
          if (tag == -1) break
          when (tag) {
            // An enum number that LiveEventType does not know is kept as a varint unknown field
            // instead of failing the decode. For example, 99 on tag 1 leaves type at
            // LIVEEVENTTYPE_UNKNOWN and stores 1=99 in unknownFields.
            1 -> try {
              type = LiveEventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              subtype = LiveEventSubType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // The INT32_VALUE wrapper makes any presence of tag 3, even with value 0, yield a
            // non-null minute.
            3 -> minute = ProtoAdapter.INT32_VALUE.decode(reader)
            4 -> try {
              position = LiveEventPosition.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> period = ProtoAdapter.INT32_VALUE.decode(reader)
            // Nested rows are decoded by their own adapter, which reads the row's length-delimited
            // bytes as one value.
            6 -> main = LiveEventRow.ADAPTER.decode(reader)
            7 -> primary = LiveEventRow.ADAPTER.decode(reader)
            8 -> secondary = LiveEventRow.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Must run after the loop using the token from beginMessage. It closes the nested read and
        // returns every field passed to readUnknownField or addUnknownField.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return LiveEvent(
          type = type,
          subtype = subtype,
          minute = minute,
          position = position,
          period = period,
          main = main,
          primary = primary,
          secondary = secondary,
          unknownFields = unknownFields
        )
      }

      // Enum fields are kept as they are. The wrapped integers and nested rows go through their
      // own adapters' redact, and unknownFields is cleared so no unparsed data survives.
      override fun redact(value: LiveEvent): LiveEvent = value.copy(
        minute = value.minute?.let(ProtoAdapter.INT32_VALUE::redact),
        period = value.period?.let(ProtoAdapter.INT32_VALUE::redact),
        main = value.main?.let(LiveEventRow.ADAPTER::redact),
        primary = value.primary?.let(LiveEventRow.ADAPTER::redact),
        secondary = value.secondary?.let(LiveEventRow.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Lets the event pass through a Parcel using the bytes ADAPTER produces.
    @JvmField
    val CREATOR: Parcelable.Creator<LiveEvent> = AndroidMessage.newCreator(ADAPTER)
  }
}
