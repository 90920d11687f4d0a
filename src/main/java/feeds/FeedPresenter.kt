package feeds

import io.reactivex.rxjava3.subjects.Subject
import results.Holder

/** A feed's presenter; results (an empty Holder for none) go to [resultSubject]. */
interface FeedPresenter {
    val resultSubject: Subject<Holder>
}
