package model

import content.ContentState
import overlay.TicketState

/** The video player's content state (loading, its error with a retry, or the loaded video). */
data class VideoContentUiState(val content: ContentState)

/** What the player's overlay shows: the video's content (its title and streamer) and its ticket. */
data class VideoOverlay(val content: ContentState, val ticket: TicketState)

/** The video player's overlay state. */
data class VideoOverlayUiState(val overlay: VideoOverlay)

/** Whether the player of the video [videoId] is shown (between PlayerShown and the page's stop). */
data class PlayerVisibilityUiState(val videoId: String, val isVisible: Boolean)
