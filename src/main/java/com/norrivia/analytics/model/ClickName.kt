/*
 * Lists the click names a Click record can carry, each tied to the integer written on the wire,
 * and supplies the adapter Click uses for field 1. Going from a number to a constant goes through
 * fromValue, whose table has to match the constructor arguments one for one. The values run
 * without gaps from 0 to 50, giving 51 constants.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * value is the number written to the wire. Once records exist, renaming a constant does not change
 * its bytes, but renumbering it changes how the same click decodes.
 */
enum class ClickName(override val value: Int) : WireEnum {
    /**
     * Zero is the proto3 identity value. Click omits it when encoding and uses it when the field
     * is absent or holds an unrecognized number.
     */
    CLICK_NAME_UNSPECIFIED(0),
    COMPETITIONS_MARKET_FILTER_OPTIONS(1),
    COMPETITIONS_MARKET_FILTER_CLICK(2),
    HOME_NEWS_CLICK(3),
    FOOTER_CLICK(4),
    HOT_TOURNAMENTS_CLICK(5),
    MATCH_DETAILS_CLICK(6),
    HOME_QUICK_LINK_CLICK(7),
    HOME_BANNER_CLICK(8),
    MULTIMEDIA_START_CLICK(9),
    MULTIMEDIA_CLOSE_CLICK(10),
    MULTIMEDIA_CHANGE_CLICK(11),
    MULTIMEDIA_EVENT_LIST_TOGGLE(12),
    GAMING_GAMETILE_LAUNCH_CLICK(13),
    GAMING_SUBNAVIGATION_CLICK(14),
    REPORT_A_PROBLEM_CLICK(15),
    MARKET_GROUP_SEARCH_CLICK(16),
    MARKET_GROUP_CLICK(17),
    LOYALTY_RAF_ENTRYPOINT_CLICK(18),
    LOYALTY_RAF_MAIN_SCREEN_CLICK(19),
    LOYALTY_RAF_CODE_VERIFICATION_CLICK(20),
    ANALYSIS_COPY_CLICK(21),
    BET_DETAILS_SOCIAL_SHARE_BUTTON_CLICK(22),
    JALVEDOR_SOCIAL_SHARE_SINGLE_TOGGLE(23),
    BETTING_ROOM_FILTER_LIST_TOGGLE(24),
    COMMENT_OPTIONS_CLICK(25),
    CONTENT_SHARE_CLICK(26),
    JOIN_CHALLENGE_CLICK(27),
    SELECTION_COPY_CLICK(28),
    SETTINGS_DESCRIPTION_EDIT_TEXT(29),
    SETTINGS_NOTIFICATION_FOLLOW_REQUESTS_SINGLE_TOGGLE(30),
    SETTINGS_NOTIFICATION_NEW_FOLLOWERS_SINGLE_TOGGLE(31),
    SETTINGS_NOTIFICATION_PRIVATE_CHAT_SINGLE_TOGGLE(32),
    SETTINGS_NOTIFICATION_REPLIES_SINGLE_TOGGLE(33),
    SETTINGS_NOTIFICATION_TICKET_REACTIONS_SINGLE_TOGGLE(34),
    SETTINGS_NOTIFICATION_WINNING_TICKETS_FROM_FRIENDS_SINGLE_TOGGLE(35),
    SETTINGS_PRIVATE_PROFILE_SINGLE_TOGGLE(36),
    SETTINGS_USERNAME_EDIT_TEXT(37),
    SETTINGS_USERTAG_EDIT_TEXT(38),
    SOCIAL_PROFILE_MORE_OPTIONS_CLICK(39),
    SOCIAL_SEARCH_CLICK(40),
    TICKET_COPY_CLICK(41),
    USER_FOLLOW_CLICK(42),
    USER_PROFILE_LIST_CLICK(43),
    USER_SUBSCRIBE_CLICK(44),
    FAVOURITE_MARKET_GROUP_CLICK(45),
    COLLAPSE_MARKET_GROUP_CLICK(46),
    MARKET_GROUP_BET_INFO_CLICK(47),
    MARKET_GROUP_OPTION_CHANGE_CLICK(48),
    MESSAGE_TRANSLATE_CLICK(49),
    /**
     * The semicolon ends the entry list. A new constant added here also needs its own branch in
     * fromValue, or its number will decode as unknown.
     */
    ANALYSIS_TRANSLATE_CLICK(50);

    companion object {
        /**
         * EnumAdapter resolves numbers through fromValue below. A null result makes decode throw
         * EnumConstantNotFoundException, which Click.decode catches. CLICK_NAME_UNSPECIFIED is the
         * identity value the adapter treats as the default.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ClickName> = object : EnumAdapter<ClickName>(
            ClickName::class,
            Syntax.PROTO_3,
            CLICK_NAME_UNSPECIFIED
        ) {
            // Delegates to the companion function so the adapter and Java callers share one lookup
            // table.
            override fun fromValue(value: Int) = ClickName.fromValue(value)
        }

        // Unknown values map to null so the adapter can report them as unknown fields
        @JvmStatic
        fun fromValue(value: Int): ClickName? = when (value) {
            // Each branch must repeat the number given to its constant above. Example: 4 resolves
            // to FOOTER_CLICK, while 51 reaches the else branch, returns null, and Click keeps it
            // as an unknown field.
            0 -> CLICK_NAME_UNSPECIFIED
            1 -> COMPETITIONS_MARKET_FILTER_OPTIONS
            2 -> COMPETITIONS_MARKET_FILTER_CLICK
            3 -> HOME_NEWS_CLICK
            4 -> FOOTER_CLICK
            5 -> HOT_TOURNAMENTS_CLICK
            6 -> MATCH_DETAILS_CLICK
            7 -> HOME_QUICK_LINK_CLICK
            8 -> HOME_BANNER_CLICK
            9 -> MULTIMEDIA_START_CLICK
            10 -> MULTIMEDIA_CLOSE_CLICK
            11 -> MULTIMEDIA_CHANGE_CLICK
            12 -> MULTIMEDIA_EVENT_LIST_TOGGLE
            13 -> GAMING_GAMETILE_LAUNCH_CLICK
            14 -> GAMING_SUBNAVIGATION_CLICK
            15 -> REPORT_A_PROBLEM_CLICK
            16 -> MARKET_GROUP_SEARCH_CLICK
            17 -> MARKET_GROUP_CLICK
            18 -> LOYALTY_RAF_ENTRYPOINT_CLICK
            19 -> LOYALTY_RAF_MAIN_SCREEN_CLICK
            20 -> LOYALTY_RAF_CODE_VERIFICATION_CLICK
            21 -> ANALYSIS_COPY_CLICK
            22 -> BET_DETAILS_SOCIAL_SHARE_BUTTON_CLICK
            23 -> JALVEDOR_SOCIAL_SHARE_SINGLE_TOGGLE
            24 -> BETTING_ROOM_FILTER_LIST_TOGGLE
            25 -> COMMENT_OPTIONS_CLICK
            26 -> CONTENT_SHARE_CLICK
            27 -> JOIN_CHALLENGE_CLICK
            28 -> SELECTION_COPY_CLICK
            29 -> SETTINGS_DESCRIPTION_EDIT_TEXT
            30 -> SETTINGS_NOTIFICATION_FOLLOW_REQUESTS_SINGLE_TOGGLE
            31 -> SETTINGS_NOTIFICATION_NEW_FOLLOWERS_SINGLE_TOGGLE
            32 -> SETTINGS_NOTIFICATION_PRIVATE_CHAT_SINGLE_TOGGLE
            33 -> SETTINGS_NOTIFICATION_REPLIES_SINGLE_TOGGLE
            34 -> SETTINGS_NOTIFICATION_TICKET_REACTIONS_SINGLE_TOGGLE
            35 -> SETTINGS_NOTIFICATION_WINNING_TICKETS_FROM_FRIENDS_SINGLE_TOGGLE
            36 -> SETTINGS_PRIVATE_PROFILE_SINGLE_TOGGLE
            37 -> SETTINGS_USERNAME_EDIT_TEXT
            38 -> SETTINGS_USERTAG_EDIT_TEXT
            39 -> SOCIAL_PROFILE_MORE_OPTIONS_CLICK
            40 -> SOCIAL_SEARCH_CLICK
            41 -> TICKET_COPY_CLICK
            42 -> USER_FOLLOW_CLICK
            43 -> USER_PROFILE_LIST_CLICK
            44 -> USER_SUBSCRIBE_CLICK
            45 -> FAVOURITE_MARKET_GROUP_CLICK
            46 -> COLLAPSE_MARKET_GROUP_CLICK
            47 -> MARKET_GROUP_BET_INFO_CLICK
            48 -> MARKET_GROUP_OPTION_CHANGE_CLICK
            49 -> MESSAGE_TRANSLATE_CLICK
            50 -> ANALYSIS_TRANSLATE_CLICK
            else -> null
        }
    }
}
