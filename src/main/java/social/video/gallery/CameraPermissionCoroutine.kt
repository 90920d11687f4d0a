/*
 * Suspends until the camera and audio permission request finishes. It then sends
 * VideoPermissionGranted, or VideoPermissionDenied carrying the refused permissions, to the
 * fragment's view model. Any other exception propagates to the caller.
 */
package social.video.gallery

import kotlinx.coroutines.rx3.await
import permissions.PermissionDeniedException
import permissions.requestPermissionsRx
import videogallery.VideoPermissionDenied
import videogallery.VideoPermissionGranted

internal suspend fun SocialVideoGalleryFragment.requestCameraPermissions() {
    val action = try {
        requestPermissionsRx(6620, "android.permission.CAMERA", "android.permission.RECORD_AUDIO").await()
        VideoPermissionGranted
    } catch (ex: PermissionDeniedException) {
        VideoPermissionDenied(ex.deniedPermissions)
    }

    requireViewModel().handleAction(action)
}
