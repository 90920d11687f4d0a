package cuppager

import cupselector.RoundSelector

/** A cup pager's tabs: its round selector ([roundSelector], null when the cup has no rounds to pick). */
data class CupTabsResult(val roundSelector: RoundSelector?)
