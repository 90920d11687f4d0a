package A8

import UE.SoccerTeamDetailsPageViewModel
import VE.TeamDetailsPagePresenter
import com.ixvavan.TeamDetails
import io.reactivex.rxjava3.functions.Consumer

/**
 * A subscription's value callback of a presenter ([target]), chosen by [kind]. Kind 9: the team's
 * details (the stats service's teams/details) that a team details pager ([TeamDetailsPagePresenter])
 * loads while started; they name its header (its wrapped view model's title).
 */
class IndexedConsumer(
    val kind: Int,
    val target: Any,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            9 -> ((target as TeamDetailsPagePresenter).viewModel as? SoccerTeamDetailsPageViewModel)?.onTeamDetails(value as TeamDetails)
            else -> throw IllegalArgumentException("IndexedConsumer has no kind $kind")
        }
    }
}
