package fragmentactions

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment

/**
 * A click on a view of [fragment], picked by [kind]: 25 opens the system's notification settings
 * of the app (from the push notification settings' "notifications are off" text).
 */
class FragmentClickListener(private val kind: Int, private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            25 -> {
                val context = fragment.requireContext()
                fragment.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName),
                )
            }
            else -> throw IllegalArgumentException("No click of kind $kind")
        }
    }
}
