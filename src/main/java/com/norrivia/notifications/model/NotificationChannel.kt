package com.norrivia.notifications.model

/**
 * The push notification channels that the settings screens switch on and off. [prefix] is how the
 * notification settings API names the channel (the sports channels from the API are matched to a
 * channel by it): the social channels and the sports' notification types.
 */
enum class NotificationChannel(val prefix: String) {
    SOCIAL_FOLLOW("social_follow"),
    SOCIAL_FOLLOW_REQUEST("social_follow_request"),
    SOCIAL_FOLLOW_REQUEST_APPROVED("social_follow_request_approved"),
    SOCIAL_COMMENT_MY_TICKET("social_comment_my_ticket"),
    SOCIAL_REACTION_MY_TICKET("social_reaction_my_ticket"),
    SOCIAL_COMMENT_REPLY("social_comment_reply"),
    SOCIAL_WINNING_FRIEND_TICKET("social_winning_friend_ticket"),
    SOCIAL_PRIVATE_CHAT("social_private_chat"),

    // The sports' notification types that the app's bundled sports list (assets/sa_sports.json)
    // offers, each named by its notification icon in app.jalvedor.StatsSportChannelsMapper.
    BEGINNING("beginning"),
    HALFTIME("halftime"),
    QUARTER("quarter"),
    TENNIS_SET("tennis_set"),
    RED_CARD("red_card"),
    END("end"),
}
