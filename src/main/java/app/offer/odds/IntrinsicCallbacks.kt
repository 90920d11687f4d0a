/*
 * Builds one of many deferred values on demand, chosen by an integer kind, from a single target
 * object. Each branch casts target to the one type that kind expects, so a mismatched pair throws
 * ClassCastException when invoked. Kinds 10, 12, 16 and 21 go through createState, which checks
 * kind again to pick the fragment or container type, and kind 13 goes through loadItems. Any kind
 * not listed, 9 included, falls to the else branch and expects a SocialRegistrationMapper.
 */
package app.offer.odds

import android.text.SpannableStringBuilder
import com.norrivia.core.rest.InstantConverter
import com.norrivia.offer.navigation.model.OfferMelbeTorArgsData
import com.norrivia.offer.navigation.model.OfferMelbeTorSelectedFilter
import com.norrivia.offer.navigation.model.OfferSocialScreenType
import com.norrivia.social.data.rest.social.model.SocialTicketRequestBody
import app.pelladex.RensaTorToPellaDexBannerUiState
import app.pelladex.selection.PellaDexSelectionMapperInputModel
import app.bets.groups.SpecialDetailsClickForwarder
import app.bets.groups.SpecialDetailsItemClickHandler
import app.bets.groups.GroupHeaderDelegate
import app.chat.actions.ChatActions
import app.chat.bind.ChatActionBinder
import app.chat.bind.ChatFragment
import app.chat.bind.ChatPresenterCallback
import app.chat.state.ChatScreenState
import app.chat.ChatMessageViewHolder
import app.matchlist.MatchListFragment
import app.match.odds.MatchOddsPresenter
import app.serialization.GsonProvider
import app.seeall2.BranchingAction
import app.system.data.SystemData
import app.system.update.Updater
import pelladex.banner.PellaDexInfoBannerUiState
import pelladex.label.PellaDexLabelMapper
import pelladex.onboarding.PellaDexOnboardingBannerProvider
import jalvedor.unavailable.BetUnavailableMapper
import core.strings.cleanTag
import core.ui.themeColor
import offer.feature.matchlist.CompetitionMatchListFragment
import offer.flags.SportFlagsListType
import offer.flags.SportFlagsRepository
import offer.intro.IntroBoxMapper
import offer.matchlist.MatchListContainer
import offer.matchlist.MatchListPresenter
import offer.matchlist.MatchListPresenterBase
import offer.feature.matchlist.MatchListScreen
import offer.results.ResultsScreen
import offer.results.callbacks.ResultsCallbacks
import offer.screen.ScreenBindings
import offer.sport.overview.SportOverviewFragment
import offer.sport.prematch.SportEventsFragment
import offer.sport.prematch.SportEventsFunctionAdapter
import odds.mappers.CrossSellingBannerMapper
import odds.mappers.ShowMoreMapper
import odds.mappers.StatsCheckerMapper
import beltatix.BeltaTixMapper as SuperAdvantageMapper
import odds.models.ShowMoreHeaderUiState
import odds.models.StatsCheckerTitleUiState
import odds.state.OddsContentInputModel
import social.communities.CommunitiesBannerMapper
import social.communities.SocialRegistrationMapper
import social.communities.banner.CommunitiesBannerUiState
import sport.competitions.SportCompetitionsFragment
import sport.competitions.UiStateListener
import sport.competitions.adapter.SportCompetitionsCallbacks
import text.spans.SpannablePart
import time.TimePoint
import ds.ChallengeButtonUiState
import java.io.InputStreamReader

/** Deferred value providers: [kind] selects which value is built from [target]. */
class IntrinsicCallbacks(val kind: Int, val target: Any) : () -> Any? {
    /**
     * The result type varies by kind (String, list, UI state, Unit, Int and more), so callers must
     * know which kind they built and cast the result themselves.
     */
    override fun invoke(): Any? = when (kind) {
        // The name and detail are joined by one space, so name "Home" and detail "1.50" give "Home
        // 1.50".
        0 -> { val label: OddLabel = target as OddLabel; "${label.name} ${label.detail}" }
        // Null tags give a null result rather than an empty list; otherwise the text is split on
        // ';', each piece is trimmed and cleaned, and pieces that end up blank are dropped.
        1 -> { val odd: Odd = target as Odd; odd.tags?.split(';')?.map { cleanTag(it.trim()) }?.filter { !it.isBlank() } }
        2 -> { val mapper: PellaDexLabelMapper = target as PellaDexLabelMapper; mapper.localized("offer.pelladex.banner.label_new") }
        3 -> {
            val localizer = (target as PellaDexOnboardingBannerProvider).localizer
            // input object of the banner mapping; the mapping reads no data from it
            io.reactivex.internal.operators.observable.a_2()
            PellaDexInfoBannerUiState(localizer.localized("offer.pelladex.onboarding_banner.title"), localizer.localized("offer.pelladex.onboarding_banner.description"))
        }
        // The raw odd value is formatted with the odds format carried by the same input model.
        4 -> { val i: PellaDexSelectionMapperInputModel = target as PellaDexSelectionMapperInputModel; i.oddsFormat.format(i.pellaDexOdd.value) }
        5 -> { val mapper: SuperAdvantageMapper = target as SuperAdvantageMapper; mapper.localized("pbp.beltatix.label") }
        6 -> { val mapper: StatsCheckerMapper = target as StatsCheckerMapper; StatsCheckerTitleUiState(mapper.localizedSpannable("stats.checker.popup.title.v3")) }
        7 -> { val mapper: ShowMoreMapper = target as ShowMoreMapper; ShowMoreHeaderUiState(mapper.localizedSpannable("label_header_show_more")) }
        8 -> {
            val resources = (target as CrossSellingBannerMapper).bannerResources
            val texts = resources.textProvider
            val text: String = texts.text("offer.odds.rensator.label_cross_selling_banner")
            // the two styled parts of the banner text
            val firstPart: String = text.substringAfter(texts.text("offer.core.markets.filter_name_pelladex"), text)
            // For "Try PellaDex odds" with name "PellaDex", the first part is " odds" and the
            // second is "Try PellaDex", so the name itself is styled with the second part. When
            // the first part is the whole text, this yields "".
            val secondPart: String = text.substringBefore(firstPart, text)
            val styles = resources.resourceProvider
            RensaTorToPellaDexBannerUiState(
                SpannableStringBuilder(text).apply {
                    // The first and second parts read the same dimension resource id for their
                    // size and differ only in typeface and colour.
                    val firstSize = styles.dimensionPixelSize(2131166337)
                    val firstTypeface = styles.typeface(2130970625)
                    val firstColor = styles.color(2130970888)
                    val first = SpannablePart(firstPart, firstTypeface, firstColor, firstSize)
                    val secondSize = styles.dimensionPixelSize(2131166337)
                    val secondTypeface = styles.typeface(2130968737)
                    val secondColor = styles.color(2130970887)
                    applySpans(first, SpannablePart(secondPart, secondTypeface, secondColor, secondSize))
                },
                ChallengeButtonUiState(texts.text("offer.odds.rensator.button_cross_selling_banner").uppercase())
            )
        }
        10 -> createState()
        11 -> {
            // The safe cast makes this kind do nothing when the bound presenter is not a
            // MatchListPresenterBase. When it is one, the next line still requires a
            // MatchListPresenter.
            val presenter = (target as ScreenBindings).presenter as? MatchListPresenterBase
            if (presenter != null) {
                val matchListPresenter = presenter as MatchListPresenter
                val view = matchListPresenter.view as MatchListScreen
                val sportId = matchListPresenter.melbeTorFilter.sportId
                // A null sport id opens the swipe screen unfiltered; otherwise the id is narrowed
                // to Int for the Sport filter.
                val filter = if (sportId != null) OfferMelbeTorSelectedFilter.Sport(sportId.toInt()) else OfferMelbeTorSelectedFilter.All
                (view as MatchListFragment).navigateTo(OfferSocialScreenType.BET_SWIPE, OfferMelbeTorArgsData(filter))
            }
            // Returns Unit on both paths, so this kind acts only through navigation.
            Unit
        }
        12 -> createState()
        13 -> loadItems()
        14 -> (target as MatchOddsPresenter).searchQuery.value
        // This is one more than the number of post-modifier odds states, so three states give 4
        // and an empty list gives 1.
        15 -> (target as OddsContentInputModel).postModifierOddsState.size + 1
        16 -> createState()
        17 -> {
            val forwarder: SpecialDetailsClickForwarder = target as SpecialDetailsClickForwarder
            // The two handlers share one forwarder and differ only in their index, 0 or 1.
            val firstHandler = SpecialDetailsItemClickHandler(0, forwarder)
            val secondHandler = SpecialDetailsItemClickHandler(1, forwarder)
            GroupHeaderDelegate(forwarder::onSelectionClicked, firstHandler, secondHandler)
        }
        18 -> { val mapper: IntroBoxMapper = target as IntroBoxMapper; mapper.localizedSpannable("intro_box_unavailable_description") as CharSequence }
        19 -> { val screen: ResultsScreen = target as ResultsScreen; ResultsCallbacks(BranchingAction(25, screen)) }
        // The three listeners wrap the same fragment and are told apart by indices 0 to 2.
        20 -> { val k: SportCompetitionsFragment = target as SportCompetitionsFragment; SportCompetitionsCallbacks(UiStateListener(k, 0), UiStateListener(k, 1), UiStateListener(k, 2)) }
        21 -> createState()
        // A builder is derived from the shared Gson, leaving that instance as it is. An
        // InstantConverter for TimePoint is passed with four patterns: seconds, date only,
        // milliseconds and nanoseconds. The builder's final call gives the result.
        22 -> { val p: GsonProvider = target as GsonProvider; val c = p.gson.newBuilder(); c.b(InstantConverter("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z'"), TimePoint::class.java); c.a() }
        // The system size comes from the ticket request body's system count.
        23 -> { val j: SocialTicketRequestBody = target as SocialTicketRequestBody; SystemData(j.systemCount()) }
        24 -> { val p: Updater = target as Updater; SystemData(p.systemSize) }
        25 -> { val mapper: BetUnavailableMapper = target as BetUnavailableMapper; mapper.localizedSpannable("label_bet_no_longer_available") }
        26 -> {
            val c: ChatFragment = target as ChatFragment
            // Sixteen handlers are built, each fetching the presenter again. ChatActions takes
            // them by position in an order unlike their creation order, so reordering the
            // arguments rebinds the actions.
            val action7 = ChatActionBinder(7, c.presenter())
            val action8 = ChatActionBinder(8, c.presenter())
            val action9 = ChatActionBinder(9, c.presenter())
            val action10 = ChatActionBinder(10, c.presenter())
            val action11 = ChatActionBinder(11, c.presenter())
            val action12 = ChatActionBinder(12, c.presenter())
            val action13 = ChatActionBinder(13, c.presenter())
            val callback = ChatPresenterCallback(0, c.presenter())
            val action14 = ChatActionBinder(14, c.presenter())
            val action0 = ChatActionBinder(0, c.presenter())
            val action1 = ChatActionBinder(1, c.presenter())
            val action2 = ChatActionBinder(2, c.presenter())
            val action3 = ChatActionBinder(3, c.presenter())
            val action4 = ChatActionBinder(4, c.presenter())
            val action5 = ChatActionBinder(5, c.presenter())
            val action6 = ChatActionBinder(6, c.presenter())
            val actions = ChatActions(action7, action9, action10, action11, action12, action13, action4, callback, action8, action14, action0, action1, action2, action3, action5, action6)
            ChatScreenState(actions, c.socialConfig)
        }
        // The colour is resolved against the view holder's own context, so it follows that view's
        // theme.
        27 -> { val v: ChatMessageViewHolder = target as ChatMessageViewHolder; themeColor(2130970839, v.context) }
        28 -> { val c: CommunitiesBannerMapper = target as CommunitiesBannerMapper; CommunitiesBannerUiState(c.localized("social.communities.banner_title"), c.localized("social.communities.banner_p")) }
        else -> { val s: SocialRegistrationMapper = target as SocialRegistrationMapper; s.textProvider.text("label_social_registration_action_skip") }
    }

    /**
     * Kinds 10, 12 and 16 bind only a presenter and adapter state and leave both function slots
     * null. Every other kind, which in practice is 21, expects a SportEventsFragment and fills
     * both slots with adapters 0 and 1 over its presenter.
     */
    private fun createState(): ScreenBindings = when (kind) {
        10 -> { val container = target as MatchListContainer; ScreenBindings(container.presenter, container.adapterState, null, null) }
        12 -> { val fragment = target as CompetitionMatchListFragment; ScreenBindings(fragment.presenter, fragment.adapterState, null, null) }
        16 -> { val fragment = target as SportOverviewFragment; ScreenBindings(fragment.presenter, fragment.adapterState, null, null) }
        else -> {
            val fragment = target as SportEventsFragment
            ScreenBindings(fragment.presenter(), fragment.adapterState, SportEventsFunctionAdapter(0, fragment.presenter()), SportEventsFunctionAdapter(1, fragment.presenter()))
        }
    }

    /**
     * Each call reads and parses the bundled flags asset again; nothing is cached. A missing asset
     * throws from open.
     */
    private fun loadItems(): List<*> {
        val source = (target as SportFlagsRepository).jsonSource
        // use closes the reader even when parsing throws.
        return InputStreamReader(source.context.assets.open("flags-paired-sport-v5.json"), "UTF-8").use { reader ->
            source.gson.fromJson<List<*>>(reader, SportFlagsListType().type)
        }
    }
}
