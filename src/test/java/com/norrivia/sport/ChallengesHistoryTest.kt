package com.norrivia.sport

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import android.view.View
import challenges2.ChallengesProfileFragment
import challengeshistory.ChallengesHistoryFragment
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import midador.MidaDorScreen
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The challenges history (SocialScreenType.CHALLENGES_HISTORY): a tap on the profile's past challenge (the
 * challenges page, opened as in ChallengesTest) opens it on that challenge (leagues.json's Corner Kings) with its
 * division's final standings; its selector opens the selection sheet of the past challenges (midador.MidaDorScreen),
 * and the pick of another one (Derby Days) shows that one's division.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengesHistoryTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun thePastChallengeOpensTheHistoryAndAPickShowsAnotherDivision() {
        val main = AppRun.openLeaguesScreen(AppRun.startToMain(), SocialScreenType.USER_PROFILE_CHALLENGES)

        val page = AppRun.shownFragment<ChallengesProfileFragment>(main)
        AppRun.click(AppRun.waitFor { tagged(page.requireView(), "pastChallenge") })
        val history = AppRun.shownFragment<ChallengesHistoryFragment>(main)
        AppRun.waitFor { AppRun.composeNode(history.requireView(), "Corner Kings (Weekly)") }
        AppRun.waitFor { AppRun.composeNode(history.requireView(), "goalhunter") }

        AppRun.click(AppRun.waitFor { tagged(history.requireView(), "pastChallengeSelector") })
        val sheet = AppRun.shownFragment<MidaDorScreen>(main)
        AppRun.waitFor { tagged(sheet.requireView(), "pastChallengeItemSelected") }
        AppRun.click(AppRun.waitFor { AppRun.composeNode(sheet.requireView(), "Derby Days")?.let { clickableRow(it) } })

        AppRun.waitFor { AppRun.composeNode(history.requireView(), "Derby Days (Weekly)") }
        AppRun.waitFor { AppRun.composeNode(history.requireView(), "parlay.pete") }
    }

    private fun tagged(root: View, tag: String): SemanticsNode? =
        AppRun.composeNodes(root).firstOrNull { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == tag }

    /** The clickable row that holds [node]. */
    private fun clickableRow(node: SemanticsNode): SemanticsNode? {
        var current: SemanticsNode? = node
        while (current != null && current.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsActions.OnClick) { null } == null) {
            current = current.parent
        }
        return current
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
