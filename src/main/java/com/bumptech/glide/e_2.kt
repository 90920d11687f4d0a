package com.bumptech.glide

import localization.LocalizationManager
import org.koin.core.context.GlobalContext

/**
 * The app's component as the legacy stats screens reach it statically ([u0]): the app's
 * [LocalizationManager] (the one that Koin holds), under the names its callers read it by.
 */
class e_2 private constructor(private val koinLocalizationManager: () -> LocalizationManager) {

    /** The app's localization manager. */
    fun b(): LocalizationManager = koinLocalizationManager()

    /** The app's localization manager ([b]). */
    val localizationManager: LocalizationManager
        get() = b()

    /** The app's localization manager ([b]). */
    fun localizationManager(): LocalizationManager = b()

    companion object {
        /** The app's component; its members look the app's objects up when called. */
        @JvmStatic
        fun u0(): e_2 = e_2 { GlobalContext.get().get<LocalizationManager>() }
    }
}
