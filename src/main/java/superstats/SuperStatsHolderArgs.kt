package superstats

import android.view.ViewGroup

/**
 * What a super stats card's row is made with: the list it goes in ([parent]) and the listener of
 * the card's page changes ([onPageChange], the index of the page shown now).
 */
class SuperStatsHolderArgs(
    val parent: ViewGroup,
    val onPageChange: (Int) -> Unit,
)
