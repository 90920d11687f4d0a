/*
 * Holds one play-by-play event as an immutable proto3 message, along with the Wire ProtoAdapter
 * that sizes, writes, reads and redacts it. Scalar and enum fields are written only when they
 * differ from their proto3 default, and the four LiveEventRow fields only when non-null, so a
 * default instance encodes to just its unknown fields. Decoding rebuilds an instance tag by tag.
 * It keeps unrecognised tags and unrecognised enum numbers in unknownFields, so they survive a
 * later encode. The same adapter also backs Android parceling through CREATOR.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

/** One play-by-play event. */
public class SeldeZaEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.EventType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val type: EventType = EventType.EVENTTYPE_UNKNOWN,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val number: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val clock: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.ixvavan.LiveEventPosition#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val position: LiveEventPosition = LiveEventPosition.LIVEEVENTPOSITION_NONE,
  @field:WireField(
    tag = 6,
    adapter = "com.ixvavan.LiveEventRow#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val main: LiveEventRow? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.ixvavan.LiveEventRow#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val primary: LiveEventRow? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.ixvavan.LiveEventRow#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val secondary: LiveEventRow? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.ixvavan.LiveEventRow#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val tertiary: LiveEventRow? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SeldeZaEvent, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers, who derive a changed instance with copy instead.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws, because this class offers no builder, so any caller reaching it fails at
  // runtime.
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  // Builds a new instance with the given fields replaced. unknownFields is carried over unless
  // another value is passed, which is how redact clears it.
  public fun copy(
    id: String = this.id,
    type: EventType = this.type,
    number: Int = this.number,
    clock: String = this.clock,
    position: LiveEventPosition = this.position,
    main: LiveEventRow? = this.main,
    primary: LiveEventRow? = this.primary,
    secondary: LiveEventRow? = this.secondary,
    tertiary: LiveEventRow? = this.tertiary,
    unknownFields: ByteString = this.unknownFields,
  ): SeldeZaEvent = SeldeZaEvent(id, type, number, clock, position, main, primary, secondary,
      tertiary, unknownFields)

  // Two events are equal only when every declared field and the raw unknownFields bytes all match.
  // A decoded message carrying one extra unknown tag is therefore not equal to the same message
  // without it.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SeldeZaEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (type != other.type) return false
    if (number != other.number) return false
    if (clock != other.clock) return false
    if (position != other.position) return false
    if (main != other.main) return false
    if (primary != other.primary) return false
    if (secondary != other.secondary) return false
    if (tertiary != other.tertiary) return false
    return true
  }

  // Caches the result in the inherited hashCode field, where 0 means not yet computed. A message
  // whose hash really works out to 0 is recomputed on each call, with the same result. Each step
  // multiplies the running value by 37 and adds the next field's hash, and a null row counts as 0.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + number.hashCode()
      result = result * 37 + clock.hashCode()
      result = result * 37 + position.hashCode()
      result = result * 37 + (main?.hashCode() ?: 0)
      result = result * 37 + (primary?.hashCode() ?: 0)
      result = result * 37 + (secondary?.hashCode() ?: 0)
      result = result * 37 + (tertiary?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Always lists the five scalar and enum fields, but lists each row only when it is set. String
  // fields go through sanitize before joining.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """type=$type"""
    result += """number=$number"""
    result += """clock=${sanitize(clock)}"""
    result += """position=$position"""
    if (main != null) result += """main=$main"""
    if (primary != null) result += """primary=$primary"""
    if (secondary != null) result += """secondary=$secondary"""
    if (tertiary != null) result += """tertiary=$tertiary"""
    return result.joinToString(prefix = "SeldeZaEvent{", separator = ", ", postfix = "}")
  }

  // ADAPTER is the single codec for this message, and CREATOR below wraps it.
  public companion object {
    /**
     * Length-delimited encoding means an event nested inside another message is written with a
     * length prefix. The last constructor argument names the .proto source file.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SeldeZaEvent> = object : ProtoAdapter<SeldeZaEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      SeldeZaEvent::class, 
      "type.googleapis.com/SeldeZaEvent", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Must agree byte for byte with both encode methods, using the same default checks and tags,
      // or the length prefix of a nested event would be wrong. For example, with only number = 5
      // set and no unknown fields, this gives 2: one byte for the field-3 varint key and one byte
      // for the value.
      public override fun encodedSize(`value`: SeldeZaEvent): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.type != EventType.EVENTTYPE_UNKNOWN) size += EventType.ADAPTER.encodedSizeWithTag(2, value.type)
        if (value.number != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.number)
        if (value.clock != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.clock)
        if (value.position != LiveEventPosition.LIVEEVENTPOSITION_NONE) size += LiveEventPosition.ADAPTER.encodedSizeWithTag(5, value.position)
        if (value.main != null) size += LiveEventRow.ADAPTER.encodedSizeWithTag(6, value.main)
        if (value.primary != null) size += LiveEventRow.ADAPTER.encodedSizeWithTag(7, value.primary)
        if (value.secondary != null) size += LiveEventRow.ADAPTER.encodedSizeWithTag(8, value.secondary)
        if (value.tertiary != null) size += LiveEventRow.ADAPTER.encodedSizeWithTag(9, value.tertiary)
        return size
      }

      // Emits fields in ascending tag order, then appends the saved unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: SeldeZaEvent) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.type != EventType.EVENTTYPE_UNKNOWN) EventType.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.number != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.number)
        if (value.clock != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.clock)
        if (value.position != LiveEventPosition.LIVEEVENTPOSITION_NONE) LiveEventPosition.ADAPTER.encodeWithTag(writer, 5, value.position)
        if (value.main != null) LiveEventRow.ADAPTER.encodeWithTag(writer, 6, value.main)
        if (value.primary != null) LiveEventRow.ADAPTER.encodeWithTag(writer, 7, value.primary)
        if (value.secondary != null) LiveEventRow.ADAPTER.encodeWithTag(writer, 8, value.secondary)
        if (value.tertiary != null) LiveEventRow.ADAPTER.encodeWithTag(writer, 9, value.tertiary)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the calls run in the opposite order:
      // unknown bytes first and tag 1 last. This yields the same bytes as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: SeldeZaEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.tertiary != null) LiveEventRow.ADAPTER.encodeWithTag(writer, 9, value.tertiary)
        if (value.secondary != null) LiveEventRow.ADAPTER.encodeWithTag(writer, 8, value.secondary)
        if (value.primary != null) LiveEventRow.ADAPTER.encodeWithTag(writer, 7, value.primary)
        if (value.main != null) LiveEventRow.ADAPTER.encodeWithTag(writer, 6, value.main)
        if (value.position != LiveEventPosition.LIVEEVENTPOSITION_NONE) LiveEventPosition.ADAPTER.encodeWithTag(writer, 5, value.position)
        if (value.clock != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.clock)
        if (value.number != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.number)
        if (value.type != EventType.EVENTTYPE_UNKNOWN) EventType.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Starts every field at its proto3 default, so a tag absent from the input leaves that
      // default in place. Each case simply assigns, so when a tag appears twice the later value is
      // the one kept.
      public override fun decode(reader: ProtoReader): SeldeZaEvent {
        var id: String = ""
        var type: EventType = EventType.EVENTTYPE_UNKNOWN
        var number: Int = 0
        var clock: String = ""
        var position: LiveEventPosition = LiveEventPosition.LIVEEVENTPOSITION_NONE
        var main: LiveEventRow? = null
        var primary: LiveEventRow? = null
        var secondary: LiveEventRow? = null
        var tertiary: LiveEventRow? = null
        // forEachTag reads until the message ends. It returns the bytes of every field handed to
        // readUnknownField or addUnknownField, and these become the new instance's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            // An enum number EventType does not define throws here. Catching it leaves type at its
            // default and stores the raw number as a varint unknown field under tag 2, so
            // re-encoding writes it back out.
            2 -> try {
              type = EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> number = ProtoAdapter.INT32.decode(reader)
            4 -> clock = ProtoAdapter.STRING.decode(reader)
            // Same handling as tag 2: an unknown position number stays at LIVEEVENTPOSITION_NONE
            // and its raw value is kept under tag 5.
            5 -> try {
              position = LiveEventPosition.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each row tag reads a nested length-delimited LiveEventRow through that type's own
            // adapter.
            6 -> main = LiveEventRow.ADAPTER.decode(reader)
            7 -> primary = LiveEventRow.ADAPTER.decode(reader)
            8 -> secondary = LiveEventRow.ADAPTER.decode(reader)
            9 -> tertiary = LiveEventRow.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields never seen in the input keep the defaults set at the top of decode, so an empty
        // input yields an instance equal to SeldeZaEvent().
        return SeldeZaEvent(
          id = id,
          type = type,
          number = number,
          clock = clock,
          position = position,
          main = main,
          primary = primary,
          secondary = secondary,
          tertiary = tertiary,
          unknownFields = unknownFields
        )
      }

      // Passes each present row through LiveEventRow's redact and drops unknownFields. Copies id,
      // type, number, clock and position unchanged.
      public override fun redact(`value`: SeldeZaEvent): SeldeZaEvent = value.copy(
        main = value.main?.let { LiveEventRow.ADAPTER.redact(it) },
        primary = value.primary?.let { LiveEventRow.ADAPTER.redact(it) },
        secondary = value.secondary?.let { LiveEventRow.ADAPTER.redact(it) },
        tertiary = value.tertiary?.let { LiveEventRow.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android Parcelable creator built from ADAPTER, so a parcelled event is written and read as
     * its proto encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SeldeZaEvent> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serial version for Java serialization of the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
