package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

/** A link to a page of the user's account: deposit, identity check (KYC), privacy or bonuses. */
@Parcelize
data class UserProfileDeepLinkData(
    val path: Path,
) : DeepLinkData() {

    enum class Path {
        DEPOSIT,
        KYC,
        PRIVACY,
        BONUSES,
    }
}
