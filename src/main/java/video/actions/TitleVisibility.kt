package video.actions

/**
 * Whether the video gallery's app bar shows a title ([Visible]) or none ([Hidden]).
 */
sealed interface TitleVisibility : videogallery.VideoGalleryState
