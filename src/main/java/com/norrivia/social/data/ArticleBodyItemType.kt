/*
 * Defines the integer codes for the kinds of item an article body can hold, and the adapter that
 * reads and writes them as proto3 enum values. Each entry keeps its wire number in value, and
 * fromValue maps a number back to an entry; the adapter delegates to it, so both lookups share one
 * table.
 */
package com.norrivia.social.data

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ArticleBodyItemType(
    override val value: Int,
) : WireEnum {
    /**
     * Value 0 is the default entry: it is passed to the adapter below as its identity value for
     * proto3 encoding.
     */
    ARTICLEBODYITEMTYPE_UNDEFINED(0),
    ARTICLEBODYITEMTYPE_HEADER(1),
    ARTICLEBODYITEMTYPE_PARAGRAPH(2),
    ARTICLEBODYITEMTYPE_QUOTE(3),
    ARTICLEBODYITEMTYPE_LIST(4),
    ARTICLEBODYITEMTYPE_IMAGE(5),
    ARTICLEBODYITEMTYPE_EMBED(6),
    ARTICLEBODYITEMTYPE_MARKET_WIDGET(7),
    ARTICLEBODYITEMTYPE_MATCH_WIDGET(8),
    ARTICLEBODYITEMTYPE_RENSATOR_WIDGET(9),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ArticleBodyItemType> = object : EnumAdapter<ArticleBodyItemType>(
            ArticleBodyItemType::class,
            Syntax.PROTO_3,
            ARTICLEBODYITEMTYPE_UNDEFINED
        ) {
            // Delegating here means numbers outside 0 to 9 give null on both paths, which the
            // adapter takes as an unrecognised value.
            override fun fromValue(value: Int): ArticleBodyItemType? = ArticleBodyItemType.fromValue(value)
        }

        /** Maps a wire value to its entry, or null if the value is unknown. */
        @JvmStatic
        fun fromValue(value: Int): ArticleBodyItemType? = when (value) {
            0 -> ARTICLEBODYITEMTYPE_UNDEFINED
            1 -> ARTICLEBODYITEMTYPE_HEADER
            2 -> ARTICLEBODYITEMTYPE_PARAGRAPH
            3 -> ARTICLEBODYITEMTYPE_QUOTE
            4 -> ARTICLEBODYITEMTYPE_LIST
            5 -> ARTICLEBODYITEMTYPE_IMAGE
            6 -> ARTICLEBODYITEMTYPE_EMBED
            7 -> ARTICLEBODYITEMTYPE_MARKET_WIDGET
            8 -> ARTICLEBODYITEMTYPE_MATCH_WIDGET
            9 -> ARTICLEBODYITEMTYPE_RENSATOR_WIDGET
            else -> null
        }
    }
}
