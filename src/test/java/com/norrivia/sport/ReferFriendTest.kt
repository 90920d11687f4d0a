package com.norrivia.sport

import android.view.View
import android.widget.TextView
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import referafriend.ReferFriendDialogFragment

/**
 * Refer-a-friend: the remote config of the back-end stand-in names the programme (its type and share
 * link), so the signed-in player's account hub shows the invite row; a tap opens the refer-a-friend
 * dialog with its title, description and both buttons; "close" dismisses it.
 */
@RunWith(RobolectricTestRunner::class)
class ReferFriendTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theAccountHubsInviteRowOpensTheReferAFriendDialog() {
        val main = AppRun.startToMain()
        AppRun.signInOnTheLoginScreen(main)
        val account = AppRun.openAccountHub(main)
        AppRun.waitFor { main.window.decorView.withText("Balance") }
        (account.viewBinding!!.accountRecycler.rowWithText("Invite your friends").parent as View).performClick()

        val dialog = AppRun.waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<ReferFriendDialogFragment>()
                .firstOrNull { it.view != null && it.binding.dialogPositiveButton.text.isNotEmpty() }
        }
        val binding = dialog.binding
        listOf<TextView>(binding.dialogTitleView, binding.dialogDescriptionView, binding.dialogPositiveButton, binding.dialogNegativeButton)
            .forEach { assertTrue("${it.id} shows its label", it.isShown && it.text.isNotBlank()) }

        binding.dialogNegativeButton.performClick()
        AppRun.waitFor { main.supportFragmentManager.fragments.none { it is ReferFriendDialogFragment }.takeIf { it } }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
