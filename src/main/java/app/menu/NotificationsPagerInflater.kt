/*
 * Adapts the generated binding's inflate call to the function type the base fragment expects,
 * passing the inflater, optional parent and attach flag unchanged.
 */
package app.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.menu.databinding.FragmentNotificationsPagerBinding

internal object NotificationsPagerInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationsPagerBinding {

    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): FragmentNotificationsPagerBinding {
        return FragmentNotificationsPagerBinding.inflate(p0, p1, p2)
    }
}
