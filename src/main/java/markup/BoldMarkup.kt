package markup

import app.offer.odds.OfferUiUtils

/** This text with its **marked** parts bold, without the markers. */
fun String.parseBoldMarkup(): CharSequence = OfferUiUtils.parseBoldMarkup(this)
