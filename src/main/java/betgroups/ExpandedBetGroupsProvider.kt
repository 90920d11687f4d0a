package betgroups

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The ids of the bet groups (markets) that the user has expanded on a screen; the presenters
 * reset it when the screen opens and toggle an id on a bet group header click.
 */
class ExpandedBetGroupsProvider {

    /** The expanded bet group ids, empty while none is expanded. */
    val state: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())
}
