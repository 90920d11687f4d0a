package com.norrivia.core.flag

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A flag image to load from [url], drawn round when [isCircle]; [width] and [height] are its size
 * in pixels when the source gives one (null keeps the view's own size).
 */
@Parcelize
data class RemoteFlagViewModel(
    val url: String?,
    val isCircle: Boolean = false,
    val width: Int? = null,
    val height: Int? = null,
) : Parcelable
