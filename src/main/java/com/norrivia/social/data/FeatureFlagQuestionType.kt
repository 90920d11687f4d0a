/*
 * Defines the question kinds as proto3 enum constants, each tied to a fixed wire number. The
 * adapter maps numbers to constants through fromValue.
 */
package com.norrivia.social.data

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class FeatureFlagQuestionType(
    override val `value`: Int,
) : WireEnum {
    /**
     * Zero is the proto3 default number, and this constant is the one handed to the adapter as its
     * default.
     */
    FEATUREFLAGQUESTIONTYPE_UNKNOWN(0),

    FEATUREFLAGQUESTIONTYPE_SINGLE(1),

    FEATUREFLAGQUESTIONTYPE_MULTI(2),

    FEATUREFLAGQUESTIONTYPE_FREETEXT(3),

    FEATUREFLAGQUESTIONTYPE_START(4),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<FeatureFlagQuestionType> = object :
                EnumAdapter<FeatureFlagQuestionType>(
                    FeatureFlagQuestionType::class, 
                    Syntax.PROTO_3, 
                    FEATUREFLAGQUESTIONTYPE_UNKNOWN
                ) {
                    override fun fromValue(`value`: Int): FeatureFlagQuestionType? =
                            FeatureFlagQuestionType.fromValue(`value`)
                }

        /**
         * fromValue searches entries in order and returns null for a number with no constant, such
         * as 5; the adapter above delegates to it.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): FeatureFlagQuestionType? = entries.firstOrNull { it.value == value }
    }
}
