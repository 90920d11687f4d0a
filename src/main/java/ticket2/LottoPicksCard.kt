/*
 * Carries a parent view group, and toString labels it LottoPicks.
 */
package ticket2

import android.view.ViewGroup
import app.offer.odds.OfferUiUtils

data class LottoPicksCard( 
    val parent: ViewGroup, 
) : OfferUiUtils() {

    override fun toString(): String = "LottoPicks(parent=$parent)"
}
