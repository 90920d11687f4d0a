/*
 * Shows the notification settings list plus an overlay and an info block that appear only when the
 * view model has disabled info. The presenter and the list delegate are both built lazily by the
 * same resolver with different selectors. createPresenter hands the presenter to the base class,
 * initViews registers the delegate and click listeners once, and bindView reapplies the disabled
 * state on every bind.
 */
package notificationsettings

import android.view.View
import core.fragment.BaseFragment
import clicklisteners.IndexedClickListener
import com.norrivia.menu.databinding.FragmentSettingsNotificationsBinding
import fragmentactions.FragmentClickListener
import com.norrivia.core.contract.MenuListViewModelBase
import notificationmodels.NotificationsSettingsViewModel
import notificationslist.NotificationsSettingsListDelegate
import settings.jalvedor.SettingsJalvedorResolver

class NotificationsSettingsFragment :
    BaseFragment<FragmentSettingsNotificationsBinding, NotificationsSettingsViewModel>(NotificationsSettingsBindingInflater),
    NotificationsSettingsView {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val presenter by lazy(SettingsJalvedorResolver(this, 6))
    private val settingsDelegate by lazy(SettingsJalvedorResolver(this, 7))

    override fun createPresenter(): MenuListViewModelBase<*> {
        return presenter as NotificationsSettingsContract
    }

    override fun initViews(binding: FragmentSettingsNotificationsBinding) {
        // The cast throws if the resolver's selector 7 does not yield a
        // NotificationsSettingsListDelegate.
        addDelegate(settingsDelegate as NotificationsSettingsListDelegate)

        binding.disabledOverlayView.setOnClickListener(IndexedClickListener(4))
        binding.textTextView.setOnClickListener(FragmentClickListener(25, this))
    }

    override fun bindView(binding: FragmentSettingsNotificationsBinding, viewModel: NotificationsSettingsViewModel) {
        setTitle(viewModel.title)

        val disabledInfoData = viewModel.disabledInfo
        // With disabledInfo null, both overlay and container are hidden and the text views get
        // null. When it is set, both are shown and filled from its title and text.
        binding.disabledOverlayView.visibility = if (disabledInfoData != null) View.VISIBLE else View.GONE
        binding.disabledInfoContainer.visibility = if (disabledInfoData == null) View.GONE else View.VISIBLE
        binding.titleTextView.setText(disabledInfoData?.title)
        binding.textTextView.setText(disabledInfoData?.text)
    }
}
