package competition.details

import com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel
import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData
import com.norrivia.stats.navigation.model.StatsRoomPagerArgsData
import io.reactivex.rxjava3.functions.Consumer

/** The actions of a competition's details screen (DravaNiaViewModel.onAction). */
sealed class DravaNiaAction

/** The header's room chip: opens the competition's betting room ([roomArgsData]; null: none). */
data class ActionDataRoom(val roomArgsData: StatsRoomPagerArgsData?) : DravaNiaAction()

/** A season picked in the season picker ([selectedFilter], null: none). */
data class ActionDataSubmit(val selectedFilter: NorriviaFiltersViewModel.Filter?) : DravaNiaAction()

/** The header's season drop-down: opens the season picker with [argsData]. */
data class ActionDataFilter(val argsData: FiltersPickerArgsData) : DravaNiaAction()

/** Takes the result of an action that shows nothing (a season switched) and does nothing with it. */
object NoOpAction : Consumer<Any> {
    override fun accept(t: Any) {}
}

/** The competition details view model as its screen drives it: the screen's actions. */
interface DravaNiaContract {
    fun onAction(actionData: DravaNiaAction)
}

/** The header of a competition's details screen, as its view model gives it to the screen. */
data class CompetitionHeaderState(val header: competitionheader.CompetitionHeaderViewModel)
