package analysisui

import com.norrivia.social.feature.ui.common.user.SocialUserUiState

/** The author of an analysis card and the localized count of the author's followers. */
data class AnalysisCardUserUiState(
    val user: SocialUserUiState,
    val followersText: String,
)
