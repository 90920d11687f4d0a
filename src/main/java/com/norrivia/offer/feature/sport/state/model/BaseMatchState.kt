package com.norrivia.offer.feature.sport.state.model

/**
 * The state that a match list (sports tab per day, live tab per sport) is filtered by. Each list
 * presenter checks a state of its own kind, [SportEventsState] for the sports tab.
 */
interface BaseMatchState {
    /** The sport whose events the list shows, as the offer's numeric sport id. */
    val sportId: Int
}
