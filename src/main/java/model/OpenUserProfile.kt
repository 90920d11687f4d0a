package model

/**
 * Opens the profile of the video's author.
 */
object OpenUserProfile : SocialVideoPlayerActionData
