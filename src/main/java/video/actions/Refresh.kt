package video.actions

/** The gallery's "new video" item was tapped: the view model checks the user (signed in, not restricted) before the permissions are asked for. */
interface Refresh : VideoAction
