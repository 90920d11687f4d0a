package SQ

import app.login.lambdas.LoginView
import com.norrivia.user.feature.login.model.LoginViewModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands a result to a view, picked by [kind]: 2 binds the login screen's texts to the login view.
 */
class l_2(
    private val kind: Int,
    private val view: Any?,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            2 -> (view as LoginView).bind(value as LoginViewModel)
            else -> throw IllegalArgumentException("No view consumer of kind $kind")
        }
    }
}
