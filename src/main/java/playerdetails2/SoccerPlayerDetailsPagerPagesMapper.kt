package playerdetails2

import android.accounts.NetworkErrorException
import emptystate.EmptyStateUiModel
import java.io.IOException
import localization.LocalizationManager

/**
 * What the soccer player details pager needs to build its pages (playerdetails.ui's
 * PlayerDetailsStateMapper, mode 1): the tabs' localized titles, the empty state shown without
 * tabs, and the error shown when the player can't be loaded.
 */
class SoccerPlayerDetailsPagerPagesMapper(
    private val localizationManager: LocalizationManager,
) {

    fun getString(key: String): String = localizationManager.getString(key)

    /** The pager without pages: no data for this player. */
    fun createEmptyState(input: Any?): EmptyStateUiModel =
        EmptyStateUiModel(
            title = localizationManager.getString("stats.empty_state.no_data_title"),
            description = localizationManager.getString("stats.empty_state.no_data_description"),
        )

    /** The error shown in place of the pages: a connection error or a general one. */
    fun toErrorModel(error: Throwable): EmptyStateUiModel =
        if (error is IOException || error is NetworkErrorException) {
            EmptyStateUiModel(
                title = localizationManager.getString("general.error.no_internet_title"),
                description = localizationManager.getString("general.error.no_internet_description"),
            )
        } else {
            EmptyStateUiModel(
                title = localizationManager.getString("general.error.title"),
                description = localizationManager.getString("general.error.description"),
            )
        }
}
