package app.share

/** Builds the text a share sends from [ShareLinkParams]. */
object ShareLinkBuilder {

    /**
     * The shared text: the referral link (or, without one, the referral code) and then the social
     * profile's link, one a line; blank parts are left out.
     */
    @JvmStatic
    fun build(params: ShareLinkParams): String =
        listOf(params.referralUrl.ifBlank { params.refcode }, params.socialProfileUrl)
            .filterNot { it.isNullOrBlank() }
            .joinToString("\n")
}
