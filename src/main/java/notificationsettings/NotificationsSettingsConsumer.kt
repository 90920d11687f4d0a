/*
 * Routes values from the notification settings presenter into its view. Type 0 casts the value to
 * NotificationsSettingsViewModel and binds it as the screen model; any other type casts it to
 * BaseViewModel and updates list data. Both paths cast the view to BaseFragment, so a null or
 * non-fragment view throws.
 */
package notificationsettings

import core.fragment.BaseFragment
import io.reactivex.rxjava3.functions.Consumer
import listdata.BaseViewModel
import notificationmodels.NotificationsSettingsViewModel

class NotificationsSettingsConsumer(fragment: NotificationsSettingsView?, type: Int) : Consumer<Any> {

    private val type: Int
    private val fragment: NotificationsSettingsView?

    @Suppress("UNCHECKED_CAST")
    override fun accept(obj: Any) {
        when (type) {
            0 ->{
                val viewModel = obj as NotificationsSettingsViewModel
                (this.fragment as BaseFragment<*, NotificationsSettingsViewModel>).bind(viewModel)
            }
            else -> {
                val viewModel = obj as BaseViewModel
                (this.fragment as BaseFragment<*, *>).updateListData(viewModel, null)
            }
        }
    }

    init {
        this.fragment = fragment
        this.type = type
    }
}
