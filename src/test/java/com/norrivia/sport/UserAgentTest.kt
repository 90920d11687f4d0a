package com.norrivia.sport

import android.os.Build
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

/** The back-end calls of the started app go out with the app's User-Agent (app.jalvedor.UserAgentInterceptor). */
@RunWith(RobolectricTestRunner::class)
class UserAgentTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aCallOfTheAppsClientSendsTheCountryVersionAndBuildAsUserAgent() {
        AppRun.startToMain()
        val client = GlobalContext.get().get<OkHttpClient>()
        // A query that no earlier call had, so the answer comes from the stand-in and not from the cache.
        val url = System.getProperty("norrivia.remoteConfig.base_url") + "cached-example/app-config?probe=user-agent"
        val sent = Executors.newSingleThreadExecutor().submit<String?> {
            client.newCall(Request.Builder().url(url).build()).execute().use { it.networkResponse!!.request.header("User-Agent") }
        }.get()
        assertEquals("Romania/5.8.0 (com.example.sportsapp; build:2024050802; Android ${Build.VERSION.RELEASE}) okhttp/4.12.0", sent)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
