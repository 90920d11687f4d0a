package com.norrivia.offer.feature.live.model

import com.norrivia.offer.base.MatchListPullFilterType
import com.norrivia.offer.feature.sport.state.model.BaseMatchState

/**
 * The state of the Live tab, shared by its pages (one per sport): the sport that is selected, the
 * pull filter (live, upcoming, resulted) that each sport's page has picked, and which event groups
 * of the lists the user folded away. Reducers never write into a state that a store holds: they
 * write into a [copy], which gets maps of its own.
 */
class LiveState(
    /** The sport (category alias) selected in the Live tab, or null for the first one. */
    val selectedId: String? = null,
    /** Pull filter picked per sport (category alias). A sport with no entry shows its live events. */
    val selectedFilters: MutableMap<String?, MatchListPullFilterType> = mutableMapOf(),
    /** Folded state per event group id; a group with no entry follows its own header's flag. */
    val collapsedGroups: MutableMap<Int?, Boolean> = mutableMapOf(),
) : BaseMatchState {

    /** The pull filters per sport, as the pull filter reducers write them. */
    val pullFilters: MutableMap<String?, MatchListPullFilterType>
        get() = selectedFilters

    /** The pull filters per sport, under the name the sport page reducers use. */
    val pullFilterTypes: MutableMap<String?, MatchListPullFilterType>
        get() = selectedFilters

    /** The selected sport as the offer's numeric sport id (0 while none or not numeric). */
    override val sportId: Int
        get() = selectedId?.toIntOrNull() ?: 0

    /** A copy with maps of its own, so that writes to it never reach this state. */
    fun copy(selectedId: String? = this.selectedId): LiveState =
        LiveState(selectedId, selectedFilters.toMutableMap(), collapsedGroups.toMutableMap())

    override fun equals(other: Any?): Boolean =
        other is LiveState && other.selectedId == selectedId &&
            other.selectedFilters == selectedFilters && other.collapsedGroups == collapsedGroups

    override fun hashCode(): Int = (selectedId.hashCode() * 31 + selectedFilters.hashCode()) * 31 + collapsedGroups.hashCode()

    override fun toString(): String = "LiveState(selectedId=$selectedId, selectedFilters=$selectedFilters, collapsedGroups=$collapsedGroups)"

    companion object {
        /**
         * A copy of [state]; [selectedId] replaces the selected sport unless bit 0 of [defaults]
         * says to keep the state's own (the maps are always copied).
         */
        @JvmStatic
        fun copyOf(state: LiveState, selectedId: String?, defaults: Int): LiveState =
            state.copy(if (defaults and 1 != 0) state.selectedId else selectedId)
    }
}
