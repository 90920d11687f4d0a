package app.reportproblem

import com.norrivia.stats.domain.model.soccer.common.ReportProblemStatus
import com.norrivia.stats.domain.model.soccer.common.ReportProblemType
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asObservable
import reporting.ProblemReporter
import reportproblem.ReportProblemReporter

/**
 * The statuses of the problems reported on one event's stats this session (those of the app's
 * [ProblemReporter], reportproblem.ReportProblemReporter): now, then each change.
 */
class ObserveReportProblemStatusesUseCase(private val reporter: ProblemReporter) {
    fun observe(eventId: String): Observable<Map<ReportProblemType, ReportProblemStatus>> =
        (reporter as ReportProblemReporter).statusFlow.map { it[eventId].orEmpty() }.distinctUntilChanged().asObservable()
}
