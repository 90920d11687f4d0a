package sportradarmapper

import emptystate.EmptyStateModel
import localization.LocalizationManager

/**
 * The texts of the ObraRia stats screen: [localize] gives a label in the app's language, and
 * [mapError] the empty state that takes the page's place when the page reports [error]: the
 * technical-issue message, with what the page said as its description.
 */
class ObraRiaStatsMapper(
    private val localizationManager: LocalizationManager,
) {

    fun localize(key: String): String = localizationManager.getString(key)

    fun mapError(error: Throwable): EmptyStateModel = EmptyStateModel(
        iconAttr = TECH_ISSUE_ICON_ATTR,
        title = localize("empty_screen_tech_issue"),
        description = error.message?.takeIf { it.isNotBlank() },
    )

    private companion object {
        /** The theme attribute of the technical-issue icon (the same as the view model's fallback). */
        const val TECH_ISSUE_ICON_ATTR = 2130969861
    }
}
