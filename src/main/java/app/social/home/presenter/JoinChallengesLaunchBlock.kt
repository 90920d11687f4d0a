package app.social.home.presenter

import jp.SocialFeedPresenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Started next to the join: loads the user's leagues again, so the feed shows the joined state. */
internal class JoinChallengesLaunchBlock(
    private val presenter: SocialFeedPresenter,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.leaguesRepository.refreshLeagues()
    }
}
