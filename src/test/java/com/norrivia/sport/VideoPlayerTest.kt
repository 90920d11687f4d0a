package com.norrivia.sport

import app.mapping2.SocialVideoPlayerFragment
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.waitFor
import android.view.View
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import rennoria.RennoRiaFragment

/**
 * The social video player pager (SocialScreenType.VIDEO_PLAYER_PAGER, rennoria.RennoRiaFragment): a tap on a
 * video of the signed-in player's own videos (his profile's videos page; the back-end stand-in's videos.json
 * gives him video-90003) opens the pager on that video, whose page (app.mapping2.SocialVideoPlayerViewModel's overlay)
 * names it and its streamer.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aTapOnAProfilesVideoOpensItsPlayer() {
        val main = AppRun.startToMain()
        val gallery = AppRun.openProfileVideos(main)
        waitFor { gallery.requireView().find<View> { it.contentDescription == "video-90003" && it.isShown } }.performClick()

        val pager = AppRun.shownFragment<RennoRiaFragment>(main)
        val page = waitFor { pager.childFragmentManager.fragments.filterIsInstance<SocialVideoPlayerFragment>().firstOrNull { it.view != null } }
        assertEquals("video-90003", page.argsData.videoId)
        // The page's overlay (its Compose content) shows the view model's content: the video's title and streamer.
        waitFor { AppRun.composeNode(page.requireView(), "video-90003") }
        waitFor { AppRun.composeNode(page.requireView(), "demo") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
