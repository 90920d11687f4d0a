package section.ui

import android.os.Parcelable

/**
 * Apart from sectionTitle, staticImageUrl is the only field without a default, so every caller
 * must pass it.
 */
data class SectionHeaderMapperInputData(
    val sectionTitle: CharSequence,
    val sectionDescription: String? = null,
    val sectionDescriptionHorizontal: String? = null,
    val countryCode: String? = null,
    val showTitleArrow: Boolean = false,
    val showSmallLiveIndicator: Boolean = false,
    val showBigLiveIndicator: Boolean = false,
    val seeMoreTitle: CharSequence? = null,
    val seeMoreArgsData: Parcelable? = null,
    val staticImageUrl: String,
)
