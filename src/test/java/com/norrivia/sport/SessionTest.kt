package com.norrivia.sport

import app.session.UserManagerImpl
import app.session.UserManagerViewModel
import app.user.model.SuperBetUser
import backend.BackendServer
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The background session (app.session.UserManagerViewModel): the player signs in and opens his
 * account hub; while the app is in the background the back end books a change of his cash; when
 * the app comes back to the foreground the session loads his user data again through the session
 * service, and the hub shows the new balance.
 */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theSessionLoadsTheBalanceAgainWhenTheAppComesBack() {
        // The program's start, keeping the main screen's controller.
        val mainController = AppRun.startToMainController()
        val main = mainController.get()

        val before = AppRun.signInOnTheLoginScreen(main)
        assertEquals(250.0, before.cashBalance!!, 0.001)
        AppRun.openAccountHub(main)
        val root = main.window.decorView
        waitFor { root.withText("Balance") }

        // The app goes to the background; meanwhile the back end books a deposit of the player.
        mainController.pause().stop()
        setCash("demo", 777.5)
        mainController.restart().start().resume()

        val userManager = GlobalContext.get().get<UserManagerImpl>()
        val after = waitFor { (userManager.currentUser as? SuperBetUser)?.takeIf { it.cashBalance == 777.5 } }
        assertEquals(777.5, after.cashBalance!!, 0.001)
        waitFor { root.shownTextContaining("777") }
        // The background session ran with the app: it took the signed-in player as its user.
        assertEquals("70001", GlobalContext.get().get<UserManagerViewModel>().userId)
    }

    /** Sets the cash of [username]'s balance in the stand-in's users.json. */
    private fun setCash(username: String, cash: Double) {
        val file = File(dataDir, "users.json")
        val json = JsonParser.parseString(file.readText())
        val users = if (json.isJsonArray) json.asJsonArray else json.asJsonObject.getAsJsonArray("users")
        val user = users.map { it.asJsonObject }.first { it.get("username")?.asString == username }
        user.getAsJsonObject("balance").addProperty("cash", cash)
        file.writeText(GsonBuilder().setPrettyPrinting().create().toJson(json))
    }

    companion object {
        private lateinit var dataDir: File
        private var server: BackendServer? = null

        @JvmStatic @BeforeClass fun startBackEnd() {
            dataDir = Files.createTempDirectory("backend").toFile()
            File("stubs/backend/data").copyRecursively(dataDir, overwrite = true)
            server = BackendServer.start(dataDir.toPath(), 0).also {
                System.setProperty("norrivia.remoteConfig.base_url", it.baseUrl())
            }
        }

        @JvmStatic @AfterClass fun stopBackEnd() {
            System.clearProperty("norrivia.remoteConfig.base_url")
            server?.close()
        }
    }
}
