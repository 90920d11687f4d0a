package competitionmapping

import app.offer.odds.OfferUiUtils
import com.ixvavan.Competition

/** The key of this competition in stats links and analytics: its platform id, else "br:competition:<id>". */
fun Competition.competitionKey(): String = OfferUiUtils.competitionKey(this)
