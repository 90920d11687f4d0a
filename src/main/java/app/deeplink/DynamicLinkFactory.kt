/*
 * A zero-argument function that builds a new DynamicLink on each call. It combines the captured
 * deep link data, the optional UTM, RAF and referral data, and the share domain of the one-link.
 */
package app.deeplink

import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.link.UtmParams
import com.norrivia.link.DynamicLink
import com.norrivia.link.appsflyer.AppsFlyerOneLink

class DynamicLinkFactory(
    val deepLinkData: DeepLinkData,
    val utmParams: UtmParams?,
    val rafData: DynamicLink.RafData?,
    val oneLink: AppsFlyerOneLink,
    val referralData: DynamicLink.ReferralData?,
) : () -> DynamicLink {

    override fun invoke(): DynamicLink = DynamicLink(
        deepLinkData,
        utmParams,
        rafData,
        "",
        oneLink.shareDomain,
        referralData,
    )
}
