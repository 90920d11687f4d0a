package app.login.lambdas

import com.norrivia.core.contract.BaseView
import com.norrivia.user.feature.login.model.LoginViewModel
import navigation.Navigator
import screens.ScreenView

/**
 * The login screen as its presenter sees it: a fragment (the biometric prompt is bound to it) that
 * shows the screen's texts and the loading state, and navigates (account locked or reopened, back
 * after a login).
 */
interface LoginView : BaseView<LoginActions>, ScreenView, Navigator {

    /** Shows the screen's texts. */
    fun bind(viewModel: LoginViewModel)
}
