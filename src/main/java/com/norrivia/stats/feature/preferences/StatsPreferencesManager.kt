package com.norrivia.stats.feature.preferences

import android.content.Context
import com.google.gson.Gson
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
}
