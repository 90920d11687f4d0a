package com.norrivia.social.feature.ui.video.player.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Args of the social video player: the published video stream to play. */
@Parcelize
data class SocialVideoPlayerArgsData(
    val videoId: String,
) : Parcelable
