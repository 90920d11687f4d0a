package model

/**
 * An action that the social video player screen sends to SocialVideoPlayerViewModel.handleAction.
 */
interface SocialVideoPlayerActionData
