package hub

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** The hub screen; its tab clicks go to its [HubViewModel]. */
class HubFragment : Fragment() {

    private val hubViewModel: HubViewModel by lazy { ViewModelProvider(this)[HubViewModel::class.java] }

    fun viewModel(): HubViewModel = hubViewModel
}
