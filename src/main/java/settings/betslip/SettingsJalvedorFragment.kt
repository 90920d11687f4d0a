/*
 * A settings list screen built from SettingsJalvedorBindingInflater's binding. It resolves its
 * presenter and list adapter lazily on first use, sets the adapter when the view is bound, and
 * sets the toolbar title from each new state. It implements AllOnCourtFilterMapper because
 * StateConsumer takes the view by that type when it delivers states.
 */
package settings.betslip

import com.norrivia.menu.databinding.FragmentSettingsJalvedorBinding
import com.norrivia.core.contract.MenuListViewModelBase
import core.fragment.BaseFragment
import menu.injection.PresenterResolver
import settings.betslip.adapter.SettingsBetslipAdapter
import settings.betslip.viewmodel.SettingsBetslipViewModel

class SettingsJalvedorFragment :
    BaseFragment<FragmentSettingsJalvedorBinding, SettingsBetslipViewModel>(
        SettingsJalvedorBindingInflater,
    ),
    AllOnCourtFilterMapper {
  private val presenter by lazy(PresenterResolver(this, 29))
  private val jalvedorViewModel by lazy(SettingsJalvedorResolver(this, 0))

  override fun FragmentSettingsJalvedorBinding.onBindView() {
    // This cast holds only while case 0 of SettingsJalvedorResolver resolves
    // SettingsBetslipAdapter.
    setupAdapter(jalvedorViewModel as SettingsBetslipAdapter)
  }

  override fun FragmentSettingsJalvedorBinding.bindState(viewModel: SettingsBetslipViewModel) {
    setupToolbar(viewModel.toolbarTitle)
  }

  override fun provideViewModel(): MenuListViewModelBase<*> {
    // This throws ClassCastException unless the resolved presenter implements ChatMessageActions,
    // as SettingsJalvedorPresenter does.
    return presenter as ChatMessageActions
  }
}
