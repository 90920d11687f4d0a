/*
 * Builds the UI state for a social analysis card from one input model. It combines three parts: a
 * user block with a follower line, a header with the analysis title and optional selection
 * details, and a stats block with view and like texts. Texts come from localized keys looked up
 * through the inherited LocalizedMapper and filled in with String.format.
 */
package analysiscard

import analysisui.AnalysisCardHeaderUi
import analysisui.AnalysisCardStatsUiState
import analysisui.AnalysisCardUiState
import analysisui.AnalysisCardUserUiState
import app.util2.NumberUtils
import localization.LocalizationManager
import mapper.LocalizedMapper
import app.social2.UserAnalysisCardMapperInputModel
import social.feed.SocialUserMapper

class AnalysisCardMapper(
    localizationManager: LocalizationManager,
    private val userMapper: SocialUserMapper,
) : LocalizedMapper(localizationManager) {

    fun mapToUiState(input: UserAnalysisCardMapperInputModel): AnalysisCardUiState {
        val analysis = input.analysis
        val user = input.user
        // A count of exactly 1 uses the "_alt" key. Zero and every other count use the plural key.
        // The raw integer is formatted here, while the view count below first goes through
        // NumberUtils.formatCount.
        val followersText = if (user.followers == 1) {
            localizedString("social.analysis.card.followers_alt").format(user.followers)
        } else {
            localizedString("social.analysis.card.followers").format(user.followers)
        }

        val userFollowersUi = AnalysisCardUserUiState(
            user = userMapper.mapUserUiState(user, null),
            followersText = followersText,
        )

        // fixtureInfo and period both come from the optional selection item, so both are null when
        // the input has no selection.
        val headerUi = AnalysisCardHeaderUi(
            fixtureInfo = input.selectionItemUiState?.eventName,
            title = analysis.title,
            period = input.selectionItemUiState,
        )

        // The singular/plural choice works the same way as for followers. For example, viewsCount
        // 1 selects "views_alt" and 0 or 2 select "views".
        val viewsText = if (analysis.viewsCount == 1) {
            localizedString("social.analysis.card.views_alt").format(NumberUtils.formatCount(analysis.viewsCount))
        } else {
            localizedString("social.analysis.card.views").format(NumberUtils.formatCount(analysis.viewsCount))
        }

        // Likes are only shown when there is at least one
        val likeText =
            analysis.likesCount.takeIf { it > 0 }?.let { NumberUtils.formatCount(it) } ?: ""
        // likes is an empty string for zero or negative counts, while isLiked is passed through
        // unchanged.
        val statsUi = AnalysisCardStatsUiState(
            views = viewsText,
            likes = likeText,
            isLiked = analysis.isLiked,
        )

        // The card id is the unwrapped analysis id value.
        return AnalysisCardUiState(
            id = analysis.id.value,
            userFollowers = userFollowersUi,
            header = headerUi,
            stats = statsUi,
        )
    }
}
