package brinerex

import analytics.AnalyticsModel
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.account.history.ExpandCallback
import app.bonus.models.Bonus2
import app.bonus.welcome.dialog.WelcomeBonusDialog
import app.bonus.welcome.dialog.WelcomeBonusDialogPresenter
import app.bonus.welcome.dialog.model.WelcomeBonusDialogViewModel
import app.config.AccountConfigProvider
import app.config.BonusConfig
import app.error.serial.appKoin
import app.presentation.builders.SwitchLambda
import app.rankings.UsageItemExpandCallback
import app.session.UserManagerImpl
import app.user.model.User
import app.user.repository.UserRepository
import bonusmodel.WelcomeBonusUsageItemViewModel
import com.norrivia.core.contract.BaseView
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.plusAssign
import timber.log.Timber
import welcomebonus.WelcomeBonusInteractor

/**
 * The welcome bonus dialog (UserDialogScreenType.WELCOME_BONUS, from the welcome offer's "choose
 * bonus" button on the available promotions): a plain added view (the first commit has none) that
 * pages through the welcome offer's bonuses by [WelcomePagesAdapter], one page an offer type, each
 * drawn by the first commit's welcome/bonus holders ([WelcomeBonusPagesMapper] builds them). A
 * usage item's tap opens or folds it ([UsageItemExpandCallback]); a page's "More information"
 * ([ExpandCallback] kind 5, [handleEvent]) is logged and opens the offer's details page for the
 * session's user through the first commit's [SwitchLambda] kind 18 and [WelcomeBonusDialogPresenter].
 */
class BrineRex : DialogFragment(), WelcomeBonusDialog, BaseView<WelcomeBonusDialogPresenter> {

    override val presenter: WelcomeBonusDialogPresenter by lazy {
        val userManager = appKoin().get<UserManagerImpl>()
        WelcomeBonusDialogPresenter(
            analytics = appKoin().get(),
            userRepository = UserRepository { userManager.observeUser() },
            openDetails = ::openDetailsPage,
        )
    }

    private val pagesMapper by lazy { WelcomeBonusPagesMapper(resources) }
    private val pagesAdapter = WelcomePagesAdapter(ExpandCallback(5, this), UsageItemExpandCallback(this))
    private val disposables = CompositeDisposable()

    private var bonuses: List<Bonus2> = emptyList()
    private var config: BonusConfig? = null

    /** The ids of the usage items shown open. */
    private val expandedIds = LinkedHashSet<String>()
    private var loadingView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val pages = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = pagesAdapter
        }
        PagerSnapHelper().attachToRecyclerView(pages)
        val loading = ProgressBar(context).apply { visibility = View.GONE }
        loadingView = loading
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                textSize = 18f
                gravity = Gravity.CENTER
                text = getString(R.string.welcome_bonus_dialog_title)
            })
            addView(loading, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            })
            addView(pages, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        val interactor = appKoin().get<WelcomeBonusInteractor>()
        val configProvider = appKoin().get<AccountConfigProvider>()
        disposables += Observables.combineLatest(interactor(), configProvider.observeConfigFlow())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (offered, offerConfig) ->
                bonuses = offered
                config = offerConfig
                showPages()
            }, Timber::e)
    }

    override fun onDestroyView() {
        disposables.clear()
        presenter.compositeDisposable.clear()
        loadingView = null
        super.onDestroyView()
    }

    /** A page's button row was tapped: its offer's "More information". */
    fun handleEvent(event: BonusItemEvent) {
        val item = event.item
        SwitchLambda(this, 18, WelcomeBonusDialogViewModel(item.bonusType, item.detailsUrl)).invoke()
    }

    /** Opens ([expanded]) or folds the usage item [item] and shows the pages again. */
    fun expandUsageItem(item: WelcomeBonusUsageItemViewModel, expanded: Boolean) {
        if (expanded) expandedIds += item.id else expandedIds -= item.id
        showPages()
    }

    private fun showPages() {
        val offerConfig = config ?: return
        pagesAdapter.submitItems(pagesMapper.mapPages(bonuses, offerConfig, expandedIds), null)
    }

    /** The offer's details page [url] for the session's user: the app's browser (the page is the same for every user). */
    @Suppress("UNUSED_PARAMETER")
    private fun openDetailsPage(url: String, user: User) {
        appKoin().get<NavigationProvider>().navigate(activity, CoreUiScreenType.BROWSER, BrowserFragmentArgsData(url), false)
    }

    override fun showLoading() {
        loadingView?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    override fun markScreenOpen(screenOpenData: AnalyticsModel) {
        Timber.d("Screen open: %s", screenOpenData.screenName)
    }
}
