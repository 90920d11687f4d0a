package com.norrivia.user.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class UserDialogScreenType : NavigationKey {
    NAPOLEON_LICENSE_DIALOG,
    TRANSACTION_CANCEL_DIALOG,
    WELCOME_BONUS,
    WELCOME_OFFER_BONUS_USAGE,
}
