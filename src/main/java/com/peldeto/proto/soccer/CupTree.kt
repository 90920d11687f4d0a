/*
 * Holds a cup-bracket message: an active flag, a start instant, a name, the current round and a
 * repeated list of CupColumn entries. The companion ADAPTER converts it to and from the
 * protocol-buffer wire format. encodedSize, both encode overloads and decode agree on tags 1 to 5,
 * leave out scalar fields that equal their defaults, and carry unrecognised tags through
 * unknownFields. CREATOR is built from ADAPTER, so Android parcels use that same encoding. equals
 * and hashCode cover all five fields plus unknownFields, and copy is how changed instances are
 * derived.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.time.Instant
import okio.ByteString

public class CupTree(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isActive",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val isActive: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "startDate",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val startDate: Instant? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val name: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "currentRound",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  public val currentRound: String = "",
  columns: List<CupColumn> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CupTree, Nothing>(ADAPTER, unknownFields) {
  /**
   * This is a body property rather than a constructor property, so the constructor argument is
   * passed through immutableCopyOf before it is stored and exposed.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.peldeto.proto.soccer.CupColumn#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4
  )
  public val columns: List<CupColumn> = immutableCopyOf("columns", columns)

  /**
   * This always throws, so new values must come from the constructor or from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared first, so two messages with identical known fields but different
   * preserved unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CupTree) return false
    if (unknownFields != other.unknownFields) return false
    if (isActive != other.isActive) return false
    if (startDate != other.startDate) return false
    if (name != other.name) return false
    if (currentRound != other.currentRound) return false
    if (columns != other.columns) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once and cached in the message's hashCode field.
    var result = super.hashCode
    // A stored value of 0 means "not computed yet", so a message whose hash really works out to 0
    // is recomputed on every call, with the same result each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field, so field order
      // matters: swapping the values of name and currentRound gives a different hash.
      result = result * 37 + isActive.hashCode()
      result = result * 37 + (startDate?.hashCode() ?: 0)
      result = result * 37 + name.hashCode()
      result = result * 37 + currentRound.hashCode()
      result = result * 37 + columns.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * isActive, name and currentRound are always printed, with the two strings passed through
   * sanitize. startDate is printed only when non-null, and columns only when non-empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "isActive=$isActive"
    if (startDate != null) result += "startDate=$startDate"
    result += "name=${sanitize(name)}"
    result += "currentRound=${sanitize(currentRound)}"
    if (columns.isNotEmpty()) result += "columns=$columns"
    return result.joinToString(prefix = "CupTree{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments that are left out keep their current values, including unknownFields, so a copy
   * re-encodes the same unrecognised tags.
   */
  public fun copy(
    isActive: Boolean = this.isActive,
    startDate: Instant? = this.startDate,
    name: String = this.name,
    currentRound: String = this.currentRound,
    columns: List<CupColumn> = this.columns,
    unknownFields: ByteString = this.unknownFields,
  ): CupTree = CupTree(isActive, startDate, name, currentRound, columns, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CupTree> = object : ProtoAdapter<CupTree>(
      FieldEncoding.LENGTH_DELIMITED, 
      CupTree::class, 
      "type.googleapis.com/soccer.CupTree", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // This must equal the number of bytes encode writes, so it applies the same default checks.
      // For example, isActive=true adds 2 bytes: one for the tag-1 key and one for the bool.
      public override fun encodedSize(value: CupTree): Int {
        var size = value.unknownFields.size
        if (value.isActive != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isActive)
        if (value.startDate != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(2, value.startDate)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        if (value.currentRound != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.currentRound)
        // An empty columns list adds nothing here, and encode likewise writes nothing for it.
        size += CupColumn.ADAPTER.asRepeated().encodedSizeWithTag(5, value.columns)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: CupTree) {
        if (value.isActive != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isActive)
        if (value.startDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.startDate)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.currentRound != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.currentRound)
        CupColumn.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.columns)
        // Unknown bytes are appended after the known fields, so a decode followed by an encode
        // keeps those tags but moves them to the end.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back, so the steps run in reverse order. This
      // produces the same layout as the forward encode: tag 1 first and unknownFields last.
      public override fun encode(writer: ReverseProtoWriter, value: CupTree) {
        writer.writeBytes(value.unknownFields)
        CupColumn.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.columns)
        if (value.currentRound != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.currentRound)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.startDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.startDate)
        if (value.isActive != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isActive)
      }

      // The locals start at the constructor defaults, so absent tags decode to the same values as
      // an empty CupTree. If a scalar tag repeats, the last value wins, while each occurrence of
      // tag 5 appends one column in arrival order.
      public override fun decode(reader: ProtoReader): CupTree {
        var isActive: Boolean = false
        var startDate: Instant? = null
        var name: String = ""
        var currentRound: String = ""
        val columns = mutableListOf<CupColumn>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> isActive = ProtoAdapter.BOOL.decode(reader)
            2 -> startDate = ProtoAdapter.INSTANT.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> currentRound = ProtoAdapter.STRING.decode(reader)
            5 -> columns.add(CupColumn.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CupTree(
          isActive = isActive,
          startDate = startDate,
          name = name,
          currentRound = currentRound,
          columns = columns,
          unknownFields = unknownFields
        )
      }

      // Redaction clears unknownFields, redacts startDate through INSTANT and each column through
      // CupColumn.ADAPTER. isActive, name and currentRound are left unchanged.
      public override fun redact(value: CupTree): CupTree = value.copy(
        startDate = value.startDate?.let(ProtoAdapter.INSTANT::redact),
        columns = value.columns.redactElements(CupColumn.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling goes through ADAPTER, so a parcelled CupTree carries the same bytes that encode
    // would produce.
    @JvmField
    public val CREATOR: Parcelable.Creator<CupTree> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
