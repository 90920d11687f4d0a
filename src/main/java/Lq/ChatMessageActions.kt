package Lq

import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.social.feature.app.onboarding.view.DaltaVexView

/**
 * The notifications screen's view model as the screen takes it (provideViewModel) and as the
 * onboarding form's buttons reach it ([DaltaVexView.Listener]; its login button: [openLogin]).
 */
interface ChatMessageActions : MenuListViewModelBase<AllOnCourtFilterMapper>, DaltaVexView.Listener {

    /** Opens the login (the onboarding form of a player who isn't signed in). */
    fun openLogin()

    override fun onItemClick(id: String, type: String?, data: Any?) = openLogin()

    override fun onDismiss() {}

    override fun onOpenUrl(url: String) {}
}
