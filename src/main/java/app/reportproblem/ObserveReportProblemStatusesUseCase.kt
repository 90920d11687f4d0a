package app.reportproblem

import com.norrivia.stats.domain.model.soccer.common.ReportProblemStatus
import com.norrivia.stats.domain.model.soccer.common.ReportProblemType
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asObservable

/** The statuses of the problems reported on one event's stats: now, then each change. */
class ObserveReportProblemStatusesUseCase(private val repository: ReportProblemRepository) {
    fun observe(eventId: String): Observable<Map<ReportProblemType, ReportProblemStatus>> =
        repository.reports.map { it[eventId].orEmpty() }.distinctUntilChanged().asObservable()
}
