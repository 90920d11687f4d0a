package mapper

import com.norrivia.social.data.User
import event.AnalysisEventOddsMapper
import icons.SportIconProvider
import localization.LocalizationManager
import model.AnalysisOptionUiState
import model.AnalysisTicketUiState
import model.AnalysisTranslationUiState
import model.DeleteClick
import model.ReportClick
import social.analysis.AnalysisDetails
import social.analysis.details.UserAnalysisDetailsScreenMapperInputModel
import java.util.Locale

/** A user's row on the social screens: id, user name and picture. */
data class AnalysisUserUiState(
    val userId: String,
    val username: String,
    val imageUrl: String?,
    val followersCount: Int,
)

/** Maps a social user to his row. */
class AnalysisUserMapper {
    /** [user]'s row; [imageBaseUrl] (when given) resolves a relative picture. */
    fun mapUser(user: User, imageBaseUrl: String?): AnalysisUserUiState {
        val image = user.imageUrl?.let { url ->
            if (imageBaseUrl != null && !url.startsWith("http")) imageBaseUrl.trimEnd('/') + "/" + url.trimStart('/') else url
        }
        return AnalysisUserUiState(user.userId, user.username, image, user.followers)
    }
}

/**
 * The texts and parts of the analysis details screen (app.analysis.details): its labels in the
 * app's language, the sport icon, the event's odds, the author's row, the ticket, the menu options
 * and the translate toggle.
 */
class UserAnalysisDetailsScreenMapper(
    private val localizationManager: LocalizationManager,
    val sportIconProvider: SportIconProvider,
    val eventMapper: AnalysisEventOddsMapper,
    val userMapper: AnalysisUserMapper,
) {

    fun localize(key: String): String = localizationManager.getString(key)

    /** The author's option: delete the analysis. */
    val deleteOption: AnalysisOptionUiState
        get() = AnalysisOptionUiState(localize("label_social_analysis_delete"), DeleteClick)

    /** A visitor's option: report the analysis. */
    val reportOption: AnalysisOptionUiState
        get() = AnalysisOptionUiState(localize("label_social_analysis_report"), ReportClick)

    /** The ticket selection of [analysis] (which has one: AnalysisDetails.hasTicket). */
    fun mapTicket(analysis: AnalysisDetails): AnalysisTicketUiState? {
        val selection = analysis.ticketSelection ?: return null
        return AnalysisTicketUiState(
            ticketId = analysis.analysis.ticketId.takeIf { it.isNotEmpty() } ?: selection.id,
            eventName = listOfNotNull(selection.team1Name, selection.team2Name).joinToString(" - "),
            marketName = selection.marketName.orEmpty(),
            selectionName = analysis.selectionName,
            coefficient = String.format(Locale.ROOT, "%.2f", selection.coefficient),
            selection = selection,
            copyLabel = localize("social.analysis.details.add_to_betslip"),
        )
    }

    /** The translate toggle: "translate" or "show original", and whether a translation is on its way. */
    fun mapTranslation(input: UserAnalysisDetailsScreenMapperInputModel): AnalysisTranslationUiState {
        val isTranslated = input.currentTranslation != null
        val label = if (isTranslated) localize("label_social_analysis_show_original") else localize("label_social_analysis_translate")
        return AnalysisTranslationUiState(label, isTranslated, input.isTranslationInProgress)
    }
}
