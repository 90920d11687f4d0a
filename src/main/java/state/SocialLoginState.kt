package state

/** Whether signing in with a social account is offered (from the app config). */
data class SocialLoginState(val isSocialLoginEnabled: Boolean)
