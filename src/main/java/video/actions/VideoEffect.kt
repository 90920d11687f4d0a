package video.actions

/**
 * A one-off effect of the video screens that their fragment carries out: show the permission
 * denied alert, request the camera permissions, leave the screen.
 */
interface VideoEffect : state.Effect
