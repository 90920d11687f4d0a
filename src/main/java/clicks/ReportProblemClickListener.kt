package clicks

import android.view.View
import app.reportproblem.model.ReportProblemUiState
import reportproblem.ui.ReportProblemViewHolder

/** A tap on a report-problem row's button: hands the row's [item] to its holder's report callback. */
internal class ReportProblemClickListener(
    private val holder: ReportProblemViewHolder,
    @Suppress("UNUSED_PARAMETER") clickId: Int,
    private val item: ReportProblemUiState,
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.onReportProblemClick(item)
    }
}
