package verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.session.UserManagerImpl
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.get
import timber.log.Timber

/**
 * The ID verification (UserScreenType.ID_VERIFICATION), which the main screen queues for a signed-in player who
 * is not verified (account.AccountMapper kind 19 of the first commit's AppMainPresenter), and which the social
 * side (SocialUserScreenType.ID_VERIFICATION) and the withdrawal open. A plain added view (the first commit has
 * neither the screen nor its view model): why the player must verify, and "Verify now", which opens the back
 * end's verification page (the first commit's UserApi.getVerificationUrl, api/v1/verificationUrl) in the app's
 * browser (CoreUiScreenType.BROWSER).
 */
class IdentityVerificationFragment : Fragment() {

    private val viewSubscriptions = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val title = TextView(context).apply {
            textSize = 18f
            setText(R.string.id_verification_title)
        }
        val description = TextView(context).apply { setText(R.string.id_verification_description) }
        val error = TextView(context).apply {
            setText(R.string.id_verification_error)
            visibility = View.GONE
        }
        val verify = Button(context).apply {
            setText(R.string.id_verification_button)
            isEnabled = false
        }
        viewSubscriptions.add(
            get<UserManagerImpl>().fetchVerificationUrl()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ verification ->
                    val page = BrowserFragmentArgsData(verification.url!!, getString(R.string.id_verification_title))
                    verify.isEnabled = true
                    verify.setOnClickListener {
                        get<NavigationProvider>().navigate(requireActivity(), CoreUiScreenType.BROWSER, page, false)
                    }
                }, {
                    Timber.e(it)
                    error.visibility = View.VISIBLE
                }),
        )
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(title)
            addView(description)
            addView(verify)
            addView(error)
        }
    }

    override fun onDestroyView() {
        viewSubscriptions.clear()
        super.onDestroyView()
    }
}
