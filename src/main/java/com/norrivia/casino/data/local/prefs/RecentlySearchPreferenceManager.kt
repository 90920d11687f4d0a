package com.norrivia.casino.data.local.prefs

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.norrivia.casino.data.model.search.SearchResultModel

/**
 * Keeps the recently searched results in shared preferences, as one JSON list, newest first.
 */
class RecentlySearchPreferenceManager(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
) {
    /** The stored list; empty when nothing was stored or the stored value can't be read. */
    fun getRecentlySearchedItems(): List<SearchResultModel> {
        val json = sharedPreferences.getString(KEY_RECENTLY_SEARCHED, null) ?: return emptyList()
        return try {
            gson.fromJson(json, Array<SearchResultModel>::class.java)?.toList().orEmpty()
        } catch (e: JsonParseException) {
            emptyList()
        }
    }

    fun setRecentlySearchedItems(items: List<SearchResultModel>) {
        sharedPreferences.edit().putString(KEY_RECENTLY_SEARCHED, gson.toJson(items)).apply()
    }

    fun clear() {
        sharedPreferences.edit().remove(KEY_RECENTLY_SEARCHED).apply()
    }

    private companion object {
        const val KEY_RECENTLY_SEARCHED = "recently_searched_items"
    }
}
