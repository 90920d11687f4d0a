package user.profile

import core.config.model.AppConfig
import io.reactivex.rxjava3.functions.Consumer

/** A result handler of the profile's loads, picked by [kind]. Kind 2: the [view] shows the loaded config. */
class ProfileViewCallback(
    val view: ProfileView,
    val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            2 -> view.showConfig(value as AppConfig)
            else -> throw IllegalArgumentException("No profile callback of kind $kind")
        }
    }
}
