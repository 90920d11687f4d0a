package video.actions

/** The answer to the video gallery's camera and microphone permission request; the alert shows only when [isPermissionDenied]. */
interface PermissionDenied : VideoAction {
    val isPermissionDenied: Boolean
}
