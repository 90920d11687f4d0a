package com.norrivia.quicklink.data.model

/** The quick-link API's answer: the quick links of the home screen (null when it sends none). */
data class ApiQuickLinks(val quickLinks: List<ApiQuickLink>? = null)

/**
 * One quick link as the API sends it: its name ([position]), the localisation key of its title
 * ([type]), its image and background image URLs ([label], [subLabel]), the lowest app version
 * that shows it ([icon]), the ISO-8601 period it is shown in, the app's deep link it opens and
 * whether it is visible ([highlighted]).
 */
data class ApiQuickLink(
    val position: String? = null,
    val type: String? = null,
    val label: String? = null,
    val subLabel: String? = null,
    val icon: String? = null,
    val activeDate: String? = null,
    val inactiveDate: String? = null,
    val deepLink: String? = null,
    val highlighted: Boolean? = null,
)
