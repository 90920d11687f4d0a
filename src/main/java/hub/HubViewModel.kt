package hub

import androidx.lifecycle.ViewModel
import hubtabs.HubAction
import hubtabs.HubTab
import hubtabs.PrimaryTab
import hubtabs.PrimaryTabSelected
import hubtabs.SecondaryTab
import hubtabs.SecondaryTabSelected
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The hub screen's state: the tab that is selected (the first one at start). */
class HubViewModel : ViewModel() {

    private val _selectedTab = MutableStateFlow<HubTab>(PrimaryTab)

    val selectedTab: StateFlow<HubTab>
        get() = _selectedTab

    fun onAction(action: HubAction) {
        _selectedTab.value = when (action) {
            is PrimaryTabSelected -> PrimaryTab
            is SecondaryTabSelected -> SecondaryTab
        }
    }
}
