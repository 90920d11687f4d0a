package socialmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Args of a news article opened from the social screens: the article's [id]. */
@Parcelize
data class SocialNewsDetailsArgsData(
    val id: String,
) : Parcelable
