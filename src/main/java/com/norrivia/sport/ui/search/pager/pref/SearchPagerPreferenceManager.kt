package com.norrivia.sport.ui.search.pager.pref

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Keeps the sport search's recent searches in shared preferences, as one JSON list, newest first.
 */
class SearchPagerPreferenceManager(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
) {
    /** The stored recent searches; empty when nothing was stored or the stored value can't be read. */
    var recentSearchViewModels: List<RecentlySearchItem>
        get() {
            val json = sharedPreferences.getString(KEY_RECENT_SEARCHES, null) ?: return emptyList()
            return try {
                gson.fromJson(json, Array<RecentlySearchItem>::class.java)?.toList().orEmpty()
            } catch (e: JsonParseException) {
                emptyList()
            }
        }
        set(value) {
            sharedPreferences.edit().putString(KEY_RECENT_SEARCHES, gson.toJson(value)).apply()
        }

    private companion object {
        const val KEY_RECENT_SEARCHES = "sport_search_recent_searches"
    }
}
