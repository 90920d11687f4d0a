/*
 * Holds what a section header shows: a title, two descriptions, an optional flag, an arrow, small
 * and big live indicators and an optional see-more action. The secondary constructors build
 * headers with the arrow and both indicators off.
 */
package section.ui

import com.norrivia.core.flag.RemoteFlagViewModel

data class SectionHeaderUiState(
    val title: CharSequence,
    val description: CharSequence?,
    val descriptionHorizontal: CharSequence?,
    val flagUiState: RemoteFlagViewModel?,
    val showTitleArrow: Boolean,
    val showSmallLiveIndicator: Boolean,
    val showBigLiveIndicator: Boolean,
    val seeMoreUiState: SeeMoreUiState?,
) {
    /**
     * Shorthand for headers without the other description. descriptionHorizontal arrives as a
     * String and is stored as a CharSequence.
     */
    constructor(
        title: CharSequence,
        descriptionHorizontal: String? = null,
        flagUiState: RemoteFlagViewModel? = null,
        seeMoreUiState: SeeMoreUiState? = null
    ) : this(
        title = title,
        description = null,
        descriptionHorizontal = descriptionHorizontal,
        flagUiState = flagUiState,
        showTitleArrow = false,
        showSmallLiveIndicator = false,
        showBigLiveIndicator = false,
        seeMoreUiState = seeMoreUiState,
    )

    /** A plain header titled [value], as the shorthand above makes it. */
    constructor(value: CharSequence) : this(title = value, descriptionHorizontal = null)
}
