package com.norrivia.core.navigation

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class CoreUiScreenType : NavigationKey {
    BROWSER,
    BROWSER_EXTERNAL,
    FILTER_PICKER_DIALOG,
}
