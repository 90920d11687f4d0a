/*
 * Shows a notifications pager screen. The fragment inflates its binding through
 * NotificationsPagerInflater and uses the injected contract as its view model. Each view state
 * passed to render sets the toolbar title, shows or hides the empty screen, and sets whether the
 * tab bar is visible.
 */
package app.menu

import android.view.MenuItem
import androidx.core.view.isVisible
import basefragment.BaseBindingFragment
import com.norrivia.menu.databinding.FragmentNotificationsPagerBinding
import com.norrivia.menu.settings.navigation.SettingsScreenType
import fragmentextensions.setToolbarTitle
import notificationsadapter.NotificationsFragmentAdapter
import notificationspagermodel.NotificationsPagerViewState
import org.koin.android.ext.android.inject
import com.norrivia.sport.R

class NotificationsPagerFragment :
    BaseBindingFragment<FragmentNotificationsPagerBinding, NotificationsPagerViewState>(NotificationsPagerInflater),
    NotificationsPagerView {

    private val viewModel: NotificationsPagerContract by inject()

    override fun FragmentNotificationsPagerBinding.onBindingCreated() {
        setLayoutRes(2131689491)
    }

    override fun createViewModel() = viewModel

    override fun createPagerAdapter() = NotificationsFragmentAdapter(this, childFragmentManager, 1)

    /**
     * Only the settings item is handled here, and it opens the notification settings screen; every
     * other item goes to the base handling.
     */
    override fun onMenuItemSelected(item: MenuItem) {
        if (item.itemId == R.id.menuItemSettings) {
            navigateTo(SettingsScreenType.NOTIFICATIONS, null)
        } else {
            super.onMenuItemSelected(item)
        }
    }

    override fun FragmentNotificationsPagerBinding.render(viewModel: NotificationsPagerViewState) {
        with(viewModel) {
            setToolbarTitle(title)

            // A present emptyState is shown; a null one hides any empty screen left from an
            // earlier state.
            emptyState?.let { showEmptyScreen(it) } ?: hideEmptyScreen()

            // Tabs only make sense with choices, so a single page or none hides the tab bar, while
            // two or more pages show it.
            tabLayout.isVisible = pages.size > 1
        }
    }
}
