/*
 * Keeps two analytics flags, onboarding answered and usage statistics enabled, in the
 * analytics_prefs store. The first read of each flag on an instance runs a one-time migration.
 * That migration copies any value from the legacy preference file through the normal setters and
 * then deletes the legacy key. statisticsEnabledSubject publishes the stored statistics flag and
 * each later updateStatisticsEnabled call.
 */
package com.norrivia.analytics.prefs

import android.content.Context
import com.google.gson.Gson
import io.reactivex.rxjava3.subjects.BehaviorSubject
import preferences.BasePreferencesManager as BasePreferenceManager
import extensions.invokeIf

class AnalyticsPreferenceManager(private val context: Context, gson: Gson) :
  BasePreferenceManager(context, gson) {

  private companion object {
    const val ANALYTICS_ONBOARDING_ANSWERED_KEY = "isAnalyticsOnboardingAnswered"
    const val V1_PREF_ANALYTIC_ANSWERED_KEY = "key_analytics_popup_answered"

    const val USAGE_STATISTICS_KEY = "isUsageStatisticsEnabled"
    const val V1_PREF_ANALYTICS_ENABLED_KEY = "key_analytics_enabled"

    const val V1_PREF_NAME = "norriviaAccountPrefs"
  }

  /**
   * Set before migrating, so migration runs at most once per instance even if it fails.
   */
  private var isAnalyticsOnboardingAnsweredMigrated = false
  private var isUsageStatisticsMigrated = false

  /**
   * Lazy, so the legacy file is opened only when a migration first runs.
   */
  private val v1prefs by lazy { context.getSharedPreferences(V1_PREF_NAME, Context.MODE_PRIVATE) }

  /**
   * Seeded with the stored value; when none is stored, subscribers get nothing until the first
   * updateStatisticsEnabled.
   */
  val statisticsEnabledSubject by lazy {
    (isUsageStatisticsEnabled()?.let { BehaviorSubject.createDefault(it) } ?: BehaviorSubject.create())
  }

  init {
    // Runs in init so getSharedPreferences has a store before any read or write.
    initSharedPreferences("analytics_prefs")
  }

  fun isAnalyticsOnboardingAnswered(): Boolean {
    if (!isAnalyticsOnboardingAnsweredMigrated) {
      isAnalyticsOnboardingAnsweredMigrated = true
      migrateAnalyticsOnboardingAnsweredFromV1ToV2()
    }
    return getSharedPreferences()?.getBoolean(
      ANALYTICS_ONBOARDING_ANSWERED_KEY,
      false
    ) ?: false
  }

  private fun migrateAnalyticsOnboardingAnsweredFromV1ToV2() {
    // The legacy key is removed after copying, so later instances find nothing to migrate.
    if (v1prefs.contains(V1_PREF_ANALYTIC_ANSWERED_KEY)) {
      setAnalyticsOnboardingAnswered(v1prefs.getBoolean(V1_PREF_ANALYTIC_ANSWERED_KEY, false))
      v1prefs.edit()
        .remove(V1_PREF_ANALYTIC_ANSWERED_KEY)
        .apply()
    }
  }

  fun isUsageStatisticsEnabled(): Boolean? {
    if (!isUsageStatisticsMigrated) {
      isUsageStatisticsMigrated = true
      migrateStatisticsEnabledFromV1ToV2()
    }
    val sharedPreferences = getSharedPreferences()
    val containsUsageStatisticsKey = sharedPreferences?.contains(USAGE_STATISTICS_KEY) ?: false
    // The key-presence check gates the read through invokeIf, and the nullable result lets callers
    // tell an unset flag from false.
    return invokeIf({ getSharedPreferences()?.getBoolean(USAGE_STATISTICS_KEY, false) }, containsUsageStatisticsKey)
  }

  private fun migrateStatisticsEnabledFromV1ToV2() {
    if (v1prefs.contains(V1_PREF_ANALYTICS_ENABLED_KEY)) {
      // Goes through updateStatisticsEnabled so the migrated value is also emitted on the subject.
      updateStatisticsEnabled(v1prefs.getBoolean(V1_PREF_ANALYTICS_ENABLED_KEY, false))
      v1prefs.edit()
        .remove(V1_PREF_ANALYTICS_ENABLED_KEY)
        .apply()
    }
  }

  fun setAnalyticsOnboardingAnswered(value: Boolean) {
      getSharedPreferences()?.edit()?.putBoolean(ANALYTICS_ONBOARDING_ANSWERED_KEY, value)?.apply()
  }

  fun setUsageStatisticsEnabled(value: Boolean?) {
    // A null argument is stored as false, so afterwards the flag reads as set rather than null.
    getSharedPreferences()?.edit()?.putBoolean(USAGE_STATISTICS_KEY, value ?: false)?.apply()
  }

  fun updateStatisticsEnabled(enabled: Boolean) {
    setUsageStatisticsEnabled(enabled)
    statisticsEnabledSubject.onNext(enabled)
  }
}
