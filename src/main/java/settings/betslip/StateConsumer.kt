/*
 * Forwards each emitted value to the view fragment. Case 0 binds a SettingsBetslipViewModel, and
 * any other id passes a BaseViewModel to updateListData with a null second argument.
 */
package settings.betslip

import io.reactivex.rxjava3.functions.Consumer
import com.norrivia.menu.databinding.FragmentSettingsJalvedorBinding
import core.fragment.BaseFragment
import listdata.BaseViewModel
import settings.betslip.viewmodel.SettingsBetslipViewModel

class StateConsumer(private val view: AllOnCourtFilterMapper?, private val id: Int) :
    Consumer<Any> {
  @Throws(Throwable::class)
  override fun accept(state: Any) {
    when (id) {
      // SettingsJalvedorPresenter uses case 0 in create and case 1 in observeData. A null view, or
      // one that is not a BaseFragment, fails the cast and throws.
      0 ->
          (view as BaseFragment<FragmentSettingsJalvedorBinding, SettingsBetslipViewModel>).bind(
              state as SettingsBetslipViewModel
          )
      else ->
          (view as BaseFragment<FragmentSettingsJalvedorBinding, SettingsBetslipViewModel>).updateListData(
              state as BaseViewModel,
              null,
          )
    }
  }
}
