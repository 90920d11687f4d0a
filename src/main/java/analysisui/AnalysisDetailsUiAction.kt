package analysisui

import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerArgsData

/** What the analysis details screen asks its presenter for when the user taps one of its parts. */
interface AnalysisDetailsUiAction

/** The author row was tapped: open the profile of [userId]. */
data class OpenAuthorProfile(val userId: String) : AnalysisDetailsUiAction

/** The "view ticket" button was tapped: open the ticket of the analysis ([argsData]). */
data class OpenTicketDetails(val argsData: SocialTicketDetailsPagerArgsData) : AnalysisDetailsUiAction
