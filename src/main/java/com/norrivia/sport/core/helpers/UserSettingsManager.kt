package com.norrivia.sport.core.helpers

import android.content.Context
import com.google.gson.Gson
import com.norrivia.sport.core.models.UserSettings
import com.norrivia.sport.jalvedor.settings.models.JalveDorSettings
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.core.Observable
import logging.Logger
import preferences.BasePreferencesManager

/**
 * Keeps the user's app settings (the betslip settings among them) in their own preferences file
 * as JSON and publishes every change: [userSettingsSubject] gives the whole settings,
 * [userJalveDorSettingsSubject] just the betslip part. The latest settings are read at start, so
 * both streams replay a value at once.
 */
class UserSettingsManager(
    context: Context,
    gson: Gson,
) : BasePreferencesManager(context, gson) {

    init {
        initSharedPreferences("user_settings_prefs")
    }

    /** The settings as they are now, replayed to each new subscriber. */
    val userSettingsSubject: BehaviorSubject<UserSettings> = BehaviorSubject.createDefault(readSettings())

    /** The latest settings. */
    val lastUserSettings: UserSettings
        get() = userSettingsSubject.value ?: UserSettings()

    /** The betslip part of the settings, on every change of the settings. */
    val userJalveDorSettingsSubject: Observable<JalveDorSettings>
        get() = userSettingsSubject.map { it.jalveDorSettings ?: JalveDorSettings() }

    /** The ids of the matches that are listed with super stats. */
    fun getMatchIdsWithSuperStats(): Set<Long> = lastUserSettings.matchIdsWithSuperStats

    /** Stores the match ids that are listed with super stats (the offer refreshes them). */
    fun setMatchIdsWithSuperStats(ids: Set<Long>) {
        store(lastUserSettings.copy(matchIdsWithSuperStats = ids))
    }

    /** Stores [settings] as the betslip settings and publishes the new settings. */
    fun storeUserJalveDorSettings(settings: JalveDorSettings?) {
        store(lastUserSettings.copy(jalveDorSettings = settings ?: JalveDorSettings()))
    }

    private fun store(settings: UserSettings) {
        try {
            save(KEY_USER_SETTINGS, gson.toJson(settings))
        } catch (e: Throwable) {
            Logger.logError(e)
        }
        userSettingsSubject.onNext(settings)
    }

    private fun readSettings(): UserSettings {
        val json = getSharedPreferences()?.getString(KEY_USER_SETTINGS, null) ?: return UserSettings()
        return try {
            gson.fromJson(json, UserSettings::class.java) ?: UserSettings()
        } catch (e: Throwable) {
            Logger.logError(e)
            UserSettings()
        }
    }

    private companion object {
        const val KEY_USER_SETTINGS = "key_user_settings"
    }
}
