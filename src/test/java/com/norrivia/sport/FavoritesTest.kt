package com.norrivia.sport

import android.view.View
import app.flow.contract.FavoritesFragment
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.withText
import com.norrivia.user.navigation.UserMenuScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The favourite competitions (app.flow.contract.FavoritesFragment with FavoritesCompetitionsPresenter), kept on the
 * device (favorites.FavoriteCompetitionsStore): the user follows ATP Vienna with the star of its competition details
 * (opened from a tennis match's cup tree, AppRun.openCompetitionDetailsFromTheCupTree; the star saves the stats back
 * end's category and competition, "ATP - ATP Vienna" of sport 5), then opens the menu's "Favourites" row
 * (SettingsScreenType.FAVORITES): the page lists it under its sport as the offer names it (sports.json: Tennis).
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aCompetitionFollowedWithItsStarIsListed() {
        val details = AppRun.openCompetitionDetailsFromTheCupTree()
        val main = details.requireActivity() as com.norrivia.sport.ui.main.MainActivity
        val root = details.requireView()
        AppRun.waitFor { root.withText("ATP Vienna") }
        // The star (menu_competition_details' competition_details_favourite) shows once the details loaded.
        val star = AppRun.waitFor { root.findViewById<View>(R.id.competition_details_favourite)?.takeIf { it.isShown } }
        star.performClick()
        AppRun.waitFor { details.getToolbarMenu()?.findItem(R.id.competition_details_favourite)?.takeIf { it.isChecked } }

        AppRun.openMenu(main)
        AppRun.waitFor { main.window.decorView.withText("Favourites") }.performClick()
        val favorites = AppRun.shownFragment<FavoritesFragment>(main).requireView()
        AppRun.waitFor { favorites.withText("ATP - ATP Vienna") }
        AppRun.waitFor { favorites.withText("Tennis") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
