package com.norrivia.sport

import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import roomtickets.SocialRoomTicketsFragment
import social.onboarding.JoinSocialFormState
import social.rooms.pager.RoomPagerFragment

/**
 * The social onboarding form on a betting room's tickets (SocialRoomTicketsPresenter over the first commit's
 * DaltaVexViewModel): a signed-in player without a social profile opens the Premier League Room from the home list's rooms; its tickets page
 * shows the join form above the tickets, and its Join creates his social profile under his username, after which
 * the form is gone.
 */
@RunWith(RobolectricTestRunner::class)
class RoomOnboardingTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aRoomShowsTheJoinFormAndItsJoinCreatesTheSocialProfile() {
        val main = AppRun.signInWithoutSocialProfile()
        AppRun.homeRow(main) { (it as? app.flow.HomeListItem.Room)?.room?.id == "room-premier-league" }.itemView.performClick()
        val pager = AppRun.shownFragment<RoomPagerFragment>(main)
        val tickets = waitFor { pager.childFragmentManager.fragments.filterIsInstance<SocialRoomTicketsFragment>().firstOrNull() }

        val form = waitFor { tickets.onboardingState as? JoinSocialFormState }
        assertEquals("Join the community", form.title)
        waitFor { tickets.formView?.withText("Join") }.performClick()

        val profile = AppRun.socialProfileOf("70009")
        assertEquals("join.player", profile["username"].asString)
        assertEquals("Jana", profile["firstName"].asString)
        // The sign-up waits 2 s before it loads the new profile again; then the form is gone.
        waitFor { AppRun.afterFrames { tickets.takeIf { it.onboardingState == null && it.formView?.isShown == false } } }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
