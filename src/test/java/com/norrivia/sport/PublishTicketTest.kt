package com.norrivia.sport

import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.ui.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import social.feed.ui.UserFeedFragment
import java.util.concurrent.TimeUnit

/**
 * Publishing a ticket to the social feed (the social back end's share call, kept by the stand-in first in the
 * player's social.json userTickets): the demo player publishes his ticket 1000000001 from its details' banner, and a
 * new quick bet on Arsenal - Chelsea from the placed-ticket dialog with its publish switch on; each then shows first
 * in his own profile's tickets, and the details offer publishing no more. A player without a social profile is not
 * offered publishing in the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class PublishTicketTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aTicketPublishedFromItsDetailsShowsFirstInTheProfile() {
        val main = AppRun.startToMain()
        AppRun.openOwnTicket(main)
        waitFor { main.window.decorView.find<Button> { it.isShown && it.text.toString() == "Publish" } }.performClick()
        waitFor { ownSharedTickets().firstOrNull()?.takeIf { it == "1000000001" } }
        waitFor { if (main.window.decorView.withText(BANNER) == null) Unit else null }
        ownFeedShows(main, "Liverpool - Everton")
    }

    @Test
    fun aTicketPlacedWithThePublishSwitchOnShowsFirstInTheProfile() {
        val main = AppRun.startToMain()
        AppRun.signInWithSocialUser()
        AppRun.placeQuickBet(main, "1001", "1 2,10")
        dialogText(main, "Publish to the social feed")
        dialogText(main, "Go to my tickets").performClick()
        val placed = AppRun.backEndData("tickets").asJsonArray.last().asJsonObject["ticketId"].asString
        waitFor { ownSharedTickets().firstOrNull()?.takeIf { it == placed } }
        ownFeedShows(main, "Arsenal - Chelsea")
    }

    @Test
    fun aPlayerWithoutASocialProfileIsNotOfferedPublishing() {
        val main = AppRun.signInWithoutSocialProfile()
        AppRun.placeQuickBet(main, "1001", "1 2,10")
        dialogText(main, "Go to my tickets")
        assertNull(dialogs(main).firstNotNullOfOrNull { it.withText("Publish to the social feed") })
    }

    /** The ids of the demo player's shared tickets on the social back end, in their order. */
    private fun ownSharedTickets(): List<String> {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val tickets = AppRun.backEndData("social").asJsonObject["userTickets"].asJsonObject["70001"] ?: return emptyList()
        return tickets.asJsonArray.map { it.asJsonObject["ticketId"].asString }
    }

    /** His own profile's tickets page lists [text] in its first card. */
    private fun ownFeedShows(main: MainActivity, text: String) {
        val profile = AppRun.openOwnSocialProfile(main)
        // His own profile opens on its challenges page (the sample turns the leagues on): he taps Tickets.
        val tabs = waitFor { profile.view?.find<com.google.android.material.tabs.TabLayout> { it.tabCount > 0 } }
        val ticketsTab = waitFor { (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == "Tickets" } }
        main.runOnUiThread { ticketsTab.select() }
        val feed = waitFor { profile.childFragmentManager.fragments.filterIsInstance<UserFeedFragment>().firstOrNull { it.view != null } }
        feed.binding!!.recyclerView.rowWithText(text)
    }

    /** The shown text [text] of the ticket dialog, once its result has expanded (the clock moves on while waiting). */
    private fun dialogText(main: MainActivity, text: String): View = waitFor {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        dialogs(main).firstNotNullOfOrNull { it.withText(text) }
    }

    private fun dialogs(main: MainActivity): List<View> = main.supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

    companion object {
        private const val BANNER = "Publish this ticket to your social feed."

        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
