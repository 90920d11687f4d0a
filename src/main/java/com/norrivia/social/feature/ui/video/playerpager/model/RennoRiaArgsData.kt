package com.norrivia.social.feature.ui.video.playerpager.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of the video player pager (≈RennoRia): which videos it pages through (the published feed, a
 * user's videos, or one shared video) and the video to start on.
 */
sealed class RennoRiaArgsData : Parcelable {
    abstract val startVideoId: String?

    @Parcelize
    data class Published(
        override val startVideoId: String? = null,
    ) : RennoRiaArgsData()

    @Parcelize
    data class User(
        override val startVideoId: String? = null,
        val userId: String,
    ) : RennoRiaArgsData()

    /** A single shared video stream. */
    @Parcelize
    data class Shared(
        override val startVideoId: String?,
    ) : RennoRiaArgsData() {

        val videoStreamId: String?
            get() = startVideoId
    }
}
