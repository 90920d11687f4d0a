package com.norrivia.banner.data.model

/**
 * One banner as the banner API sends it. A banner without [id] or [variant] is not shown; [link]
 * is the app's deep link, [startTime] and [endTime] ISO-8601 date-times of the period it is
 * shown in, [users] who sees it (null or empty: everyone).
 */
data class ApiBanner(
    val id: String? = null,
    val variant: ApiBannerVariant? = null,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val promoBackgroundImage: String? = null,
    val promoForegroundImage: String? = null,
    val link: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val users: List<ApiBannerUser>? = null,
    val label: String? = null,
    val imageClipPath: String? = null,
)
