package com.norrivia.social.feature.app.homepager.prefs

import android.content.SharedPreferences

/**
 * Keeps the home pager's last selected page index, so the pager opens on it the next time it is
 * built. The index is -1 until a page has been selected.
 */
class SocialHomePagerPrefsManager(private val preferences: SharedPreferences) {

    fun getLastExplorePagerIndex(): Int = preferences.getInt(KEY_LAST_EXPLORE_PAGER_INDEX, NO_INDEX)

    fun setLastExplorePagerIndex(index: Int) {
        preferences.edit().putInt(KEY_LAST_EXPLORE_PAGER_INDEX, index).apply()
    }

    companion object {
        const val PREFS_NAME = "social_home_pager_prefs"
        const val KEY_LAST_EXPLORE_PAGER_INDEX = "last_explore_pager_index"
        const val NO_INDEX = -1
    }
}
