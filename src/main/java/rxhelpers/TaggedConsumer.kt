package rxhelpers

import com.norrivia.user.feature.registration.common.models.RegistrationSpannableClickType
import io.reactivex.rxjava3.functions.Consumer
import registration.RegistrationPresenter

/**
 * A result consumer picked by [kind], for the [payload] and [target] its call site captured.
 * Kind 10: the current user reached, the registration link [payload] is opened by [target].
 */
class TaggedConsumer(val payload: Any?, val kind: Int, val target: Any?) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            10 -> (target as RegistrationPresenter).onLinkClick(payload as RegistrationSpannableClickType, value)
            else -> throw IllegalArgumentException("No consumer of kind $kind")
        }
    }
}
