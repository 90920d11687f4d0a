package interactor

import io.reactivex.rxjava3.core.Observable
import reactive.ValueSubject
import result.DataResult

/**
 * Where the head-to-head page's data comes from: [dataObservable] emits the match's head-to-head
 * (a DataResult of headtoheadmodel.HeadToHeadData: the head-to-head, the table, the cup, the
 * upcoming events and the odds) each time a source changes; [selectedIdSubject] takes the page
 * (index) that selects the offer shown. app.matchdetails.header.MatchHeaderState loads these (its
 * throttledState and pageSubject).
 */
interface HeadToHeadInteractor {
    val dataObservable: Observable<DataResult<*>>
    val selectedIdSubject: ValueSubject<Int>
}
