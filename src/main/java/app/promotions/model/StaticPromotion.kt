package app.promotions.model

import com.norrivia.core.fragment.browser.BrowserFragmentArgsData

/** One static promotion row; a tap opens [browserFragmentData] in the browser screen. */
data class StaticPromotion(
    val id: String,
    val title: String,
    val content: String,
    val browserFragmentData: BrowserFragmentArgsData,
)
