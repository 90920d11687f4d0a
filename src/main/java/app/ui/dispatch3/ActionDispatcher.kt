/*
 * Packs many unrelated zero-argument callbacks into one class. The integer arity picks a branch,
 * and receiver is cast to whatever type that branch expects, so a mismatched pair fails with
 * ClassCastException only when called. invoke is the single entry point. It either computes a
 * value inline or forwards to one of three helpers: createArgs for parameter holders, invokeAction
 * for side effects that return Unit, or buildList for lists. Each helper switches on the same
 * arity, so an arity must lead to matching branches in invoke and in the helper it reaches, or it
 * lands in that helper's else case.
 */
package app.ui.dispatch3

import B6.appScope
import android.os.Parcelable
import com.norrivia.core.link.AnalysisDeepLinkData
import com.norrivia.offer.navigation.model.OfferSocialScreenType
import com.norrivia.social.feature.app.useranalyses.details.model.UserAnalysisDetailsArgsData
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.sport.jalvedor.adapter.JalveDorActionListener
import com.norrivia.sport.jalvedor.models.JalveDorItem
import com.norrivia.sport.core.SportApplication
import com.norrivia.sport.core.adapters.AdapterViewType
import com.norrivia.sport.core.adapters.BaseAdapter
import com.norrivia.sport.core.adapters.CommonViewType
import com.norrivia.user.navigation.UserScreenType
import java.text.DecimalFormat
import java.util.Locale
import statsmapper.parametersOf

/** Backs several small callbacks; [arity] selects which one runs against [receiver]. */
class ActionDispatcher(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
) : () -> Any? {

    /**
     * Wraps a value with parametersOf. For arities 11, 20 and 23 that value is the Parcelable
     * stored under "args_data" in the fragment's arguments; for the other arities it is the
     * receiver itself.
     */
    fun createArgs() =
        when (arity) {
            9 -> parametersOf(receiver)
            10 -> parametersOf(receiver)
            // checkNotNull throws IllegalStateException with this message when the fragment has no
            // arguments bundle or no value under the key.
            11 ->
                parametersOf(
                    checkNotNull(
                        (receiver as SA.ScreenFragment)
                            .arguments
                            ?.getParcelable<Parcelable>("args_data"),
                    ) { "Fragment args missing." },
                )
            20 ->
                parametersOf(
                    checkNotNull(
                        (receiver as ew.ScreenFragment)
                            .arguments
                            ?.getParcelable<Parcelable>("args_data"),
                    ) { "Fragment args missing." },
                )
            21 -> parametersOf(receiver)
            22 -> parametersOf(receiver)
            23 ->
                parametersOf(
                    checkNotNull(
                        (receiver as Pz.ScreenFragment)
                            .arguments
                            ?.getParcelable<Parcelable>("args_data"),
                    ) { "Fragment args missing." },
                )
            24 -> parametersOf(receiver)
            25 -> parametersOf(receiver)
            26 -> parametersOf(receiver)
            else -> parametersOf(receiver)
        }

    /**
     * invoke reaches this for arities 2, 8, 13 and 27, and for any arity invoke does not list.
     * Every arity without a branch here sets actionTriggered on the receiver.
     */
    fun invokeAction() {
        when (arity) {
            2 -> (receiver as JalveDorActionListener).onBrameVikTermsClick()
            // Reaches the fragment through the handler's presenter and opens the rooms list with
            // null arguments.
            8 -> {
                val view =
                    ((receiver as yl.RoomsEntryHandler).presenter as Yj.RoomsPresenter)
                        .getView() as Yj.RoomsFragment
                view.navigateTo(OfferSocialScreenType.ROOMS_LIST, null)
            }
            13 -> (receiver as app.flow.ScreenPresenter).navigate(Vc.NavigationRequest(UserScreenType.LOGIN, null))
            27 -> {
                val presenter = receiver as Cy.ScrollingListPresenter
                // The flag makes this a one-shot request. It is cleared after the attempt even
                // when the binding is null, so later calls do nothing until the flag is set again.
                if (presenter.shouldScrollToEnd) {
                    val view = presenter.getView() as Cy.ScrollingListFragment
                    // Guards the empty list, where itemCount - 1 would be -1. With 5 items, index
                    // 4 is passed.
                    if (view.adapter.itemCount > 0) {
                        (view.binding as ui.binding.ScrollingListBinding?)
                            ?.recyclerView
                            ?.k0(view.adapter.itemCount - 1)
                    }
                    presenter.shouldScrollToEnd = false
                }
            }
            else -> {
                (receiver as Zy.ActionTracker).actionTriggered = true
            }
        }
    }

    /**
     * Arity 1 yields the parsed odd-name parts. Any other arity (reached as 5 from invoke) treats
     * the receiver as an adapter: it appends every CommonViewType value after the adapter's own
     * view types, casting each of those to AdapterViewType.
     */
    fun buildList(): List<*>? =
        when (arity) {
            // A null oddName gives null. Each ';'-separated part is trimmed, its first letter is
            // upper-cased and blank parts are dropped, so "home win; ;draw" becomes ["Home win",
            // "Draw"].
            1 ->
                (receiver as JalveDorItem).oddName
                    ?.split(';')
                    ?.map { part ->
                        part.trim().replaceFirstChar {
                            // The capitalisation depends on the device's default locale.
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                    }
                    ?.filter { !it.isBlank() }
            else ->
                (receiver as BaseAdapter).getViewTypeValues().map { it as AdapterViewType } +
                    CommonViewType.values().toList()
        }

    /**
     * Lets the object be called as a () -> Any? function. The result type depends on arity, and
     * the action branches return Unit.
     */
    override fun invoke(): Any? =
        when (arity) {
            0 -> {
                // first() throws NoSuchElementException when conflictingItems is empty. The name
                // is split on ';' without trimming, unlike buildList, so "a; b" gives ["a", " b"].
                val oddName: String = (receiver as jalvedor.conflictingdialog.ConflictingItemsState).conflictingItems.first().oddName
                GI.OddNameUiState(oddName.split(";"), false)
            }
            1 -> buildList()
            2 -> { invokeAction(); Unit }
            3 -> {
                // Builds a fresh format on every call. "#.##" keeps up to two decimals, so 3.456
                // becomes "3.46" and 2.0 becomes "2".
                val format = DecimalFormat("#.##")
                val symbols = format.decimalFormatSymbols
                symbols.decimalSeparator = '.'
                // The symbols object is a copy, so it must be set back for the '.' separator to
                // apply whatever the locale.
                format.decimalFormatSymbols = symbols
                format
            }
            4 -> {
                val builder = tS.HttpClientBuilder()
                // The headers provider is looked up in the application's scope. The interceptor is
                // added to the builder before the builder is handed to the client constructor.
                val headersProvider =
                    appScope(receiver as SportApplication)
                        .get(null, Xt.RequestHeadersProvider::class, null) as Xt.RequestHeadersProvider
                builder.addInterceptor(Xt.RequestHeadersInterceptor(headersProvider))
                tS.HttpClient(builder)
            }
            5 -> buildList()
            // Yields null when the deep link has no analysis id; otherwise it returns the target
            // screen paired with its args.
            6 ->
                (receiver as AnalysisDeepLinkData).analysisId?.let { analysisId ->
                    SocialScreenType.USER_ANALYSIS_DETAILS to UserAnalysisDetailsArgsData(analysisId)
                }
            7 -> {
                val repository = (receiver as Xt.SocialDataLoader).repository as SI.SocialRepository
                // andThen subscribes to the follow-up source only after initialize() completes. If
                // initialize() fails, the follow-up is skipped and the error is passed downstream.
                repository
                    .initialize()
                    .andThen(
                        io.reactivex.rxjava3.internal.operators.single.b_2(SI.RepositoryTask(repository, 6), 0),
                    )
            }
            8 -> { invokeAction(); Unit }
            9, 10, 11 -> createArgs()
            // Arities 12 and 19 share one branch and are told apart inside it. Each only localizes
            // one fixed key.
            12, 19 ->
                if (arity == 12) {
                    (receiver as vv.PromoMapper).localize("label_get_now")
                } else {
                    (receiver as cw.SearchMapper).localize("search_recent_searches")
                }
            13 -> { invokeAction(); Unit }
            14 -> Dv.ShowMoreUiState((receiver as Bv.NewsMapper).localize("news_show_more"))
            15 -> {
                val mapper = receiver as Bv.SpecialsBannerMapper
                Dv.SpecialsBannerUiState(
                    mapper.localize("offer.home.specials.banner.title"),
                    mapper.localize("offer.home.specials.banner.description"),
                    mapper.localize("offer.home.specials.banner.label_see_all"),
                )
            }
            // The adapter and all three item actions share the fragment's action listener. The
            // actions differ only in the index 0, 1 or 2.
            16 -> {
                val fragment = receiver as Nv.FeedFragment
                Ov.FeedAdapter(
                    fragment.getActionListener(),
                    fragment.adapterConfig,
                    Nv.FeedItemAction(0, fragment.getActionListener()),
                    Nv.FeedItemAction(1, fragment.getActionListener()),
                    Nv.FeedItemAction(2, fragment.getActionListener()),
                )
            }
            17 -> Sv.PagerAdapter(receiver as Sv.PagerFragment)
            18 -> {
                val fragment = receiver as Xv.ListFragment
                match.adapter.ListAdapter(fragment.actionListener, fragment.adapterConfig, null, null)
            }
            // Arity 28 has no case of its own in createArgs, so it falls to the else branch there
            // and wraps the receiver.
            20, 21, 22, 23, 24, 25, 26, 28 -> createArgs()
            27 -> { invokeAction(); Unit }
            else -> { invokeAction(); Unit }
        }
}
