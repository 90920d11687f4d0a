package com.norrivia.social.feature.app.chat.ui.model

/** The chat screen's toolbar: its [title] (the community's or user's name), [imageUrl] and [subtitle]. */
data class ChatToolbarUiState(
    val title: CharSequence,
    val imageUrl: String? = null,
    val subtitle: CharSequence? = null,
)
