package presentation

/** The pages (and the page to open first) of a paged screen: the pager state of the contract. */
typealias PagesState = com.norrivia.core.contract.PagerState
