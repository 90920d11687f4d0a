package surveystorage

import android.content.SharedPreferences
import kotlinx.coroutines.flow.StateFlow

/**
 * The completed surveys kept in [preferences], one string set per survey user
 * ([surveyUserId], set by the survey manager when the user changes). While the manager has
 * registered [changeListener], a write of the current user's set is published at once.
 */
class SharedPrefsCompletedSurveysSource(
    val preferences: SharedPreferences,
) : CompletedSurveysLocalSource {

    /** The user whose surveys are read and written; null until the survey manager sets one. */
    @Volatile
    var surveyUserId: String? = null

    /** The current user's completed survey ids. */
    val completedSurveys = CompletedSurveysState()

    /** Publishes the current user's set again when its key changes. */
    val changeListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        if (key != null && key == keyOf(surveyUserId)) completedSurveys.e(readCompleted(prefs))
    }

    /** The completed survey ids of the current user in [prefs]; empty when no user is set. */
    fun readCompleted(prefs: SharedPreferences): Set<String> {
        val key = keyOf(surveyUserId) ?: return emptySet()
        return prefs.getStringSet(key, null)?.toSet().orEmpty()
    }

    override fun observeCompletedSurveys(): StateFlow<Set<String>> = completedSurveys

    override fun markCompleted(surveyId: String) {
        val key = keyOf(surveyUserId) ?: return
        val updated = readCompleted(preferences) + surveyId
        preferences.edit().putStringSet(key, updated).apply()
        // Published here too, for when no listener is registered.
        completedSurveys.e(updated)
    }

    private fun keyOf(userId: String?): String? = userId?.let { KEY_PREFIX + it }

    companion object {
        /** The preferences file that the app makes this source with. */
        const val PREFERENCES_NAME = "completed_surveys"

        private const val KEY_PREFIX = "completed_surveys_"
    }
}
