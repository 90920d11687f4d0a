package app.seeall2

import com.norrivia.offer.feature.live.model.LiveState
import logging.Logger
import app.flow.collect2.StateReducer
import com.norrivia.core.presenter.BasePresenter
import localization.LocalizationManager
import offer.matchlist.MatchListView
import snackbar.SnackbarMessage

/**
 * One callback of several offer presenters, picked by [mode]:
 * - 16: a pick that the match list put on the jalvedor (≈betslip) could not be added: the error
 *   is logged and the list's view tells the user ([owner] is the list's presenter);
 * - 18: a competition's offer has an active survey ([value], a survey.ActiveSurvey): its sheet opens;
 * - 19: the Live tab's list is to be loaded again: the live state is replaced by a copy of itself,
 *   so the store emits and every page maps its rows again.
 * A mode whose presenter is not in the build yet fails with an IllegalArgumentException.
 */
class BranchingAction(
    private val mode: Int,
    private val owner: Any,
) : Function1<Any, Unit>, StateReducer<LiveState> {

    override fun invoke(value: Any) {
        when (mode) {
            16 -> {
                // The match lists' presenters (CompetitionFavouritesPresenter and its subclasses).
                val presenter = owner as BasePresenter<*>
                Logger.e(value as Throwable, "Jalvedor item not added to jalvedor.")
                val localizationManager = presenter.getKoin().get<LocalizationManager>()
                (presenter.view as MatchListView).showSnackbarMessage(
                    SnackbarMessage(body = localizationManager.localize("label_jalvedor_error_generic")),
                )
            }
            // A competition's offer (competition.offer.presenter.CompetitionOfferPresenter) has an active survey:
            // the survey sheet opens with its id.
            18 -> ((owner as BasePresenter<*>).view as core.view.CasinoNavigationView).navigateTo(
                com.norrivia.survey.navigation.SurveyDialogScreenType.SURVEY,
                com.norrivia.survey.ui.pager.model.SurveyPagerArgsData((value as survey.ActiveSurvey).surveyId),
            )
            // The sports tab pager's presenter (sport.offer.presenter.SportPagePresenter): its
            // state stream failed; the pager keeps the page it shows.
            27 -> Logger.e(value as Throwable, "Sport page state not loaded.")
            else -> throw IllegalArgumentException("No callback of mode $mode for ${owner.javaClass.name}")
        }
    }

    override fun reduce(state: LiveState): LiveState = when (mode) {
        19 -> LiveState.copyOf(state, null, 7)
        else -> throw IllegalArgumentException("No live state reducer of mode $mode for ${owner.javaClass.name}")
    }
}
