package jp

/**
 * What the social feed screen asks of its presenter (SocialFeedPresenter).
 */
interface SocialFeedContract
