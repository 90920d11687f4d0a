package app.rx.mappers

import com.norrivia.core.contract.MenuListViewModelBase

/**
 * The presenter of a search pager's match page (SearchMatchesListFragment) as the page sees it: the
 * page's lifecycle drives it, and it gives the page the events that the search finds.
 */
internal interface SearchMatchesPresenterContract : MenuListViewModelBase<Any>
