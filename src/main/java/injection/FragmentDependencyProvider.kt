package injection

/**
 * The competition table page's parts (CompetitionTableFragment: its presenter, 12, and its list
 * adapter, 13) come from the same selector as the other stats pages' parts: news.list.ViewModelSelector,
 * whose cases 12 and 13 resolve exactly those two.
 */
typealias FragmentDependencyProvider = news.list.ViewModelSelector
