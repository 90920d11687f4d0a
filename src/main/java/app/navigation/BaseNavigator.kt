package app.navigation

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.bottomsheet.BottomSheetFragment
import com.google.android.material.color.MaterialColors
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import screenvisit.ScreenVisitAnalyticsLogger

/**
 * Base of the feature navigators: each builds the fragments of its own screen keys
 * (createFragment) and decides how they open (navigate). This class shows a built fragment in the
 * activity and logs the screen visit.
 */
abstract class BaseNavigator(
    private val screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger,
) : NavigationProvider {

    abstract override fun navigate(activity: Activity?, screen: NavigationKey, args: Any?, isContainerActivity: Boolean)

    abstract fun createFragment(screen: NavigationKey, args: Any?): Fragment

    override fun fragmentFor(screen: NavigationKey, args: Any?): Fragment = createFragment(screen, args)

    /**
     * Dialogs are shown over the activity, and so is the survey sheet ([BottomSheetFragment], a
     * plain fragment that draws its own sheet): it is added over the whole content and onto the
     * back stack. Other fragments go into the activity's fragment container (the view with id
     * fragment_container) and onto the back stack; with [isContainerActivity], when a screen
     * already covers the whole content, or when the activity has no such container, they cover the
     * whole content, on the theme's background. Without a FragmentActivity
     * nothing can be shown.
     */
    fun showFragment(activity: Activity?, screen: NavigationKey, fragment: Fragment, isContainerActivity: Boolean) {
        val host = activity as? FragmentActivity ?: return
        val fragmentManager = host.supportFragmentManager
        val tag = screen.toString()
        if (fragment is DialogFragment) {
            fragment.show(fragmentManager, tag)
            return
        }
        val containerId = host.resources.getIdentifier("fragment_container", "id", host.packageName)
        // A screen opened from one that covers the whole content covers it too, so it shows on top.
        val coversContent = isContainerActivity || fragmentManager.findFragmentById(android.R.id.content) != null
        val targetId =
            if (!coversContent && containerId != 0 && host.findViewById<android.view.View>(containerId) != null) {
                containerId
            } else {
                android.R.id.content
            }
        val transaction = fragmentManager.beginTransaction()
        if (fragment is BottomSheetFragment) {
            transaction.add(android.R.id.content, fragment, tag)
        } else {
            transaction.replace(targetId, fragment, tag)
            // Over the main screen's layout the page draws the theme's background and takes the taps.
            if (targetId == android.R.id.content) fragment.viewLifecycleOwnerLiveData.observe(host) { owner ->
                fragment.view?.takeIf { owner != null && it.background == null }?.run {
                    setBackgroundColor(MaterialColors.getColor(this, android.R.attr.colorBackground))
                    isClickable = true
                }
            }
        }
        transaction.addToBackStack(tag).commitAllowingStateLoss()
    }

    /**
     * Logs the visit of the screen that [fragment] shows and keeps its name in the fragment's
     * arguments ("screen_name"), where the fragment reads it. A null name logs nothing.
     */
    fun logScreenVisit(fragment: Fragment, screenName: String?) {
        if (screenName == null) return
        fragment.arguments = (fragment.arguments ?: Bundle()).apply { putString(SCREEN_NAME_KEY, screenName) }
        screenVisitAnalyticsLogger.logScreen(screenName)
    }

    companion object {
        const val SCREEN_NAME_KEY = "screen_name"
    }
}
