package photopicker

/**
 * The labels of a photo picker: the camera, gallery and remove-photo choices, the messages shown
 * when the camera or the gallery permission is denied, and the action offered with them.
 */
open class PhotoPickerModel(
    val cameraLabel: CharSequence,
    val galleryLabel: CharSequence,
    val removePhotoLabel: CharSequence,
    val cameraPermissionDeniedMessage: CharSequence,
    val galleryPermissionDeniedMessage: CharSequence,
    val permissionDeniedAction: CharSequence,
)
