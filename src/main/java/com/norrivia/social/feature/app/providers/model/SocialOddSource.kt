package com.norrivia.social.feature.app.providers.model

/**
 * Where a social screen took an odd from when it adds it to the jalvedor (bet slip); an odd from
 * the bet swipe is added with the BET_SWIPE origin.
 */
enum class SocialOddSource {
    BET_SWIPE,
}
