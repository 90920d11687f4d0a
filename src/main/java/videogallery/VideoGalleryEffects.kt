package videogallery

import video.actions.Hidden
import video.actions.PermissionDenied
import video.actions.RecordVideo
import video.actions.Refresh
import video.actions.TitleVisibility
import video.actions.VideoEffect

/** The gallery has opened the video player: it closes itself. */
object NavigationFinished : VideoEffect

/** The fragment asks for the camera and microphone permissions (for the recorder). */
object RequestCameraPermissions : VideoEffect

/** The gallery's app bar without a title (the same state as video.actions.Hidden). */
val TitleHidden: TitleVisibility get() = Hidden

/** The "new video" item was tapped. */
object VideoScreenAction : Refresh

/** The camera and microphone permissions were granted. */
object VideoPermissionGranted : RecordVideo

/** The permissions in [deniedPermissions] were denied. */
data class VideoPermissionDenied(val deniedPermissions: List<String>) : PermissionDenied {
    override val isPermissionDenied: Boolean get() = deniedPermissions.isNotEmpty()
}
