/*
 * Receives the success or the error of one ticket load. It updates the view model's wrapper map
 * for one user and re-emits that map.
 */
package app.feature.dispatch

import io.reactivex.rxjava3.functions.Consumer
import belritor.FeedItem
import logging.Logger

// Type 0 stores the loaded wrapper; any other type handles the load error.
internal class SocialUserCacheConsumer constructor(
  private val viewModel: SocialFriendsViewModel,
  private val userId: String,
  private val type: Int
) : Consumer<Any> {

    /**
     * Both branches emit the same mutated map, so subscribers must read it afresh rather than
     * compare it with a previous instance.
     */
    override fun accept(it: Any) {
        if (type != 0) {
            Logger.logger.d(it as Throwable)
            viewModel.wrappers.remove(userId)
            val hashMap = viewModel.wrappers
            val subject = viewModel.wrappersSubject
            subject.onNext(hashMap)
        } else {
            val wrapper = it as FeedItem
            // Replaces any earlier wrapper stored for this user.
            viewModel.wrappers[userId] = wrapper
            val hashMap = viewModel.wrappers
            val subject = viewModel.wrappersSubject
            subject.onNext(hashMap)
        }
    }
}
