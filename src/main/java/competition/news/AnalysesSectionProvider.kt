/*
 * Produces the news tab's placeholder states for NewsAnalysesMapper, which wraps each instance in
 * lazy, so invoke runs once per Lazy on first access. Through with(owner) it reads the mapper's
 * localize, localizeString and resProvider. Index 0 is handled in invoke itself, and every other
 * index goes through createSection. Because the return type is Any, callers must cast the value.
 */
package competition.news

import ds.ChallengeButtonUiState as ButtonUiState
import section.ButtonAction
import section.SectionUiState
import section.TextAction
import social.feed2.EmptyState
import social.feed2.UnavailableCardState

/**
 * Lazily builds the news tab states: index 0 is the empty news state,
 * 1 the empty analyses section, 2 the login prompt and any other index the join prompt.
 */
internal class AnalysesSectionProvider(
    private val owner: NewsAnalysesMapper,
    private val index: Int
) : () -> Any {

    /**
     * Each branch wraps a SectionUiState with the same title key. Index 0 has no branch here, so a
     * direct call with 0 returns the join card, as 3 or a negative index would.
     */
    fun createSection(): UnavailableCardState {
        with(owner) {
            return when (index) {
                // The empty-analyses card uses a TextAction link, while the login and join cards
                // use a button, and it passes a different attribute id to resolveAttr.
                1 -> UnavailableCardState(
                    SectionUiState(
                        localize("competition_details_tab_news.section.analyses.title"),
                        localize("competition_details_tab_news.section.analyses.message_empty"),
                        TextAction(localize("competition_details_tab_news.section.analyses.cta_empty")),
                        resProvider.resolveAttr(2130969981),
                    )
                )

                2 -> UnavailableCardState(
                    SectionUiState(
                        localize("competition_details_tab_news.section.analyses.title"),
                        localize("competition_details_tab_news.section.analyses.login.description"),
                        ButtonAction(
                            ButtonUiState(localizeString("label_button_login"))
                        ),
                        resProvider.resolveAttr(2130969982),
                    )
                )

                else -> UnavailableCardState(
                    SectionUiState(
                        localize("competition_details_tab_news.section.analyses.title"),
                        localize("competition_details_tab_news.section.analyses.join.description"),
                        ButtonAction(
                            ButtonUiState(localizeString("label_social_home_onboarding_button"))
                        ),
                        resProvider.resolveAttr(2130969982),
                    )
                )
            }
        }
    }

    override fun invoke(): Any {
        return if (index == 0) {
            with(owner) {
                EmptyState(
                    localizeString("competition_details_tab_news.state_empty.title"),
                    localizeString("competition_details_tab_news.state_empty.message"),
                    ButtonUiState(localizeString("competition_details_tab_news.state_empty.cta"))
                )
            }
        } else {
            createSection()
        }
    }

}
