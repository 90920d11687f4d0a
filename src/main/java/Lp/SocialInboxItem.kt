package Lp

/** A row of the social inbox screen: its toolbar, or its content (the onboarding state). */
sealed interface SocialInboxItem
