package roomsui

import com.norrivia.core.list.CommonAdapterItem

/**
 * The betting rooms section: its [title], the label of its "see all" link ([seeAllLabel]) and one
 * row a room ([items]; empty when no room is loaded).
 */
data class SocialRoomsUiState(
    val title: CharSequence,
    val seeAllLabel: CharSequence,
    val items: List<CommonAdapterItem>,
)
