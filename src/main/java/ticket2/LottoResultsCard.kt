/*
 * Carries a parent view group, which is all that equality compares, and toString labels it
 * LottoResults.
 */
package ticket2

import android.view.ViewGroup
import app.offer.odds.OfferUiUtils

data class LottoResultsCard( 
    val parent: ViewGroup, 
) : OfferUiUtils() {

    override fun toString(): String = "LottoResults(parent=$parent)"
}
