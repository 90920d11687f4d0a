/*
 * Forwards a post action to `actionSubject`. Any mode other than 0 first removes it from the
 * posted list and re-emits that list, so posted-list observers see the removal before the action.
 */
package app.social.rx

import chatmodel.AdditionalDetailsUiModel
import io.reactivex.rxjava3.functions.Consumer

internal class CommentActionConsumer(
    private val store: CommentActions,
    private val mode: Int,
) : Consumer<AdditionalDetailsUiModel> {
    override fun accept(value: AdditionalDetailsUiModel) {
        when (mode) {
            0 -> store.actionSubject.onNext(value)
            else -> {
                val updated = store.postedActions
                updated.remove(value)
                store.postedActionsSubject.onNext(updated)
                store.actionSubject.onNext(value)
            }
        }
    }
}
