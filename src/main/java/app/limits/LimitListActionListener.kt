package app.limits

import com.norrivia.user.feature.peltetro.limitlist.models.LimitStatusViewModelType
import limitlist.viewmodel.LimitListHeaderViewModel
import limitlist.viewmodel.LimitListPeriodGroupViewModel

/**
 * Receives the taps of the limit list rows: the rules link of the header, a period row, and the
 * edit action of a limit status group.
 */
interface LimitListActionListener {

    /** The rules link in the header's bottom text was tapped. */
    fun showRulesClicked(viewModel: LimitListHeaderViewModel)

    /** A period row was tapped; it carries the row's current view model. */
    fun onPeriodItemClicked(viewModel: LimitListPeriodGroupViewModel)

    /** The edit action of the group of the given limit status was tapped. */
    fun onEditLimitClicked(statusType: LimitStatusViewModelType)
}
