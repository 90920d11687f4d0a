package com.norrivia.link

import android.os.Parcelable
import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.link.UtmParams
import kotlinx.parcelize.Parcelize

/**
 * An attribution (AppsFlyer OneLink) link: what it opens ([deepLinkData]), its UTM attribution,
 * the refer-a-friend and referral data it carries, the generated short [link] (empty until it is
 * generated) and the domain that shared links use.
 */
@Parcelize
data class DynamicLink(
    val deepLinkData: DeepLinkData,
    val utmParams: UtmParams? = null,
    val rafData: RafData? = null,
    val link: String = "",
    val shareDomain: String? = null,
    val referralData: ReferralData? = null,
) : Parcelable {

    /** Refer-a-friend data: who invited, in which campaign. */
    @Parcelize
    data class RafData(
        val referrerId: String? = null,
        val campaignId: String? = null,
    ) : Parcelable

    /** Referral programme data: the referrer's code. */
    @Parcelize
    data class ReferralData(
        val referralCode: String? = null,
    ) : Parcelable
}
