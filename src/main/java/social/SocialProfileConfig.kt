package social

/**
 * The profile settings of the social config: the label key of the message that a private profile
 * shows to those who do not follow it ([privateProfileMessage]; null or blank for the default
 * label "label_social_profile_private_empty").
 */
data class SocialProfileConfig(
    val privateProfileMessage: String? = null,
)
