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
) {
    /**
     * A header titled [mainTitle], without flag or image, for a section shown on the screen
     * [contextSectionType] (the header looks the same on each).
     */
    constructor(mainTitle: CharSequence, contextSectionType: Any?) : this(sectionTitle = mainTitle, staticImageUrl = "")

    /**
     * A header titled [titleText] with [matchInfoText] beside it (a soccer match's statistics: the
     * competition before kick-off), without flag.
     */
    constructor(
        titleText: CharSequence,
        matchInfoText: String? = null,
        staticAssetImageUrl: String,
    ) : this(sectionTitle = titleText, sectionDescription = matchInfoText, staticImageUrl = staticAssetImageUrl)

    /**
     * A team's header titled [value] (the basketball lineups' squads): a click on it opens the team
     * ([argsData]); the star ([showStarIcon]) and the analytics key ([sectionKey]) do not change it.
     */
    constructor(
        value: CharSequence,
        @Suppress("UNUSED_PARAMETER") showStarIcon: Boolean,
        argsData: Parcelable?,
        @Suppress("UNUSED_PARAMETER") sectionKey: String?,
    ) : this(sectionTitle = value, seeMoreArgsData = argsData, staticImageUrl = "")

    /**
     * A lineups table's header titled [title] with the flag of [countryCode] (the soccer lineups'
     * squads): a click on it opens the team ([teamInfoArgsData]); [hasBottomMargin] (the space
     * under it, which the lineups' header row draws) does not change it.
     */
    constructor(
        title: CharSequence,
        @Suppress("UNUSED_PARAMETER") hasBottomMargin: Boolean,
        countryCode: String?,
        teamInfoArgsData: Parcelable?,
    ) : this(sectionTitle = title, countryCode = countryCode, seeMoreArgsData = teamInfoArgsData, staticImageUrl = "")

    /**
     * A header titled [titleText] with the flag of [countryCode] and a button ([buttonText]) that
     * opens the competition ([dravaNiaInputData]); [remoteLogo] holds the logos by team id.
     */
    constructor(
        titleText: CharSequence,
        countryCode: String?,
        buttonText: CharSequence,
        dravaNiaInputData: Parcelable,
        remoteLogo: Map<String, String>,
    ) : this(
        sectionTitle = titleText,
        countryCode = countryCode,
        seeMoreTitle = buttonText,
        seeMoreArgsData = dravaNiaInputData,
        staticImageUrl = "",
    )

    /**
     * The header of a standings table titled [title] with the flag of [countryCodeAnalytics], a
     * small live badge while the table is live ([isLive]); a click on it opens the competition
     * ([flagClickArgs]). [matchDate] (when the match is played) does not change the header.
     */
    constructor(
        title: CharSequence,
        countryCodeAnalytics: String?,
        isLive: Boolean,
        flagClickArgs: Parcelable,
        @Suppress("UNUSED_PARAMETER") matchDate: java.time.Instant?,
    ) : this(
        sectionTitle = title,
        countryCode = countryCodeAnalytics,
        showTitleArrow = true,
        showSmallLiveIndicator = isLive,
        seeMoreArgsData = flagClickArgs,
        staticImageUrl = "",
    )

    /**
     * A soccer head-to-head section's header titled [sectionTitle] (with its [sectionDescription],
     * the flag of [countryCode] and a button [seeMoreTitle] that opens [seeMoreArgsData]); the
     * analytics key of the section ([sectionKey]) does not change it.
     */
    constructor(
        sectionTitle: CharSequence,
        seeMoreTitle: CharSequence? = null,
        sectionDescription: String? = null,
        countryCode: String? = null,
        seeMoreArgsData: Parcelable? = null,
        @Suppress("UNUSED_PARAMETER") sectionKey: String? = null,
    ) : this(
        sectionTitle = sectionTitle,
        sectionDescription = sectionDescription,
        countryCode = countryCode,
        seeMoreTitle = seeMoreTitle,
        seeMoreArgsData = seeMoreArgsData,
        staticImageUrl = "",
    )

    /**
     * The header of the soccer head-to-head standings titled [title] with the flag of
     * [countryCode], a small live badge while the table is live ([showLiveBadge]); a click on it
     * opens the competition ([competitionData]). The page's match ([eventId]) does not change it.
     */
    constructor(
        title: CharSequence,
        countryCode: String?,
        showLiveBadge: Boolean,
        competitionData: Parcelable,
        @Suppress("UNUSED_PARAMETER") eventId: String?,
    ) : this(
        sectionTitle = title,
        countryCode = countryCode,
        showTitleArrow = true,
        showSmallLiveIndicator = showLiveBadge,
        seeMoreArgsData = competitionData,
        staticImageUrl = "",
    )
}
