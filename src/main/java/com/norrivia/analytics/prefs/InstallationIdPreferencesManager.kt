/*
 * Provides a stable installation identifier. The first call generates a random UUID and stores it
 * through the pref delegate, and later calls return that stored string.
 */
package com.norrivia.analytics.prefs

import android.content.Context
import com.google.gson.Gson
import java.util.UUID
import preferences.BasePreferencesManager as BasePreferenceManager

class InstallationIdPreferencesManager(context: Context,  gson: Gson) : BasePreferenceManager(context, gson) {

	private companion object {
		const val PREF_NAME = "score_alarm_analytics_prefs"
		const val INSTALLATION_ID = "installation_id_key"
	}

	init {
		initSharedPreferences(PREF_NAME)
	}

	private var installationIdPref: String? by pref(INSTALLATION_ID)

	fun getInstallationId(): String {
		// Generation happens only while the stored value is null.
		return installationIdPref ?: UUID.randomUUID().toString().also { installationIdPref = it }
	}
}
