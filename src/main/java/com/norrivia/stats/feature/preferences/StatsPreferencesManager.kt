package com.norrivia.stats.feature.preferences

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.BasePreferencesManager

/**
 * The stats feature's stored flags.
 */
class StatsPreferencesManager(
    context: Context,
    gson: Gson,
) : BasePreferencesManager(context, gson) {

    init {
        // Renaming this file name loses every stored flag.
        initSharedPreferences("stats_prefs_manager")
    }

    /**
     * Set once the soccer player match stats dialog has been shown.
     */
    var soccerPlayerMatchStatsDialogShown: Boolean by pref(false)

    fun isSoccerPlayerMatchStatsDialogShown(): Boolean = soccerPlayerMatchStatsDialogShown

    private val soccerPlayerMatchStatsDialogShownFlow by lazy { MutableStateFlow(soccerPlayerMatchStatsDialogShown) }

    /** Stores whether the soccer player match stats dialog has been shown. */
    fun setIsSoccerPlayerMatchStatsDialogShown(shown: Boolean) {
        soccerPlayerMatchStatsDialogShown = shown
        soccerPlayerMatchStatsDialogShownFlow.value = shown
    }

    /** Whether the soccer player match stats dialog has been shown: now, then each change. */
    fun getIsSoccerPlayerMatchStatsDialogShown(): Flow<Boolean> = soccerPlayerMatchStatsDialogShownFlow
}
