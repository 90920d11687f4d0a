package app.navigation

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.activity.splash.SplashActivity
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.ui.main.MainActivity

/**
 * Opens the app's activities: the splash (a fresh start of the app, as after maintenance or
 * geoblocking), the main screen (args: the ScreenData to open there) and the link handling (args:
 * LinkHandlingActivityArgsData). These screens are activities, so there are no fragments for them.
 */
class CommonActivityNavigator : NavigationProvider {

    override fun navigate(activity: Activity?, screen: NavigationKey, args: Any?, isContainerActivity: Boolean) {
        activity ?: return
        val target = when (screen) {
            CommonActivityScreenType.SPLASH_SCREEN -> SplashActivity::class.java
            CommonActivityScreenType.MAIN_SCREEN -> MainActivity::class.java
            CommonActivityScreenType.LINK_HANDLING -> LinkHandlingActivity::class.java
            else -> throw IllegalArgumentException("Navigation for $screen is not provided.")
        }
        val intent = Intent(activity, target)
        (args as? Parcelable)?.let { intent.putExtra(ARGS_DATA, it) }
        if (screen == CommonActivityScreenType.SPLASH_SCREEN) {
            // The app starts over: nothing stays below the splash.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(intent)
    }

    override fun fragmentFor(screen: NavigationKey, args: Any?): Fragment =
        throw IllegalArgumentException("$screen is an activity, not a fragment.")

    companion object {
        const val ARGS_DATA = "args_data"
    }
}
