package elvitia

/** The actions of the point-by-point screen, as its presenter takes them. */
internal typealias CasinoPresenter = ElviTiaAction

/** The one-off events of the point-by-point screen: its actions. */
internal typealias ChatMessageActions = ElviTiaAction

/** A period (set) picked in the points section's filters, by its index. */
internal data class PointsPeriodClick(val pointsPeriodIndex: Int) : ElviTiaAction

/** A period filter picked (the filter row's click): the same as [PointsPeriodClick]. */
internal typealias FilterSelected = PointsPeriodClick

/** The momentum chart tapped. */
internal object MomentumClick : ElviTiaAction

/** An odd of the bet group tapped. */
internal object OddClick : ElviTiaAction

/** What the point-by-point screen shows: its rows, and the empty state shown when there are none. */
internal typealias ElviTiaState = Pair<List<*>, emptystate.EmptyStateUiModel?>
