package account.locked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.norrivia.user.feature.accountlocked.model.AccountLockedArgsData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.get
import ticket.details.TicketDetailsDispatchLambda
import timber.log.Timber

/**
 * The locked-account screen (UserScreenType.ACCOUNT_LOCKED), which the login opens when the back end answers a
 * sign-in with ACCOUNT_LOCKED (app.login.lambdas.LoginPresenter.navigateToAccountLocked), with the refused
 * credentials ([AccountLockedArgsData]). A plain view over the first commit's [AccountLockedViewModel] (the first
 * commit has no view for it): the screen's title, the locked user name and why, and the unlock button, whose action
 * is the view model's unlock (TicketDetailsDispatchLambda's id 12: unlock under way, the "unlock e-mail sent" modal),
 * shown under the button.
 */
class AccountLockedFragment : Fragment() {

    val viewModel: AccountLockedViewModel by lazy { get() }

    val argsData: AccountLockedArgsData? by lazy { arguments?.getSerializable(ARGS_KEY) as? AccountLockedArgsData }

    private val viewSubscriptions = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val localization = viewModel.localizationProvider.localizationManager
        fun text(size: Float) = TextView(context).apply { textSize = size }
        val title = text(18f).apply { text = localization.localize("account.account_locked.title") }
        val username = text(16f).apply { text = argsData?.username.orEmpty() }
        val reason = text(14f).apply { text = argsData?.reason.orEmpty() }
        val modal = text(14f).apply { visibility = View.GONE }
        val unlock = Button(context).apply {
            text = localization.localize("account.account_locked.unlock_account")
            setOnClickListener { TicketDetailsDispatchLambda(UNLOCK_ACTION, viewModel).runAction() }
        }
        viewSubscriptions.add(
            viewModel.unlockInProgress.changes
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ inProgress -> unlock.isEnabled = !inProgress }, Timber.Forest::e),
        )
        viewSubscriptions.add(
            viewModel.events
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    if (event is ShowUnlockAccountModal) {
                        modal.text = listOf(event.modal.title, event.modal.content).joinToString("\n")
                        modal.visibility = View.VISIBLE
                    }
                }, Timber.Forest::e),
        )
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(username)
            addView(reason)
            addView(unlock)
            addView(modal)
        }
    }

    override fun onDestroyView() {
        viewSubscriptions.clear()
        super.onDestroyView()
    }

    companion object {
        const val ARGS_KEY = "account_locked_args"

        /** TicketDetailsDispatchLambda's id of the locked-account screen's unlock. */
        private const val UNLOCK_ACTION = 12

        fun newInstance(args: AccountLockedArgsData?): AccountLockedFragment = AccountLockedFragment().apply {
            arguments = Bundle().apply { putSerializable(ARGS_KEY, args) }
        }
    }
}
