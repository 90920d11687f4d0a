package gamblingmenupresenter

import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider

/** The responsible-gambling menu screen. */
abstract class PelteTroMenuFragment : Fragment() {

    fun navigateTo(screen: NavigationKey, args: Any?) {
        appKoin().get<NavigationProvider>().navigate(activity, screen, args, false)
    }
}

/** The responsible-gambling menu's presenter: [getView] is its screen while it is shown. */
abstract class PelteTroMenuPresenter {
    abstract fun getView(): Any?
}
