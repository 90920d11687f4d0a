package mapping

import app.offer.odds.OfferUiUtils
import com.ixvavan.Competition

/**
 * The stats key of a competition (its platform id, else "br:competition:<id>"), in the property
 * form that the match details tab providers read; [OfferUiUtils.competitionKey] builds it.
 */
val Competition.competitionKey: String
    get() = OfferUiUtils.competitionKey(this)
