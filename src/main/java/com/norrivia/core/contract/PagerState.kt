package com.norrivia.core.contract

/**
 * The state of a pager screen: the pages it shows (each one a page model that its adapter turns
 * into a fragment and a tab) and the page to open first, if any.
 */
interface PagerState : presentation.PagesBaseState {
    val pages: List<Any>
    val initialPage: Int?
}
