package favourites

import matchbase.BaseBindingFragment

/**
 * The view of the favourite-competitions list presenters: the event list screens built on
 * BaseBindingFragment (its event list and filter bars).
 */
typealias CompetitionFavouritesFragment = BaseBindingFragment<*>
