package com.norrivia.survey.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class SurveyDialogScreenType : NavigationKey {
    SURVEY,
}
