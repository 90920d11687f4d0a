package com.norrivia.sport

import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.social.profile2.SocialProfileFragment
import com.google.android.material.tabs.TabLayout
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.video.gallery.model.SocialVideoGalleryArgsData
import galleryadapter.VideoGalleryAdapter
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import social.video.gallery.SocialVideoGalleryFragment
import social.video.list.SocialVideoListItemUiState

/**
 * The social video gallery (SocialScreenType.VIDEO_GALLERY), over the videos of the back-end stand-in
 * (videos.json, metadata only): the signed-in player's own social profile (opened as in SocialNavTest) has
 * a videos page, whose gallery holds his one video (video-90003); the published gallery, opened by its key,
 * shows the streamers of the published videos by name.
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
        AppRun.openSuggestedFriends(main)
        val account = AppRun.openAccountHub(main)
        waitFor { main.window.decorView.withText("Balance") }
        (account.viewBinding!!.accountRecycler.rowWithText("Social profile").parent as View).performClick()
        val profile = AppRun.shownFragment<SocialProfileFragment>(main)

        // The profile's tabs: its videos page's tab (titled by the label key label_social_videos).
        val tabs = waitFor { profile.view?.find<TabLayout> { it.tabCount > 0 } }
        val videosTab = waitFor { (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == "label_social_videos" } }
        main.runOnUiThread { videosTab.select() }

        val gallery = waitFor { profile.childFragmentManager.fragments.filterIsInstance<SocialVideoGalleryFragment>().firstOrNull { it.view != null } }
        val grid = waitFor { gallery.requireView().find<RecyclerView> { it.adapter is VideoGalleryAdapter } }
        val adapter = grid.adapter as VideoGalleryAdapter
        val videos = waitFor { adapter.items.filterIsInstance<SocialVideoListItemUiState>().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("video-90003"), videos.map { it.videoId })
        assertEquals("demo", videos.single().userNameValue.toString())
    }

    @Test
    fun thePublishedGalleryShowsItsStreamers() {
        val main = AppRun.startToMain()
        val router = GlobalContext.get().get<NavigationProvider>()
        main.runOnUiThread { router.navigate(main, SocialScreenType.VIDEO_GALLERY, SocialVideoGalleryArgsData.Published, false) }
        val gallery = AppRun.shownFragment<SocialVideoGalleryFragment>(main)
        waitFor { gallery.requireView().withText("maria_odds") }
        waitFor { gallery.requireView().withText("andrei.tipster") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
