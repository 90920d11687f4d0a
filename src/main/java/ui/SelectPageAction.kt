package ui

import app.home.pager.HomePage

/** Asks the home pager to switch to [page]; [smoothScroll] animates the switch. */
data class SelectPageAction(val page: HomePage, val smoothScroll: Boolean)
