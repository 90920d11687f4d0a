package jp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import analytics.AnalyticsModel
import com.norrivia.core.contract.BaseView
import com.norrivia.core.fragment.dialog.bottomsheet.model.BottomSheetDialogItem
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.social.data.Tickets
import emptystate.EmptyStateModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.widget.FrameLayout
import app.social.melbetor.ActionButtonViewHolder
import app.swipe.MelbeTorBannerMapper
import betswipeui.MelbeTorBannerInput
import com.norrivia.social.feature.app.melbetor.model.MelbeTorArgsData
import com.norrivia.social.feature.app.melbetor.model.MelbeTorSelectedFilter
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import em.ObserveMelbeTorSelectionsUseCase
import java.util.Optional
import app.communities.CheckCommunitiesState as MelbeTorBannerState

/**
 * The following feed (SocialScreenType.FOLLOWING_FEED, the home pager's page once the player has a social
 * user), a plain view of the first commit's SocialFeedPresenter: the presenter follows the player's social
 * user (none: the login opens) and, once it is known, refreshes his friends, which loads the feed
 * ([FollowingFeedSource]); each ticket that the users he follows shared is a row: its author, its
 * selections (the match and the pick) and its odds, a tap on the author opens his profile. The loading
 * line, the empty state's text and the leagues banner show as the presenter asks. On top, the bet swipe banner
 * (the first commit's app.social.melbetor.ActionButtonViewHolder, the feed's BET_SWIPE_BANNER row) shows what
 * app.swipe.MelbeTorBannerMapper makes of the player's social user, the bet swipe flag of the social config and the
 * trending selections (ObserveMelbeTorSelectionsUseCase); a tap opens bet swipe on every sport's picks
 * (SocialScreenType.BET_SWIPE, as the first commit's ChallengeActionFunction 0 does).
 */
class FollowingFeedFragment : Fragment(), SocialFeedView, BaseView<Any> {

    internal val presenter: SocialFeedPresenter by lazy { appKoin().get() }

    private val disposables = CompositeDisposable()

    /** The rows of the feed, the loading / empty text and the leagues banner, while the view exists. */
    var feedView: LinearLayout? = null
        private set
    var statusView: TextView? = null
        private set
    var leaguesBannerView: TextView? = null
        private set

    /** The bet swipe banner's place, while the view exists (empty while there is no banner). */
    var betSwipeBannerView: FrameLayout? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        leaguesBannerView = TextView(context).apply { visibility = View.GONE }
        statusView = TextView(context).apply { visibility = View.GONE }
        feedView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        betSwipeBannerView = FrameLayout(context)
        content.addView(betSwipeBannerView)
        content.addView(leaguesBannerView)
        content.addView(statusView)
        content.addView(feedView)
        return ScrollView(context).apply { addView(content) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.add(
            appKoin().get<FollowingFeedSource>().observeFeed()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showFeed),
        )
        disposables.add(
            observeBetSwipeBanner()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showBetSwipeBanner) { timber.log.Timber.e(it, "The bet swipe banner could not be shown.") },
        )
        presenter.attach(this)
        presenter.create()
        presenter.resume()
    }

    /** The bet swipe banner as the player's social user, the bet swipe flag and the selections to swipe change. */
    private fun observeBetSwipeBanner(): Observable<Optional<MelbeTorBannerState>> {
        val mapper = appKoin().get<MelbeTorBannerMapper>()
        return Observable.combineLatest(
            presenter.userInteractor.observeSocialUser().map { Optional.ofNullable(it.value?.user?.userId) },
            appKoin().get<social.ConfigProvider>().observeConfig().map { it.featureFlags.isMelbeTorEnabled },
            appKoin().get<ObserveMelbeTorSelectionsUseCase>().invoke(),
        ) { userId, isEnabled, selections ->
            Optional.ofNullable(
                mapper.mapToBanner(
                    MelbeTorBannerInput(
                        currentUserId = userId.orElse(null),
                        isEnabled = isEnabled,
                        activeBetsCount = selections.activeBetsCount,
                        activeBets = selections.selections,
                    ),
                ),
            )
        }.distinctUntilChanged()
    }

    private fun showBetSwipeBanner(banner: Optional<MelbeTorBannerState>) {
        val place = betSwipeBannerView ?: return
        place.removeAllViews()
        val state = banner.orElse(null) ?: return
        val holder = ActionButtonViewHolder(place) {
            navigateTo(SocialScreenType.BET_SWIPE, MelbeTorArgsData(MelbeTorSelectedFilter.All))
        }
        holder.bind(state)
        place.addView(holder.itemView)
    }

    private fun showFeed(feed: Tickets) {
        val rows = feedView ?: return
        rows.removeAllViews()
        val authors = feed.users.associateBy { it.userId }
        if (feed.tickets.isEmpty()) {
            statusView?.visibility = View.VISIBLE
            statusView?.text = presenterText("label_social_feed_empty")
        } else {
            statusView?.visibility = View.GONE
        }
        feed.tickets.forEach { ticket ->
            val row = LinearLayout(rows.context).apply { orientation = LinearLayout.VERTICAL }
            row.addView(TextView(rows.context).apply {
                text = authors[ticket.userId]?.username ?: ticket.userId
                setOnClickListener { presenter.openUserProfile(ticket.userId) }
            })
            ticket.selections.forEach { selection ->
                row.addView(TextView(rows.context).apply {
                    text = "${selection.team1Name} - ${selection.team2Name}: ${selection.marketName} ${selection.oddName} (${selection.oddCoefficient})"
                })
            }
            row.addView(TextView(rows.context).apply { text = ticket.coefficient.toString() })
            rows.addView(row)
        }
    }

    private fun presenterText(key: String): String = appKoin().get<localization.LocalizationManager>().getString(key)

    override fun navigateTo(screen: NavigationKey, args: Any?) {
        appKoin().get<NavigationProvider>().navigate(activity, screen, args, false)
    }

    override fun showLoading(isLoading: Boolean) {
        // The presenter's loading state comes from its coroutine scope (a background thread).
        val status = statusView ?: return
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            status.post { showLoading(isLoading) }
            return
        }
        if (isLoading) {
            statusView?.visibility = View.VISIBLE
            statusView?.text = presenterText("label_loading")
        } else if (statusView?.text == presenterText("label_loading")) {
            statusView?.visibility = View.GONE
        }
    }

    override fun showLoading() = showLoading(true)

    override fun hideLoading() = showLoading(false)

    override fun markScreenOpen(screenOpenData: AnalyticsModel) = Unit

    override fun showEmptyView(model: EmptyStateModel) {
        statusView?.visibility = View.VISIBLE
        statusView?.text = model.description ?: model.title
    }

    override fun showLeaguesBanner(isVisible: Boolean) {
        leaguesBannerView?.visibility = if (isVisible) View.VISIBLE else View.GONE
        leaguesBannerView?.text = presenterText("label_social_leagues_banner")
    }

    override fun openTicketMenu(items: List<BottomSheetDialogItem>) {
        val menu = bottomsheet.BottomSheetMenuFragment()
        bottomsheet.BottomSheetMenuFragment.setItems(menu, ArrayList(items))
        menu.show(childFragmentManager, "BottomSheetMenuFragment")
    }

    override fun onDestroyView() {
        presenter.stop()
        disposables.clear()
        feedView = null
        statusView = null
        leaguesBannerView = null
        betSwipeBannerView = null
        super.onDestroyView()
    }
}
