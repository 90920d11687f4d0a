package challenges2

import analytics.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import com.norrivia.core.analytics.screen.ScreenOpenAnalyticsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import league.ActiveLeague
import league.InactiveLeague
import league.PastChallenge
import social.SocialFeatureConfig
import viewmodel.BaseViewModel

/*
 * What the challenges profile (ChallengesProfileViewModel and its coroutines) reads of the view
 * model base, the league and the social config, under the names it calls them by.
 */

/** The scope of the view model's work (its viewModelScope), ended when the view model is cleared. */
internal val BaseViewModel.scope: CoroutineScope
    get() = viewModelScope

/** Runs the suspending [block] in the view model's scope. */
internal fun BaseViewModel.launchSuspend(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(block = block)

/** Hands the screen a one-off alert to show (a social.leaderboard.LeagueAlert). */
internal fun BaseViewModel.showAlert(alert: Any) {
    navigate(alert)
}

/** Logs the screen-open analytics [model] through the view model's analytics logger. */
internal fun ChallengesProfileViewModel.emitScreenOpenData(model: ScreenOpenAnalyticsModel) {
    (analyticsLogger as AnalyticsLogger).logEvent(model)
}

/** The past challenges of a running league, newest first: the divisions the user played in. */
internal val ActiveLeague.divisions: List<PastChallenge>
    get() = pastChallenges

/** The past challenges of a league between challenges, newest first. */
internal val InactiveLeague.divisions: List<PastChallenge>
    get() = pastChallenges

/**
 * The domain of the league's wiki pages (the challenge rules): the social config's domain; the
 * rules paths of a league are put under it.
 */
internal val SocialFeatureConfig.challengesLeagueName: String?
    get() = domain
