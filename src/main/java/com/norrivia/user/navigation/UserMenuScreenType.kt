package com.norrivia.user.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class UserMenuScreenType : NavigationKey {
    SETTINGS,
    HELP,
    LANGUAGE_CHOOSER,
    /** The support contact screen (app.support.contact.ContactFragment), from the help. */
    CONTACT,
}
