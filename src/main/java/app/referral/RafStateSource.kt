package app.referral

/**
 * Source of the refer-a-friend (RAF) state for the screens that show it.
 */
interface RafStateSource
