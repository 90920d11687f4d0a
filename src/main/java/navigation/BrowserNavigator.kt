package navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.feature.dispatch.TaskDispatcher
import app.navigation.BaseNavigator
import com.norrivia.core.dialog.filters.FiltersPickerDialogFragment
import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.navigation.NavigationKey
import config.AppConfig
import screenvisit.ScreenVisitAnalyticsLogger
import timber.log.Timber

/**
 * Opens pages in the in-app browser; [config] gives the query parameters that every page gets.
 * The navigator of the [CoreUiScreenType] keys: BROWSER shows the page in the in-app browser
 * (browser.BrowserFragment, built by the first commit's TaskDispatcher kind 15 with [config]'s
 * extras); BROWSER_EXTERNAL hands the page to the device's browser (Intent.ACTION_VIEW). The
 * callers give the page as [BrowserFragmentArgsData] or as its url alone (a String or Uri).
 * FILTER_PICKER_DIALOG shows the filters picker of its FiltersPickerArgsData
 * (com.norrivia.core.dialog.filters.FiltersPickerDialogFragment).
 */
class BrowserNavigator(
    val config: AppConfig,
    screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger,
) : BaseNavigator(screenVisitAnalyticsLogger) {

    override fun navigate(activity: Activity?, screen: NavigationKey, args: Any?, isContainerActivity: Boolean) {
        when (screen) {
            CoreUiScreenType.BROWSER -> showFragment(activity, screen, createFragment(screen, args), isContainerActivity)
            CoreUiScreenType.BROWSER_EXTERNAL -> {
                val url = browserArgs(args)?.urlWithExtras ?: return
                activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            CoreUiScreenType.FILTER_PICKER_DIALOG ->
                if (args is FiltersPickerArgsData) showFragment(activity, screen, FiltersPickerDialogFragment.newInstance(args), isContainerActivity)
            else -> Timber.w("Navigation for %s is not provided.", screen)
        }
    }

    override fun createFragment(screen: NavigationKey, args: Any?): Fragment {
        if (screen == CoreUiScreenType.FILTER_PICKER_DIALOG && args is FiltersPickerArgsData) {
            return FiltersPickerDialogFragment.newInstance(args)
        }
        val argsData = browserArgs(args)
        if (screen != CoreUiScreenType.BROWSER || argsData == null) {
            throw IllegalArgumentException("Navigation for $screen with $args is not provided.")
        }
        val fragment = TaskDispatcher(argsData, 15, this).invoke() as Fragment
        logScreenVisit(fragment, argsData.screenName)
        return fragment
    }

    /** The page of [args]: the args themselves, or a page of the url alone; null: no page. */
    private fun browserArgs(args: Any?): BrowserFragmentArgsData? = when (args) {
        is BrowserFragmentArgsData -> args
        is CharSequence -> BrowserFragmentArgsData(args.toString())
        is Uri -> BrowserFragmentArgsData(args.toString())
        else -> null
    }
}
