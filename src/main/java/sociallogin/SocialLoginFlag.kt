package sociallogin

/** Whether the social (Google, Apple) login buttons are offered, from the build-type config. */
data class SocialLoginFlag(val isEnabled: Boolean)
