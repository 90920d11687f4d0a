/*
 * Checks that InstallationIdPreferencesManager creates a random UUID once, returns the same id
 * from a new instance on the same context, and stores it in its named preferences file under its
 * key.
 */
package com.norrivia.analytics.prefs

import android.content.Context
import com.google.gson.Gson
import java.util.UUID
import org.junit.After
import org.koin.core.context.stopKoin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InstallationIdPreferencesManagerTest {
    /** The app's onCreate starts Koin for each test; Koin's context outlives the test. */
    @After fun stopKoinOfTheApp() = stopKoin()


    @Test
    fun installationIdIsOneRandomUuidKeptUnderItsKey() {
        val context: Context = RuntimeEnvironment.getApplication()
        val id = InstallationIdPreferencesManager(context, Gson()).getInstallationId()

        // Parsing and printing again gives the canonical UUID text, so equality shows the id is
        // already in that form; a malformed id throws and fails the test.
        assertEquals(id, UUID.fromString(id).toString())
        // A second instance reads the stored id instead of creating a new one.
        assertEquals(id, InstallationIdPreferencesManager(context, Gson()).getInstallationId())
        val stored = context.getSharedPreferences("score_alarm_analytics_prefs", Context.MODE_PRIVATE)
        assertEquals(id, stored.getString("installation_id_key", null))
    }
}
