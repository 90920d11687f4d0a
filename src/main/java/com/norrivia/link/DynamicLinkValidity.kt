package com.norrivia.link

/**
 * Whether this link is a usable invite: it carries refer-a-friend data that names the inviting
 * user. Onboarding shows the inviter and tags the sign-up name only for such a link.
 */
fun DynamicLink.isValid(): Boolean = !rafData?.referrerId.isNullOrBlank()
