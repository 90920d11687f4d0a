/*
 * Holds one soccer live event as an immutable proto3 message and converts it to and from the
 * protobuf wire format with Wire. The companion ADAPTER does the conversion. The size and both
 * encode paths skip any enum field equal to its default and any null field. Decoding starts from
 * those same defaults and overwrites fields as their tags arrive. Unrecognized tags and
 * unrecognized enum numbers are kept in unknownFields, so a decode-then-encode round trip writes
 * them out again. CREATOR uses the same adapter so the message can be passed through an Android
 * Parcel.
 */
package com.peldeto.proto.soccer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.peldeto.proto.common.Side
import okio.ByteString

/**
 * OMIT_IDENTITY on the enum fields means a field holding its default constant is not written at
 * all, so a reader cannot tell an explicit default from an absent field. minute is a wrapped Int32
 * instead, so null means absent and 0 is a real value that is still written.
 */
public class LiveEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.peldeto.proto.soccer.LiveEventType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val type: LiveEventType = LiveEventType.LIVEEVENTTYPE_UNKNOWN,
    @field:WireField(
        tag = 2,
        adapter = "com.peldeto.proto.soccer.LiveEventSubtype#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val subtype: LiveEventSubtype = LiveEventSubtype.LIVEEVENTSUBTYPE_NONE,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        schemaIndex = 2,
    )
    public val minute: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.peldeto.proto.common.Side#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    public val side: Side = Side.SIDE_NONE,
    @field:WireField(
        tag = 5,
        adapter = "com.peldeto.proto.soccer.LiveEventRow#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    public val main: LiveEventRow? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.peldeto.proto.soccer.LiveEventRow#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    public val primary: LiveEventRow? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.peldeto.proto.soccer.LiveEventRow#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    public val secondary: LiveEventRow? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LiveEvent, Nothing>(ADAPTER, unknownFields) {
    // Always throws, so instances are changed only through copy or the constructor.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each argument defaults to the current value, including unknownFields, so copy(minute = 5)
    // changes only the minute and keeps the rest.
    public fun copy(
        type: LiveEventType = this.type,
        subtype: LiveEventSubtype = this.subtype,
        minute: Int? = this.minute,
        side: Side = this.side,
        main: LiveEventRow? = this.main,
        primary: LiveEventRow? = this.primary,
        secondary: LiveEventRow? = this.secondary,
        unknownFields: ByteString = this.unknownFields,
    ): LiveEvent = LiveEvent(type, subtype, minute, side, main, primary, secondary, unknownFields)

    // Nested rows are compared through their own equals, and unknownFields counts too. Two events
    // with the same fields but different preserved unknown bytes are therefore not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LiveEvent) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (subtype != other.subtype) return false
        if (minute != other.minute) return false
        if (side != other.side) return false
        if (main != other.main) return false
        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        return true
    }

    // The result is cached in the inherited hashCode field, and 0 marks "not computed yet". A hash
    // that happens to be 0 is recomputed on every call, which does no harm because the message is
    // immutable.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + subtype.hashCode()
            // A null minute adds 0, the same as a minute of 0. The hashes collide, but equals
            // still tells the two apart.
            result = result * 37 + (minute?.hashCode() ?: 0)
            result = result * 37 + side.hashCode()
            result = result * 37 + (main?.hashCode() ?: 0)
            result = result * 37 + (primary?.hashCode() ?: 0)
            result = result * 37 + (secondary?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // type, subtype and side always appear, even at their defaults, while null fields are left
    // out. An event with only type set prints its type plus the default subtype and side.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """type=$type"""
        result += """subtype=$subtype"""
        if (minute != null) result += """minute=$minute"""
        result += """side=$side"""
        if (main != null) result += """main=$main"""
        if (primary != null) result += """primary=$primary"""
        if (secondary != null) result += """secondary=$secondary"""
        return result.joinToString(prefix = "LiveEvent{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<LiveEvent> = object : ProtoAdapter<LiveEvent>(
            FieldEncoding.LENGTH_DELIMITED, 
            LiveEvent::class, 
            "type.googleapis.com/soccer.LiveEvent",
            Syntax.PROTO_3, 
            null, 
            "soccer.proto"
        ) {
            // This must count exactly the bytes that encode writes, including the raw
            // unknownFields. A mismatch would corrupt the length prefix when this message is
            // nested inside another.
            override fun encodedSize(`value`: LiveEvent): Int {
                var size = value.unknownFields.size
                if (value.type != LiveEventType.LIVEEVENTTYPE_UNKNOWN) size += LiveEventType.ADAPTER.encodedSizeWithTag(1, value.type)
                if (value.subtype != LiveEventSubtype.LIVEEVENTSUBTYPE_NONE) size += LiveEventSubtype.ADAPTER.encodedSizeWithTag(2, value.subtype)
                if (value.minute != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(3, value.minute)
                if (value.side != Side.SIDE_NONE) size += Side.ADAPTER.encodedSizeWithTag(4, value.side)
                if (value.main != null) size += LiveEventRow.ADAPTER.encodedSizeWithTag(5, value.main)
                if (value.primary != null) size += LiveEventRow.ADAPTER.encodedSizeWithTag(6, value.primary)
                if (value.secondary != null) size += LiveEventRow.ADAPTER.encodedSizeWithTag(7, value.secondary)
                return size
            }

            // Writes known fields in ascending tag order and appends the unknown bytes last.
            override fun encode(writer: ProtoWriter, `value`: LiveEvent) {
                if (value.type != LiveEventType.LIVEEVENTTYPE_UNKNOWN) LiveEventType.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.subtype != LiveEventSubtype.LIVEEVENTSUBTYPE_NONE) LiveEventSubtype.ADAPTER.encodeWithTag(writer, 2, value.subtype)
                if (value.minute != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.minute)
                if (value.side != Side.SIDE_NONE) Side.ADAPTER.encodeWithTag(writer, 4, value.side)
                if (value.main != null) LiveEventRow.ADAPTER.encodeWithTag(writer, 5, value.main)
                if (value.primary != null) LiveEventRow.ADAPTER.encodeWithTag(writer, 6, value.primary)
                if (value.secondary != null) LiveEventRow.ADAPTER.encodeWithTag(writer, 7, value.secondary)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds its output back to front. Emitting unknownFields first and
            // then tags 7 down to 1 produces the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: LiveEvent) {
                writer.writeBytes(value.unknownFields)
                if (value.secondary != null) LiveEventRow.ADAPTER.encodeWithTag(writer, 7, value.secondary)
                if (value.primary != null) LiveEventRow.ADAPTER.encodeWithTag(writer, 6, value.primary)
                if (value.main != null) LiveEventRow.ADAPTER.encodeWithTag(writer, 5, value.main)
                if (value.side != Side.SIDE_NONE) Side.ADAPTER.encodeWithTag(writer, 4, value.side)
                if (value.minute != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.minute)
                if (value.subtype != LiveEventSubtype.LIVEEVENTSUBTYPE_NONE) LiveEventSubtype.ADAPTER.encodeWithTag(writer, 2, value.subtype)
                if (value.type != LiveEventType.LIVEEVENTTYPE_UNKNOWN) LiveEventType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            // A tag seen more than once replaces the earlier value, including the nested rows,
            // because each branch assigns rather than merges.
            override fun decode(reader: ProtoReader): LiveEvent {
                var type: LiveEventType = LiveEventType.LIVEEVENTTYPE_UNKNOWN
                var subtype: LiveEventSubtype = LiveEventSubtype.LIVEEVENTSUBTYPE_NONE
                var minute: Int? = null
                var side: Side = Side.SIDE_NONE
                var main: LiveEventRow? = null
                var primary: LiveEventRow? = null
                var secondary: LiveEventRow? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If the number on the wire is not a known LiveEventType, type keeps its
                        // default. The raw number is stored as a varint unknown field so that it
                        // is written out again on encode.
                        1 -> try {
                            type = LiveEventType.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
                        }
                        // Same rule as tag 1: an unrecognized subtype number is kept as an unknown
                        // varint, and subtype stays NONE.
                        2 -> try {
                            subtype = LiveEventSubtype.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
                        }
                        3 -> minute = ProtoAdapter.INT32_VALUE.decode(reader)
                        // An unrecognized side number is kept as an unknown varint, and side stays
                        // SIDE_NONE.
                        4 -> try {
                            side = Side.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
                        }
                        5 -> main = LiveEventRow.ADAPTER.decode(reader)
                        6 -> primary = LiveEventRow.ADAPTER.decode(reader)
                        7 -> secondary = LiveEventRow.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The unknownFields passed here are the bytes that forEachTag collected from every
                // unrecognized tag and enum number.
                return LiveEvent(
                    type = type,
                    subtype = subtype,
                    minute = minute,
                    side = side,
                    main = main,
                    primary = primary,
                    secondary = secondary,
                    unknownFields = unknownFields
                )
            }

            // The enum fields are kept as they are, while minute and the three rows go through
            // their own redact. All unknownFields are dropped, since their contents cannot be
            // inspected.
            override fun redact(`value`: LiveEvent): LiveEvent = value.copy(
                minute = value.minute?.let(ProtoAdapter.INT32_VALUE::redact),
                main = value.main?.let(LiveEventRow.ADAPTER::redact),
                primary = value.primary?.let(LiveEventRow.ADAPTER::redact),
                secondary = value.secondary?.let(LiveEventRow.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Parceling goes through ADAPTER, so a Parcel carries the same encoded bytes, unknown
         * fields included.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<LiveEvent> = AndroidMessage.newCreator(ADAPTER)
    }
}
