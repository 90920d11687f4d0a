/*
 * Holds one immutable protobuf message for a small visualisation and the Wire ProtoAdapter that
 * sizes, encodes, decodes and redacts it. The message has three text slots, animations, a debounce
 * time, an icon, an event type, a priority, a left fill and a modification date. Instances come
 * from the constructor, from copy, which calls the constructor, or from ADAPTER.decode, which also
 * ends in the constructor. ADAPTER turns instances back into bytes through either the forward or
 * the reverse writer, and CREATOR reuses ADAPTER to move instances through Android parcels. Scalar
 * and enum fields equal to their proto3 default (0, an empty string, NO_ICON) are left off the
 * wire and come back as those defaults on decode. Tags the adapter does not recognise are kept in
 * unknownFields, so they survive a decode/encode round trip.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every constructor parameter defaults to the value the adapter treats as absent. A no-argument
 * instance therefore has an encodedSize of 0 and encodes to no bytes.
 */
public class ScoutSmallVisualisation(
    leftText: GenericText? = null,
    centerText: GenericText? = null,
    rightText: GenericText? = null,
    animation: List<AnimationsSmallVisualisationType> = emptyList(),
    debounceTime: DebounceTimeSmallVisualisation? = null,
    icon: IconsSmallVisualisationType = IconsSmallVisualisationType.ICONSSMALLVISUALISATIONTYPE_NO_ICON,
    eventType: Int = 0,
    priority: Int = 0,
    leftFillPercentage: LeftFillPercentageSmallVisualisation? = null,
    dateModified: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ScoutSmallVisualisation, Nothing>(ADAPTER, unknownFields) {
    /**
     * Text left part of small visualisations
     */
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.GenericText#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "leftText",
    )
    public val leftText: GenericText? = leftText

    /**
     * Text center part of small visualisations (optional text)
     */
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.GenericText#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "centerText",
    )
    public val centerText: GenericText? = centerText

    /**
     * Text right part of small visualisations
     */
    @field:WireField(
        tag = 3,
        adapter = "com.ixvavan.GenericText#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "rightText",
    )
    public val rightText: GenericText? = rightText

    /**
     * Repeated enum field with no jsonName. An empty list is its default; toString omits it, and
     * the repeated adapter writes nothing for it.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.ixvavan.AnimationsSmallVisualisationType#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    /**
     * Stored through immutableCopyOf rather than as the caller's list. equals and hashCode compare
     * the list by content.
     */
    public val animation: List<AnimationsSmallVisualisationType> = immutableCopyOf("animation", animation)

    /**
     * Debounce time of the small visualisation
     */
    @field:WireField(
        tag = 5,
        adapter = "com.ixvavan.DebounceTimeSmallVisualisation#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "debounceTime",
    )
    public val debounceTime: DebounceTimeSmallVisualisation? = debounceTime

    /**
     * Icon type to display in the visualisation
     */
    @field:WireField(
        tag = 6,
        adapter = "com.ixvavan.IconsSmallVisualisationType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
    )
    /**
     * Non-null with NO_ICON as the default. The adapter compares against that constant by identity
     * and skips writing it.
     */
    public val icon: IconsSmallVisualisationType = icon

    /**
     * Type of the event
     */
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "eventType",
    )
    /**
     * Zero means unset: encodedSize and both encode methods skip tag 7 when this is 0.
     */
    public val eventType: Int = eventType

    /**
     * Priority of the visualisation
     */
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
    )
    /**
     * Zero is not written. A message with priority 0 decodes the same as one that never set it.
     */
    public val priority: Int = priority

    /**
     * Null means absent. The message adapter's WithTag methods write nothing for null, so there is
     * no default check in encode.
     */
    @field:WireField(
        tag = 9,
        adapter = "com.ixvavan.LeftFillPercentageSmallVisualisation#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "leftFillPercentage",
    )
    public val leftFillPercentage: LeftFillPercentageSmallVisualisation? = leftFillPercentage

    /**
     * Last modified date of the small visualisation
     */
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "dateModified",
    )
    /**
     * The empty string is the unset value and is not written under tag 10. toString prints it
     * through sanitize.
     */
    public val dateModified: String = dateModified

    /**
     * Calling this always throws AssertionError, so new values must be made with copy or the
     * constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each parameter defaults to the current value, so copy(priority = 2) changes only priority.
     * Because it goes through the constructor, animation passes through immutableCopyOf again.
     */
    public fun copy(
        leftText: GenericText? = this.leftText,
        centerText: GenericText? = this.centerText,
        rightText: GenericText? = this.rightText,
        animation: List<AnimationsSmallVisualisationType> = this.animation,
        debounceTime: DebounceTimeSmallVisualisation? = this.debounceTime,
        icon: IconsSmallVisualisationType = this.icon,
        eventType: Int = this.eventType,
        priority: Int = this.priority,
        leftFillPercentage: LeftFillPercentageSmallVisualisation? = this.leftFillPercentage,
        dateModified: String = this.dateModified,
        unknownFields: ByteString = this.unknownFields
    ): ScoutSmallVisualisation = ScoutSmallVisualisation(leftText, centerText, rightText, animation,
        debounceTime, icon, eventType, priority, leftFillPercentage, dateModified, unknownFields)

    /**
     * unknownFields is compared first. Two messages with equal known fields but different retained
     * unknown tags are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScoutSmallVisualisation) return false
        if (unknownFields != other.unknownFields) return false
        if (leftText != other.leftText) return false
        if (centerText != other.centerText) return false
        if (rightText != other.rightText) return false
        if (animation != other.animation) return false
        if (debounceTime != other.debounceTime) return false
        if (icon != other.icon) return false
        if (eventType != other.eventType) return false
        if (priority != other.priority) return false
        if (leftFillPercentage != other.leftFillPercentage) return false
        if (dateModified != other.dateModified) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, which is safe because every property
     * is a val. Zero marks "not yet computed", so a message whose hash really comes out as 0
     * recomputes it on each call but still returns the same value.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, so
            // field order affects the result. Null message fields add 0.
            result = result * 37 + (leftText?.hashCode() ?: 0)
            result = result * 37 + (centerText?.hashCode() ?: 0)
            result = result * 37 + (rightText?.hashCode() ?: 0)
            result = result * 37 + animation.hashCode()
            result = result * 37 + (debounceTime?.hashCode() ?: 0)
            result = result * 37 + icon.hashCode()
            result = result * 37 + eventType.hashCode()
            result = result * 37 + priority.hashCode()
            result = result * 37 + (leftFillPercentage?.hashCode() ?: 0)
            result = result * 37 + dateModified.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Null message fields and an empty animation list are left out, while icon, eventType,
     * priority and dateModified are always listed. With only priority = 3 set, the output still
     * shows those four entries, in that order, between the braces.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (leftText != null) result += """leftText=$leftText"""
        if (centerText != null) result += """centerText=$centerText"""
        if (rightText != null) result += """rightText=$rightText"""
        if (animation.isNotEmpty()) result += """animation=$animation"""
        if (debounceTime != null) result += """debounceTime=$debounceTime"""
        result += """icon=$icon"""
        result += """eventType=$eventType"""
        result += """priority=$priority"""
        if (leftFillPercentage != null) result += """leftFillPercentage=$leftFillPercentage"""
        // dateModified goes through sanitize before printing, unlike the other fields, which are
        // interpolated directly.
        result += """dateModified=${sanitize(dateModified)}"""
        return result.joinToString(prefix = "ScoutSmallVisualisation{", separator = ", ", postfix =
                "}")
    }

    public companion object {
        /**
         * The superclass constructor receives ADAPTER, and CREATOR is built from it. Its encoding
         * is length-delimited with proto3 rules, and it registers the type URL shown.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ScoutSmallVisualisation> = object :
                ProtoAdapter<ScoutSmallVisualisation>(
            FieldEncoding.LENGTH_DELIMITED, 
            ScoutSmallVisualisation::class, 
            "type.googleapis.com/ScoutSmallVisualisation", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // The total must match exactly what encode writes, so the default checks here mirror
            // encode field by field. Example: with only priority = 5 set, tag 8's key is one
            // varint byte (8 shl 3 = 64) and the value 5 is one more, giving 2 bytes.
            override fun encodedSize(`value`: ScoutSmallVisualisation): Int {
                var size = value.unknownFields.size
                // No null check is needed for message fields: encodedSizeWithTag returns 0 for a
                // null value.
                size += GenericText.ADAPTER.encodedSizeWithTag(1, value.leftText)
                size += GenericText.ADAPTER.encodedSizeWithTag(2, value.centerText)
                size += GenericText.ADAPTER.encodedSizeWithTag(3, value.rightText)
                size += AnimationsSmallVisualisationType.ADAPTER.asRepeated().encodedSizeWithTag(4,
                        value.animation)
                size += DebounceTimeSmallVisualisation.ADAPTER.encodedSizeWithTag(5,
                        value.debounceTime)
                // Identity comparison works because enum constants are singletons.
                if (value.icon !== IconsSmallVisualisationType.ICONSSMALLVISUALISATIONTYPE_NO_ICON) size += IconsSmallVisualisationType.ADAPTER.encodedSizeWithTag(6, value.icon)
                if (value.eventType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7,
                        value.eventType)
                if (value.priority != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(8,
                        value.priority)
                size += LeftFillPercentageSmallVisualisation.ADAPTER.encodedSizeWithTag(9,
                        value.leftFillPercentage)
                if (value.dateModified != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10,
                        value.dateModified)
                return size
            }

            // Writes fields in ascending tag order, then appends the retained unknown bytes last.
            override fun encode(writer: ProtoWriter, `value`: ScoutSmallVisualisation) {
                GenericText.ADAPTER.encodeWithTag(writer, 1, value.leftText)
                GenericText.ADAPTER.encodeWithTag(writer, 2, value.centerText)
                GenericText.ADAPTER.encodeWithTag(writer, 3, value.rightText)
                AnimationsSmallVisualisationType.ADAPTER.asRepeated().encodeWithTag(writer, 4,
                        value.animation)
                DebounceTimeSmallVisualisation.ADAPTER.encodeWithTag(writer, 5, value.debounceTime)
                if (value.icon !== IconsSmallVisualisationType.ICONSSMALLVISUALISATIONTYPE_NO_ICON) IconsSmallVisualisationType.ADAPTER.encodeWithTag(writer, 6, value.icon)
                if (value.eventType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7,
                        value.eventType)
                if (value.priority != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.priority)
                LeftFillPercentageSmallVisualisation.ADAPTER.encodeWithTag(writer, 9,
                        value.leftFillPercentage)
                if (value.dateModified != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
                        value.dateModified)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the back. Calls therefore go in the
            // opposite order: unknown bytes first, then tag 10 down to tag 1. This produces the
            // same byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: ScoutSmallVisualisation) {
                writer.writeBytes(value.unknownFields)
                if (value.dateModified != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
                        value.dateModified)
                LeftFillPercentageSmallVisualisation.ADAPTER.encodeWithTag(writer, 9,
                        value.leftFillPercentage)
                if (value.priority != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.priority)
                if (value.eventType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7,
                        value.eventType)
                if (value.icon !== IconsSmallVisualisationType.ICONSSMALLVISUALISATIONTYPE_NO_ICON) IconsSmallVisualisationType.ADAPTER.encodeWithTag(writer, 6, value.icon)
                DebounceTimeSmallVisualisation.ADAPTER.encodeWithTag(writer, 5, value.debounceTime)
                AnimationsSmallVisualisationType.ADAPTER.asRepeated().encodeWithTag(writer, 4,
                        value.animation)
                GenericText.ADAPTER.encodeWithTag(writer, 3, value.rightText)
                GenericText.ADAPTER.encodeWithTag(writer, 2, value.centerText)
                GenericText.ADAPTER.encodeWithTag(writer, 1, value.leftText)
            }

            // Locals start at the defaults, so tags missing from the input keep their unset
            // values. A singular tag seen twice keeps the later value, while animation accumulates
            // every entry.
            override fun decode(reader: ProtoReader): ScoutSmallVisualisation {
                var leftText: GenericText? = null
                var centerText: GenericText? = null
                var rightText: GenericText? = null
                val animation = mutableListOf<AnimationsSmallVisualisationType>()
                var debounceTime: DebounceTimeSmallVisualisation? = null
                var icon = IconsSmallVisualisationType.ICONSSMALLVISUALISATIONTYPE_NO_ICON
                var eventType = 0
                var priority = 0
                var leftFillPercentage: LeftFillPercentageSmallVisualisation? = null
                var dateModified = ""
                // forEachTag runs the block once per field in the input and returns the bytes of
                // the fields passed to readUnknownField or addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> leftText = GenericText.ADAPTER.decode(reader)
                    2 -> centerText = GenericText.ADAPTER.decode(reader)
                    3 -> rightText = GenericText.ADAPTER.decode(reader)
                    // tryDecode appends decoded entries to the animation list. An enum number with
                    // no matching constant does not fail the whole message; its raw number is kept
                    // as an unknown varint under tag 4.
                    4 -> try {
                      AnimationsSmallVisualisationType.ADAPTER.tryDecode(reader, animation)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    5 -> debounceTime = DebounceTimeSmallVisualisation.ADAPTER.decode(reader)
                    // If the number has no matching constant, icon keeps its previous value
                    // (NO_ICON unless set earlier), and the raw number is kept in unknownFields
                    // under tag 6.
                    6 -> try {
                      icon = IconsSmallVisualisationType.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    7 -> eventType = ProtoAdapter.INT32.decode(reader)
                    8 -> priority = ProtoAdapter.INT32.decode(reader)
                    9 -> leftFillPercentage =
                        LeftFillPercentageSmallVisualisation.ADAPTER.decode(reader)
                    10 -> dateModified = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                // The mutable animation list is handed to the constructor, which stores it through
                // immutableCopyOf.
                return ScoutSmallVisualisation(
                  leftText = leftText,
                  centerText = centerText,
                  rightText = rightText,
                  animation = animation,
                  debounceTime = debounceTime,
                  icon = icon,
                  eventType = eventType,
                  priority = priority,
                  leftFillPercentage = leftFillPercentage,
                  dateModified = dateModified,
                  unknownFields = unknownFields
                )
            }

            // Only the nested message fields are passed to their own adapters' redact, and
            // unknownFields is cleared. animation, icon, eventType, priority and dateModified are
            // copied unchanged.
            override fun redact(`value`: ScoutSmallVisualisation): ScoutSmallVisualisation =
                value.copy(
                leftText = value.leftText?.let(GenericText.ADAPTER::redact),
                centerText = value.centerText?.let(GenericText.ADAPTER::redact),
                rightText = value.rightText?.let(GenericText.ADAPTER::redact),
                debounceTime = value.debounceTime?.let(DebounceTimeSmallVisualisation.ADAPTER::redact),
                leftFillPercentage =
                    value.leftFillPercentage?.let(LeftFillPercentageSmallVisualisation.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
                )
        }

        /**
         * Android parcelling uses this creator. It is built from ADAPTER, so instances are rebuilt
         * by the decode path above.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<ScoutSmallVisualisation> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
