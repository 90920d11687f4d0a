package competitionevents

import matcheslist.MatchesListInput

/** A competition's matches page: its state builder ([mapper]). */
class CompetitionEventsPresenter(val mapper: Mapper) {
    fun interface Mapper {
        fun toState(input: MatchesListInput): Any
    }
}
