/*
 * Applies values from the survey manager's flows. Kind 0 treats each value as a user id for the
 * shared-preferences completed-surveys source; any other kind treats it as an API config for the
 * rest manager.
 */
package app.survey

import android.content.SharedPreferences
import kotlinx.coroutines.flow.FlowCollector
import survey.config.SurveyApiConfig
import surveystorage.SharedPrefsCompletedSurveysSource
import uU.c_2

class SurveySourceCollector(val manager: SurveyManager, val kind: Int) : FlowCollector<Any?> {

    suspend fun initLocalSource(id: String) {
        // The manager's local source must be a SharedPrefsCompletedSurveysSource. Each emitted id
        // replaces surveyUserId and registers changeListener again before the stored surveys are
        // read.
        val localSource = manager.completedSurveysLocalSource as SharedPrefsCompletedSurveysSource
        localSource.surveyUserId = id
        val preferences: SharedPreferences = localSource.preferences
        preferences.registerOnSharedPreferenceChangeListener(localSource.changeListener)
        // Publish the surveys already stored for this id.
        localSource.completedSurveys.e(localSource.readCompleted(preferences))
        c_2.a.f("Local survey source initialized for id: $id.")
    }

    suspend fun initRestSurveys(config: SurveyApiConfig) {
        manager.restManager.initialize(config)
        c_2.a.f("SurveyRestManager initialized for config: $config.")
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> initLocalSource(value as String)
            else -> initRestSurveys(value as SurveyApiConfig)
        }
    }
}
