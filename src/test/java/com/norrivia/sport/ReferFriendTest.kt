package com.norrivia.sport

import android.widget.TextView
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.ticket.navigation.TicketUserScreenType
import com.norrivia.user.feature.oldraf.model.ReferAFriendDialogArgsData
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import referafriend.ReferFriendDialogFragment

/**
 * Refer-a-friend (INVITE_FRIENDS): opened from the main screen through the app's navigation, the
 * dialog shows its title, description and both buttons (mapped by its presenter from the args);
 * "close" dismisses it.
 */
@RunWith(RobolectricTestRunner::class)
class ReferFriendTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun inviteFriendsOpensTheReferAFriendDialogWithItsLabels() {
        val main = AppRun.startToMain()
        val args = ReferAFriendDialogArgsData("demo", "Demo", null, "https://share.example/invite/demo", false)
        main.runOnUiThread {
            GlobalContext.get().get<NavigationProvider>().navigate(main, TicketUserScreenType.INVITE_FRIENDS, args, false)
        }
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
