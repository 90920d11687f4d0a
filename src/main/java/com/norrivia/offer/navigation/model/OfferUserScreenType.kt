package com.norrivia.offer.navigation.model

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class OfferUserScreenType : NavigationKey {
    ACCOUNT,
    DEPOSIT,
    LOGIN,
}
