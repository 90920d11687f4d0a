package sideeffect

import io.reactivex.rxjava3.functions.Consumer
import social.feed.ui.UserFeedPresenter
import user.profile.feed.UserProfileFeedInputWrapper

/**
 * A feed screen's step on each combined state before it is mapped, picked by [kind]. Kind 14: the
 * profile's ticket feed ([UserFeedPresenter]); its user rows resolve their images against the
 * social config of the state (the pair of page and input that FeedStateCombiner gives).
 */
class FeedStateConsumer(
    private val kind: Int,
    private val owner: Any,
) : Consumer<Any> {

    override fun accept(state: Any) {
        when (kind) {
            14 -> {
                val input = (state as Pair<*, *>).second as UserProfileFeedInputWrapper
                (owner as UserFeedPresenter).mapper.userMapper.imageUrlResolver = input.socialFeatureConfig
            }
            else -> Unit
        }
    }
}
