package com.norrivia.activity.splash.model

import android.os.Parcelable
import com.norrivia.core.navigation.ScreenData
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the splash activity (intent extra "args_data"): the screen to open after the
 * splash instead of the main screen's default tab.
 */
@Parcelize
data class SplashActivityArgsData(
    val screenData: ScreenData? = null,
) : Parcelable
