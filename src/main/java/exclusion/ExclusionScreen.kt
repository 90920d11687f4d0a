package exclusion

import accountconfig.UserFeatureAccountConfig
import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.user.feature.peltetro.exclusion.models.ExclusionArgsData
import exclusionui.ExclusionMapper

/** The exclusion screen (time-out, self-exclusion, account closure): the view of its presenter. */
abstract class ExclusionFragment : Fragment() {

    abstract fun getPresenter(): Any

    fun navigateTo(screen: NavigationKey, args: Any?) {
        appKoin().get<NavigationProvider>().navigate(activity, screen, args, false)
    }
}

/** The exclusion screen's presenter: its args, texts and the account config (null until loaded). */
abstract class ExclusionPresenter(
    val args: ExclusionArgsData,
    val mapper: ExclusionMapper,
) {
    var accountConfig: UserFeatureAccountConfig? = null

    abstract fun getView(): Any?
}
