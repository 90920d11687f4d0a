package com.norrivia.sport

import app.flow.contract.FavoritesFragment
import com.norrivia.sport.AppRun.withText
import favoritemodel.CompetitionItem
import favorites.FavoriteCompetitionsStore
import favorites.sync.CompetitionFavoritesRepository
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
 * device (favorites.FavoriteCompetitionsStore): a competition is followed as the competition details' star follows it
 * (CompetitionFavoritesRepository.saveCompetition: the offer's ATP Finals, tournament 411 of tennis), and the page
 * lists it under its sport as the offer names it (sports.json: Tennis). No key of the first commit opens the page (the
 * menu's favourites pager that holds it is not in the first commit), so it is shown on the main screen directly.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aFavouriteCompetitionIsListed() {
        val main = AppRun.startToMain()
        CompetitionFavoritesRepository(GlobalContext.get().get<FavoriteCompetitionsStore>()).saveCompetition(
            CompetitionItem(competitionId = "411", competitionName = "ATP Finals", betRadarSportId = 5, countryCode = null, tournamentIds = listOf("411")),
        )

        main.runOnUiThread {
            main.supportFragmentManager.beginTransaction().add(android.R.id.content, FavoritesFragment()).commitNow()
        }
        val root = AppRun.shownFragment<FavoritesFragment>(main).requireView()
        AppRun.waitFor { root.withText("ATP Finals") }
        AppRun.waitFor { root.withText("Tennis") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
