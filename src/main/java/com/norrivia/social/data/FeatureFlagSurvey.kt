/*
 * Wraps an ordered list of FeatureFlagSurveyQuestion messages as a proto3 message, with the
 * questions repeated under tag 1. ADAPTER sizes, encodes, decodes and redacts the survey by
 * handing each element to FeatureFlagSurveyQuestion.ADAPTER. Bytes for tags it does not recognise
 * are carried along in unknownFields. CREATOR reuses ADAPTER for Android parcels, and copy is the
 * way to get a changed instance.
 */
package com.norrivia.social.data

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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

class FeatureFlagSurvey(
    questions: List<FeatureFlagSurveyQuestion> = emptyList(),
    unknownFields: l_2 = l_2.EMPTY,
) : AndroidMessage<FeatureFlagSurvey, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.norrivia.social.data.FeatureFlagSurveyQuestion#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The list passes through immutableCopyOf together with its field name, and the class stores
     * what that call returns. When decoded, the questions keep the order they had on the wire.
     */
    val questions: List<FeatureFlagSurveyQuestion> = immutableCopyOf("questions", questions)

    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FeatureFlagSurvey) return false
        if (unknownFields != other.unknownFields) return false
        // List equality compares element by element in order, so the same questions in a different
        // order are not equal.
        if (questions != other.questions) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Same cached scheme as the other messages: with assumed hashes of 3 for unknownFields
            // and 4 for questions, the result is 3*37+4 = 115.
            result = result * 37 + questions.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The questions entry is left out when the list is empty, so an empty survey prints as
        // FeatureFlagSurvey{}.
        if (questions.isNotEmpty()) result += """questions=$questions"""
        return result.joinToString(prefix = "FeatureFlagSurvey{", separator = ", ", postfix = "}")
    }

    fun copy(
        questions: List<FeatureFlagSurveyQuestion> = this.questions,
        unknownFields: l_2 = this.unknownFields,
    ): FeatureFlagSurvey = FeatureFlagSurvey(questions, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<FeatureFlagSurvey> = object :
                ProtoAdapter<FeatureFlagSurvey>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    FeatureFlagSurvey::class, 
                    "type.googleapis.com/FeatureFlagSurvey", 
                    Syntax.PROTO_3, 
                    null, 
                    "social.proto"
                ) {
                    override fun encodedSize(`value`: FeatureFlagSurvey): Int {
                        var size = `value`.unknownFields.size
                        // The repeated adapter counts every question as its own tag-1 entry; this
                        // must match the encode methods below.
                        size += FeatureFlagSurveyQuestion.ADAPTER.asRepeated().encodedSizeWithTag(1,
                                `value`.questions)
                        return size
                    }

                    override fun encode(writer: ProtoWriter, `value`: FeatureFlagSurvey) {
                        FeatureFlagSurveyQuestion.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                                `value`.questions)
                        // Unknown fields come after the known entries so unrecognised tags are
                        // kept when the survey is re-encoded.
                        writer.writeBytes(`value`.unknownFields)
                    }

                    override fun encode(writer: ReverseProtoWriter, `value`: FeatureFlagSurvey) {
                        // The reverse writer works from the end, so unknown fields go first here
                        // to land after the questions in the final bytes.
                        writer.writeBytes(`value`.unknownFields)
                        FeatureFlagSurveyQuestion.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                                `value`.questions)
                    }

                    override fun decode(reader: ProtoReader): FeatureFlagSurvey {
                        // Each tag-1 record appends one question, so the order on the wire is kept
                        // and tag-1 entries need not be next to each other.
                        val questions = mutableListOf<FeatureFlagSurveyQuestion>()
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> questions.add(FeatureFlagSurveyQuestion.ADAPTER.decode(reader))
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return FeatureFlagSurvey(
                            questions = questions,
                            unknownFields = unknownFields
                        )
                    }

                    // Besides dropping unknown fields, this also redacts every question through
                    // FeatureFlagSurveyQuestion.ADAPTER.
                    override fun redact(`value`: FeatureFlagSurvey): FeatureFlagSurvey =
                            `value`.copy(
                        questions = `value`.questions.redactElements(FeatureFlagSurveyQuestion.ADAPTER),
                        unknownFields = l_2.EMPTY
                    )
                }

        // CREATOR lets Android rebuild surveys from a Parcel through ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<FeatureFlagSurvey> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
