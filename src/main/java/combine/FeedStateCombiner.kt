package combine

import belritor.FeedWrapper
import io.reactivex.rxjava3.functions.Function3
import social.SocialFeatureConfig
import social.feed.ui.UserFeedPresenter
import social.user.SocialUserWrapper
import user.profile.feed.UserProfileFeedInputWrapper

/**
 * Combines a feed screen's latest sources into what its mapper reads, picked by [kind]. Kind 3: the
 * profile's ticket feed ([UserFeedPresenter]): its tickets page, the signed-in social user and the
 * social config become the pair of the page and the feed's input (for the user of the screen's
 * args, with the app's theme).
 */
class FeedStateCombiner(
    private val kind: Int,
    private val owner: Any,
) : Function3<Any, Any, Any, Any> {

    override fun apply(first: Any, second: Any, third: Any): Any = when (kind) {
        3 -> {
            val presenter = owner as UserFeedPresenter
            val feed = first as FeedWrapper
            Pair(
                feed,
                UserProfileFeedInputWrapper(
                    feed,
                    second as SocialUserWrapper,
                    third as SocialFeatureConfig,
                    presenter.argsData,
                    presenter.themeProvider.isDarkTheme(),
                ),
            )
        }
        else -> throw IllegalArgumentException("No feed state of kind $kind")
    }
}
