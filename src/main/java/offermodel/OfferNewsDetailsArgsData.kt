package offermodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Args of a news article opened from the offer screens: the article's [id]. */
@Parcelize
data class OfferNewsDetailsArgsData(
    val id: String,
) : Parcelable
