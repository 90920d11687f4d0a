/*
 * Packages many unrelated small actions into one zero-argument function object. caseId is fixed at
 * construction; it picks the action, and target is cast to the type that action needs. invoke
 * dispatches on caseId and returns some values directly. It hands others to four helpers grouped
 * by result: Spannable text, a StateHolder, a String label, or a side effect with no value. Each
 * helper switches on the same caseId, so it gives the intended result only for the cases invoke
 * sends to it, and any other caseId lands in its else branch. A target of the wrong type for its
 * caseId throws ClassCastException when invoked.
 */
package casino.quavera.presenter

import android.os.Parcelable
import android.text.Spannable
import argsfragment.ArgsFragment
import c0.C_2
import c0.D_2
import c0.P_2
import cards.CardsViewModel
import cardsdefaults.CardsDefaults
import cardsmodels.CardsState
import cardsui.CardsUiState
import casinohome.CasinoHomeAction
import casinohome.CasinoHomeFragment
import casinohome.CasinoHomeFragmentAction
import casinohome.CasinoHomeViewModel
import casinohomelisteners.CasinoHomeListeners
import com.norrivia.core.compose.screens.NorriviaScaffoldFillMode
import com.norrivia.ds.component.button.DsButtonView
import com.norrivia.menu.settings.debugtool.models.SettingsDebugToolAction
import com.norrivia.menu.settings.usagestatistics.models.SettingsUsageStatisticsState
import com.norrivia.notifications.model.NotificationSettings
import com.norrivia.offer.data.remote.model.ApiEvent
import content.ContentController
import contextext.ContextExtensions
import contracts.ScreenContract
import debugtool.DebugToolState
import debugtoolmodels.DebugToolItem
import dimensions.DimensionProvider
import eventinfo.EventInfoUiModel
import fragments.BaseListFragment
import fragments.BaseMvvmFragment
import gamecategory.GameCategoryMapper
import gamecategory.GameCategoryPresenter
import gamedemo.GameDemoMapper
import gamelist.GameListMapper
import gameslisteners.GamesListeners
import gamesui.GamesFragment
import gamesui.GamesFragmentAction
import header.HeaderState
import java.util.Locale
import kotlin.jvm.internal.Lambda
import loginbanner.LoginBannerMapper
import loginbannermodels.LoginBannerViewModel
import nestedscroll.NestedScrollViewHolder
import notificationsettings.NotificationSettingsViewModel
import seldeza.SeldeZaLocalizer
import scaffold.ScaffoldConfig
import screenstate.ScreenState
import searchlisteners.SearchListeners
import app.search.SearchFragment
import searchui.SearchFragmentAction
import settingsprompt.SettingsPromptDialog
import settingsprompt.SettingsPromptView
import sportstats.SportStatsMapper
import state.StateHolder
import theming.ThemeAttributes
import toolbar.ToolbarInput
import usagestatistics.UsageStatisticsViewModel
import usersettings.UserSettingsStore
import androidx.compose.ui.Modifier

/**
 * Nothing is computed at construction; each invoke reruns the selected action, so the result
 * reflects the target's state at call time and is never cached.
 */
class CasinoLazyAction(val caseId: Int, val target: Any) : Lambda<Any>(0), Function0<Any> {

    /**
     * Any caseId not listed below, such as a value above 28, falls to the final branch and is
     * treated as an ApiEvent.
     */
    override fun invoke(): Any {
        return when (this.caseId) {
            8 -> getLabel()
            13 -> getLabel()
            18 -> getLabel()
            1 -> getAttributeMetadata()
            6 -> getAttributeMetadata()
            12 -> {
                val arguments = (this.target as ArgsFragment).arguments
                // Missing arguments and a missing "args_data" entry both end in
                // IllegalStateException instead of passing null onward.
                val args = arguments?.getParcelable<Parcelable>("args_data")
                    ?: throw IllegalStateException("Fragment args missing.")
                wx.g_2.y3(args)
            }
            0 -> {
                // Case 0 is the scroll-to-top passed by QuaveRaResultHandler when the selected
                // header filter changes.
                doWork()
                // The side-effect cases return Unit because invoke must return a non-null Any.
                Unit
            }
            4 -> {
                doWork()
                Unit
            }
            16 -> {
                doWork()
                Unit
            }

            5 -> {
                // All six listeners wrap the same fragment and differ only by their index, 0
                // through 5, passed in constructor order.
                val fragment = this.target as CasinoHomeFragment
                CasinoHomeListeners(
                    CasinoHomeFragmentAction(fragment, 0),
                    CasinoHomeFragmentAction(fragment, 1),
                    CasinoHomeFragmentAction(fragment, 2),
                    CasinoHomeFragmentAction(fragment, 3),
                    CasinoHomeFragmentAction(fragment, 4),
                    CasinoHomeFragmentAction(fragment, 5)
                )
            }

            2 -> {
                val fragment = this.target as GamesFragment
                GamesListeners(
                    GamesFragmentAction(fragment, 0),
                    GamesFragmentAction(fragment, 1),
                    GamesFragmentAction(fragment, 2)
                )
            }

            17 -> (this.target as DimensionProvider).context.resources.getDimensionPixelOffset(2131166309).toFloat()
            9 -> {
                val list = ((this.target as P_2).h() as C_2).f
                // An empty list gives null here, so the result is false.
                val current = list.lastOrNull() as c0.n_2?
                // True only when the last visible item is the last item of a list longer than one
                current != null && (current as D_2).a != 0 &&
                    current.a == ((this.target as P_2).h() as C_2).i - 1
            }

            3 -> SearchListeners(SearchFragmentAction(this.target as SearchFragment, 0))
            20 -> (this.target as ThemeAttributes).resolver.resolve(2130970929)
            // createState is called with null, and its result is cast to ScreenState.
            7 -> (this.target as GameCategoryPresenter).createState(null) as ScreenState
            11 -> J1.x_2((this.target as NestedScrollViewHolder).view).also { it.h(true) }
            // The Boolean in the returned pair is true only for FILL_MAX_SIZE; this when is used
            // as a value with no else, so adding a fill mode fails to compile until a branch is
            // added here.
            10 -> when ((this.target as ScaffoldConfig).fillMode) {
                NorriviaScaffoldFillMode.FILL_MAX_SIZE -> Pair(
                    androidx.compose.foundation.layout.c_2.b,
                    true
                )

                NorriviaScaffoldFillMode.WRAP_CONTENT -> Pair(
                    androidx.compose.foundation.layout.c_2.k(Modifier),
                    false
                )
            }

            14 -> (this.target as BaseMvvmFragment).getContract() as ScreenContract
            25 -> createState()
            27 -> createState()
            19 -> {
                doWork()
                Unit
            }
            15 -> {
                doWork()
                Unit
            }

            28 -> getLabel()
            21 -> ContentController.buildContent(this.target as ContentController)
            23 -> getAttributeMetadata()
            22 -> {
                val target = this.target as LoginBannerMapper

                LoginBannerViewModel(
                    target.localize("label_banner_login_action"),
                    target.localize("label_banner_login_title")
                )
            }

            26 -> {
                // The state is read once per invoke, so the UI state captures whatever cardsState
                // holds at that moment.
                val value = (this.target as CardsViewModel).cardsState.value as CardsState
                val transform = this.target as CardsViewModel

                CardsUiState(
                    value, transform.cardsConfig, CardsDefaults.FORMAT
                )
            }

            24 -> {
                val transform2 =
                    this.target as DebugToolState

                // Builds a fixed debug entry whose toggle mirrors isChuckerEnabled at invoke time;
                // all other arguments are constants.
                DebugToolItem(
                    null,
                    "Use CHUCKER\u2122",
                    SettingsDebugToolAction.USE_CHUCKER,
                    transform2.isChuckerEnabled,
                    false,
                    true,
                    37
                )
            }

            else -> {
                // Missing metadata, title or subtitle each become an empty string instead of null.
                val event = this.target as ApiEvent

                EventInfoUiModel(
                    event.metadata?.title ?: "", event.metadata?.subtitle ?: "",
                    -1
                )
            }
        }
    }

    /**
     * Reached from invoke for cases 1, 6 and 23; case 23 takes the else branch and localizes
     * through a SportStatsMapper.
     */
    fun getAttributeMetadata(): Spannable {
        return when (this.caseId) {
            6 -> (this.target as GameCategoryMapper).localize("label_games_see_more")
            1 -> (this.target as GameListMapper).localize("label_games_see_more")
            else -> (this.target as SportStatsMapper).localize("stats.sports.live")
        }
    }

    /**
     * Reached for cases 25 and 27. A null usage statistics flag becomes false, and a null settings
     * result becomes a default NotificationSettings, so the holder always receives a non-null
     * value.
     */
    fun createState() = when (this.caseId) {
        25 -> StateHolder(
            SettingsUsageStatisticsState(
                ((this.target as UsageStatisticsViewModel).settingsStore as UserSettingsStore)
                    .preferences.isUsageStatisticsEnabled() ?: false
            )
        )

        else -> StateHolder(
            (this.target as NotificationSettingsViewModel).notificationsRepository.getNotificationSettings()
                ?: NotificationSettings()
        )
    }

    /**
     * Reached for cases 8, 13, 18 and 28, with 28 taking the else branch.
     */
    fun getLabel(): String {
        return when (this.caseId) {
            // Locale.ROOT keeps the uppercasing the same under every device locale, avoiding
            // locale-specific mappings such as the Turkish dotted I.
            8 -> (this.target as GameDemoMapper).localizeString("casino_games_demo").uppercase(Locale.ROOT)
            13 -> (this.target as HeaderState).header.title
            18 -> (this.target as ToolbarInput).currency
            else -> (this.target as SeldeZaLocalizer).localizeString("pbp.beltatix.label")
        }
    }

    /**
     * Runs for cases 0, 4, 15, 16 and 19; case 19 falls to the else branch and simulates a click
     * on a DsButtonView.
     */
    fun doWork() {
        when (this.caseId) {
            4 -> (this.target as CasinoHomeViewModel).onAction(CasinoHomeAction.REFRESH)
            15 -> {
                (this.target as SettingsPromptDialog).context?.let(ContextExtensions::openAppSettings)
            }

            16 -> {
                (this.target as SettingsPromptView).view.context?.let(ContextExtensions::openAppSettings)
            }

            // The presenter's view must be a BaseListFragment when the list update calls back, not
            // merely when this action is built.
            0 -> ((this.target as QuaveRaPresenter).view as BaseListFragment).scrollToTop()
            else -> (this.target as DsButtonView).callOnClick()
        }
    }
}
