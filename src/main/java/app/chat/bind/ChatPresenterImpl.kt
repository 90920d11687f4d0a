package app.chat.bind

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The chat presenter as its screen reads its loading state: whether an older page of messages is
 * being loaded ([isMoreItemsLoadingObserver]); ChatPresenter is one (through [ChatPresenterContract]).
 */
interface ChatPresenterImpl {

    val isMoreItemsLoadingObserver: BehaviorSubject<Boolean>
}

/** The subject's current value; null before it has one. */
fun <T : Any> BehaviorSubject<T>.W(): T? = value
