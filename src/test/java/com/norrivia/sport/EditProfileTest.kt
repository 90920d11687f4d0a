package com.norrivia.sport

import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import editprofile.EditProfileFragment
import editprofile.dialog.EditProfileDialogFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The profile editor (SocialScreenType.EDIT_PROFILE): the signed-in player, his social user loaded (as in
 * AppRun.openSuggestedFriends), opens his account details and taps "Edit profile"; the editor shows his bio from
 * the social back end. He changes it and goes back: the first commit's confirmation dialog
 * (EditProfileDialogFragment, DISCARD_CHANGES) asks first, and he stays (its negative button). He saves: the
 * new bio reaches the social back end and his own social profile shows it.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aChangedBioReachesTheSocialBackEndAndShowsOnTheProfile() {
        val main = AppRun.startToMain()
        AppRun.openSuggestedFriends(main)
        val details = AppRun.openAccountDetails(main)
        details.viewBinding!!.recyclerView.rowWithText("Edit profile").performClick()

        val editor = AppRun.shownFragment<EditProfileFragment>(main)
        waitFor { editor.bioInput?.text?.toString()?.takeIf { it == "Weekend accumulators." } }
        editor.bioInput!!.setText("Only tennis now.")

        main.runOnUiThread { main.onBackPressedDispatcher.onBackPressed() }
        val dialog = waitFor {
            editor.childFragmentManager.fragments.filterIsInstance<EditProfileDialogFragment>().firstOrNull { it.view != null }
        }
        waitFor { dialog.requireView().withText("Keep editing") }.performClick()
        waitFor { editor.childFragmentManager.fragments.none { it is EditProfileDialogFragment }.takeIf { it } }

        editor.saveButton!!.performClick()
        waitFor { editor.isAdded.not().takeIf { it } }

        val profile = AppRun.openOwnSocialProfile(main)
        waitFor { profile.requireView().withText("Only tennis now.") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
