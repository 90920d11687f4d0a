package com.norrivia.core.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A screen to open later (after login, from the splash, from a recent search): its key and the
 * args that its fragment reads. Some callers name the two parts key and args.
 */
@Parcelize
data class ScreenData(
    val screenType: NavigationKey,
    val argsData: Parcelable? = null,
) : Parcelable {

    val key: NavigationKey
        get() = screenType

    val args: Parcelable?
        get() = argsData
}

/** Builds the screen data from a key and args that may not be Parcelable (those are dropped). */
fun ScreenData(key: NavigationKey, args: Any?): ScreenData = ScreenData(key, args as? Parcelable)

/** Builds the screen data from a key and its (Parcelable) args. */
fun ScreenData(screenType: NavigationKey, data: Parcelable): ScreenData = ScreenData(screenType, argsData = data)
