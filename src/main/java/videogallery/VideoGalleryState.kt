package videogallery

import state.ViewState

/** A state of the video gallery's view that its fragment draws: the app bar's title (video.actions.TitleVisibility). */
interface VideoGalleryState : ViewState
