package sectionheader

/**
 * A section header that leads to the video gallery; [requiresLogin] tells whether the gallery
 * asks the user to sign in first.
 */
data class VideoGalleryTarget(val requiresLogin: Boolean)
