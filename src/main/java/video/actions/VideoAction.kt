package video.actions

/**
 * What the user does on the video gallery, handled by its view model.
 */
interface VideoAction
