package pagers

import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Selects the page of a pager; subscribers get the selected page's index. */
open class PageSelector(initialPage: Int = 0) {
    val pageSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(initialPage)
}
