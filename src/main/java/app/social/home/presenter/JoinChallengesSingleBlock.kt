package app.social.home.presenter

import jp.SocialFeedPresenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The join step of the feed's challenges row: the feed shows its loader, then the user joins the
 * current league. Gives true once the join call returned.
 */
internal class JoinChallengesSingleBlock(
    private val presenter: SocialFeedPresenter,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        presenter.isLoading.value = true
        presenter.leaguesRepository.joinLeague()
        return true
    }
}
