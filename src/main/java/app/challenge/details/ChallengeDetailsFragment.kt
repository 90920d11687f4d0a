/*
 * Hosts the challenge details screen on a toolbar-plus-Compose base fragment built with
 * ChallengeDetailsBindingInflater. Its content is rendered through ComposeRenderer. The info menu
 * item, provideViewModel and the view model's consumers all share one ChallengeDetailsViewModel,
 * created lazily on first access.
 */
package app.challenge.details

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.ui.viewaction.ViewActionFactory
import app.user.RulesClick
import fragment.ToolbarComposeFragment as BaseBindingFragment
import com.norrivia.social.feature.R
import app.error.serial.ViewModelProducer
import kotlin.LazyThreadSafetyMode
import lambdas.ComposeLambdas
import owner.StoreOwnerLambda as OwnerProducer
import render.ComposeRenderer
import runtime.ComposeHandle
import runtime.ComposeHandleImpl
import validation.EmailValidation
import viewmodel.BaseViewModel

class ChallengeDetailsFragment : BaseBindingFragment(ChallengeDetailsBindingInflater) {
    /**
     * LazyThreadSafetyMode.NONE does no synchronisation, so this lazy value should only be read
     * from one thread, here the main thread that runs the fragment callbacks.
     */
    val viewModel = lazy(LazyThreadSafetyMode.NONE, ViewModelProducer(this, OwnerProducer(this, 3), null, 28))

    override fun onNavigateBack() {
        navigateBack()
    }
    override fun onMenuItemSelected(item: MenuItem) {
        if (item.getItemId() == R.id.menuInfo) {
            (viewModel.getValue() as ChallengeDetailsViewModel).onActionInvoked(RulesClick)
        }
    }
    override fun Content(composer: ComposeHandle, changed: Int) {
        val composerImpl = composer as ComposeHandleImpl
        composerImpl.startRestartGroup(965286457)
        val eventHandler_ = ViewActionFactory(26, this)
        val stateHolder = ComposeLambdas.rememberLambda(composerImpl, 1233119332, eventHandler_)
        ComposeRenderer.render(stateHolder, composerImpl, 6)
        // A non-null result receives an update block built from changed and this fragment, which
        // the composition can use later to restart this group.
        val endMarker = composerImpl.endRestartGroup()
        if (endMarker != null) {
            endMarker.updateBlock = EmailValidation(changed, 1, this)
        }
    }
    override fun provideViewModel(): BaseViewModel {
        return viewModel.getValue() as ChallengeDetailsViewModel
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar menu must be set up after super.onViewCreated, so that the base fragment's
        // views already exist.
        setupToolbarMenu(2131689477)
    }
}
