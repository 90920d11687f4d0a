package chatactions

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Keeps the chat actions (by message id) that are being sent, so the chat shows them as pending;
 * [pendingSubject] emits the set after every change. A failed action leaves the set again
 * ([handleFailure]).
 */
class ChatActionsHelper {

    val pendingIds: MutableSet<String> = linkedSetOf()
    val pendingSubject: BehaviorSubject<Set<String>> = BehaviorSubject.createDefault(emptySet())

    /** Marks the action of [id] as being sent. */
    fun markPending(id: String) {
        pendingIds.add(id)
        pendingSubject.onNext(pendingIds.toSet())
    }

    companion object {
        /** The action of [id] failed: it is no longer pending (a null id changes nothing). */
        @JvmStatic
        fun handleFailure(helper: ChatActionsHelper, id: String?) {
            if (id != null && helper.pendingIds.remove(id)) {
                helper.pendingSubject.onNext(helper.pendingIds.toSet())
            }
        }
    }
}
