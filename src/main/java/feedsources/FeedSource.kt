package feedsources

import io.reactivex.rxjava3.subjects.Subject
import results.Holder

/** A feed's data source; results (an empty Holder for none) go to [resultSubject]. */
interface FeedSource {
    val resultSubject: Subject<Holder>
}
