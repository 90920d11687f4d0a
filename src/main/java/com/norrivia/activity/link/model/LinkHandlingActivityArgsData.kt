package com.norrivia.activity.link.model

import android.os.Parcelable
import com.norrivia.core.link.DeepLinkData
import kotlinx.parcelize.Parcelize

/** Arguments of LinkHandlingActivity (intent extra "args_data"): the link to open. */
@Parcelize
data class LinkHandlingActivityArgsData(
    val deepLinkData: DeepLinkData,
) : Parcelable
