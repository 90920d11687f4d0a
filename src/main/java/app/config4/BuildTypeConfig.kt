package app.config4

/**
 * The build-type config (debug or release build) as the screens that read its switches see it:
 * whether the build offers social login (the link-handling screen's referrer invites show its
 * buttons then).
 */
interface BuildTypeConfig : AnalyticsHolder {
    val enableSocialLogin: Boolean
}
