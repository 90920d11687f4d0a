/*
 * Four promotion labels for a community: HOT, NEW, DOMESTIC and OTHER.
 */
package com.norrivia.social.data.data.communities.model

enum class CommunityPromotion {
    HOT,

    NEW,

    DOMESTIC,

    OTHER
}
