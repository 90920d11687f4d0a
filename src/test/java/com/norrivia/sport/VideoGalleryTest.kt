package com.norrivia.sport

import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import androidx.recyclerview.widget.RecyclerView
import galleryadapter.VideoGalleryAdapter
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import social.video.gallery.SocialVideoGalleryFragment
import social.video.list.SocialVideoListItemUiState

/**
 * The social video gallery (SocialScreenType.VIDEO_GALLERY), over the videos of the back-end stand-in
 * (videos.json, metadata only): the signed-in player's own social profile (opened as in SocialNavTest) has
 * a videos page, whose gallery holds his one video (video-90003) and whose new-video item asks him for the camera; the published gallery, opened by the
 * video link (norrivia://video) for the signed-in player, shows the streamers of the published videos by name.
 */
@RunWith(RobolectricTestRunner::class)
class VideoGalleryTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theProfilesVideosPageShowsThePlayersVideos() {
        val main = AppRun.startToMain()
        val gallery = AppRun.openProfileVideos(main)
        val grid = waitFor { gallery.requireView().find<RecyclerView> { it.adapter is VideoGalleryAdapter } }
        val adapter = grid.adapter as VideoGalleryAdapter
        val videos = waitFor { adapter.items.filterIsInstance<SocialVideoListItemUiState>().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("video-90003"), videos.map { it.videoId })
        assertEquals("demo", videos.single().userNameValue.toString())
    }

    @Test
    fun aSignedInPlayersNewVideoAsksForTheCamera() {
        val main = AppRun.startToMain()
        val gallery = AppRun.openProfileVideos(main)
        // His own gallery starts with the "new video" item; its tap asks a signed-in player for the camera and
        // microphone (a signed-out one is asked to sign in).
        waitFor { gallery.requireView().withText("New video") }.performClick()
        val request = waitFor { shadowOf(main).lastRequestedPermission }
        assertEquals(listOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO"), request.requestedPermissions.toList())
    }

    @Test
    fun thePublishedGalleryShowsItsStreamers() {
        AppRun.signInOnTheLoginScreen(AppRun.startToMain())
        val gallery = AppRun.shownFragment<SocialVideoGalleryFragment>(AppRun.openLink("norrivia://video"))
        waitFor { gallery.requireView().withText("maria_odds") }
        waitFor { gallery.requireView().withText("andrei.tipster") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
