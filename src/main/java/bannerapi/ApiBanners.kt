package bannerapi

import com.norrivia.banner.data.model.ApiBanner

/** The banner API's answer: the banners to show (null when it sends none). */
data class ApiBanners(val banners: List<ApiBanner>? = null)
