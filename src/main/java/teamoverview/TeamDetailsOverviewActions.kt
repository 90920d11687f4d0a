package teamoverview

/** The actions of a soccer team's overview page that open its other pages: its matches and its standings. */
object TeamDetailsOverviewActions {
    /** The team's matches opened from the overview. */
    val matchesAction: OverviewAction = object : OverviewAction() {
        override fun toString() = "MatchesAction"
    }

    /** The team's standings opened from the overview. */
    val standingsAction: OverviewAction = object : OverviewAction() {
        override fun toString() = "StandingsAction"
    }
}
