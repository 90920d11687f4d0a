package app.social.home.presenter

import io.reactivex.rxjava3.functions.Consumer
import jp.SocialFeedPresenter

/**
 * A result callback of the social feed's presenter, picked by [kind]. Kind 6 follows a finished
 * challenges join: the user is in the league now, so the banner inviting to it goes away.
 */
internal class PresenterCallback(
    private val presenter: SocialFeedPresenter,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            6 -> presenter.view.showLeaguesBanner(false)
            else -> throw IllegalArgumentException("No feed presenter callback of kind $kind")
        }
    }
}
