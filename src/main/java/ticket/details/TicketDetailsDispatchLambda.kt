/*
 * Runs one of many small deferred tasks chosen by switchId, each casting the single source object
 * to the type that branch expects and returning a UI state, a label, a value, or Unit after a side
 * effect. invoke is the entry point. Ids that share work are passed on to getValueText,
 * getLabelText or runAction, which switch on the same switchId again, so a new id must be added
 * both to invoke and to the helper's branch. Any id that invoke does not match falls to runAction,
 * whose else branch treats source as a ProfileFragment. If source has the wrong type for an id,
 * the cast throws ClassCastException.
 */
package ticket.details

import account.guest.GuestAccountMapper
import account.guest.model.GuestAccountUiState
import account.locked.AccountLockedViewModel
import account.locked.ShowUnlockAccountModal
import android.app.Activity
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.Log
import app.fraud.SeonSessionProvider
import betshop.map.BetshopMarkerFactory
import betshop.withdraw.BetshopWithdrawMapper
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.rest.DateTimeConverter
import com.norrivia.ticket.feature.list.model.TicketFilterType
import com.norrivia.user.navigation.UserScreenType
import core.action.IndexedAction
import core.browser.BrowserLinkHolder
import core.callback.IndexedCallback
import core.config.ConfigProvider
import core.config.model.AppConfig
import core.graphics.DrawableExtensions
import logging.Logger
import core.modal.ModalUiState
import core.rest.GsonFactory
import core.rx.MainThread
import core.text.CustomTypefaceSpan
import core.text.SpanHighlight
import core.text.util.SpanUtils
import core.util.CoreExtensions
import device.DeviceIdProvider
import device.id.DeviceIdResult
import device.id.DeviceIdTask
import io.reactivex.rxjava3.internal.operators.observable.H_2
import io.seon.androidsdk.service.z_2
import maps.MarkerIcons
import martech.bonus.ActiveBonusInfoMapper
import martech.bonus.BonusTagMapper
import martech.bonus.model.ActiveBonusInfoUiState
import martech.howto.BonusHowToMapper
import martech.howto.model.BonusHowToHeader
import martech.hub.HubFragment
import martech.hub.model.HubActions
import martech.inbox.InboxMapper
import martech.rewards.PromoRewardsNavigationMapper
import martech.rewards.model.PromoRewardsNavigationItem
import org.joda.time.DateTime
import payment.deposit.DepositTermsMapper
import ticket.badge.TicketBadgeState
import ticket.details.viewmodel.TicketDetailsRowsDescriptionUiState
import ticket.details.viewmodel.TicketDetailsViewModelWrapper
import ticket.mybets.MyBetsLabelMapper
import ticket.navigation.SportNavigationMapper
import ticket.tabs.TicketTabsState
import user.password.PasswordErrorMapper
import user.personal.PersonalDetailsFragment
import user.personal.PersonalDetailsLambda
import user.personal.PersonalDetailsPresenter
import user.personal.PersonalDetailsView
import user.personal.databinding.PersonalDetailsBinding
import user.phone.PhonePrefixesRepository
import user.phone.PhonePrefixesTypeToken
import user.profile.ProfileConfigMapper
import user.profile.ProfileFragment
import user.profile.ProfilePresenter
import user.profile.ProfileView
import user.profile.ProfileViewCallback
import user.result.ResultFragment
import user.settings.SettingsPresenter
import user.transactions.TransactionHistoryMapper
import java.io.InputStreamReader
import java.util.regex.Pattern

/**
 * Holds only the id and the source, and computes nothing until invoke is called. Each call repeats
 * the branch's work and any side effects; no result is cached.
 */
class TicketDetailsDispatchLambda(
    val switchId: Int,
    val source: Any
) : () -> Any? {

    /**
     * The result is typed Any?, so callers must cast it to whatever their id produces. The
     * side-effect ids (12, 26, 27 and every unmatched id) return Unit.
     */
    override fun invoke(): Any? = when(switchId) {
        0 -> (source as TicketDetailsViewModelWrapper).viewModel
        // The localized eligibility summary is passed to the TicketDetailsRowsDescriptionUiState
        // constructor by reference, so the state wraps just that one string.
        1 -> (source as TicketBonusEligibility).localizeString("pbp.jalvedor.bramevik_eligibility_info_summary").let(
            ::TicketDetailsRowsDescriptionUiState
        )
        // Ids 2, 4 and 9 have their own branches in getValueText. Id 21 is not named there, so it
        // reaches the else branch and returns AppConfig's clientId.
        2, 4, 9, 21 -> getValueText()
        // Id 28 is not named in getLabelText, so it gets the transaction-history cancel label from
        // that method's else branch.
        3, 5, 13, 17, 20, 22, 28 -> getLabelText()
        6 -> source as TicketFilterType
        7 -> {
            val context = (source as SeonSessionProvider).context
            Log.e("SEON", "Seon object should be configured first with a context and a session_id!")
            z_2(context, null, false, 3000)
        }
        8 -> {
            val assetReader = (source as PhonePrefixesRepository).assetReader
            // Reads the phone-prefix list bundled in the app assets. If the asset is missing, open
            // throws and the exception propagates out of invoke.
            val stream = assetReader.context.assets.open("api_phone_prefixes_fallback.json")
            // use closes the reader, and with it the asset stream, even when parsing throws.
            val parsed = InputStreamReader(stream, "UTF-8").use { reader ->
                assetReader.gson.fromJson<Any>(reader, PhonePrefixesTypeToken().type)
            }
            // This cast is unchecked. A null parse result, or a JSON root that is not an array,
            // fails here instead of returning.
            parsed as List<*>
        }
        10 -> {
            val gson = (source as GsonFactory).gson
            val builder = com.google.gson.c_2(gson)
            builder.b(
                DateTimeConverter("yyyy-MM-dd'T'HH:mm:ss'Z'", arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")),
                DateTime::class.java
            )
            builder.a()
        }
        11 -> {
            val mapper = source as GuestAccountMapper
            val title = mapper.localize("account.guest.hello_stranger")
            val description = mapper.localize("account.guest.stranger_description")
            val login = mapper.localize("account.guest.login")
            val register = mapper.localize("account.guest.register")
            // The four strings are passed by position, so their order must match the constructor:
            // title, description, login, register.
            GuestAccountUiState(title, description, login, register)
        }
        12, 26, 27 -> {
            // runAction switches on the same id. Unit is returned explicitly so invoke still
            // yields a value for these ids.
            runAction()
            Unit
        }
        14 -> {
            val drawable = CoreExtensions.getDrawableCompat((source as BetshopMarkerFactory).context, 2131231652)
            // If getDrawableCompat returns null, bitmap is null and the !! on the next line throws
            // NullPointerException; no marker is built.
            val bitmap = drawable?.let { DrawableExtensions.toBitmap(it) }
            MarkerIcons.fromBitmap(bitmap!!)
        }
        // The bonus history page's list adapter.
        15 -> if (source is app.account.history.HistoryBonusesFragment) {
            app.account.history.HistoryBonusesAdapterFactory.create(source)
        } else {
            // Any source other than the history fragment must be a HubFragment. Both dispatchers
            // are bound to that fragment, with id 18 for the action and id 28 for the callback.
            val fragment = source as HubFragment
            val action = IndexedAction(18, fragment)
            val callback = IndexedCallback(28, fragment)
            HubActions(callback, action)
        }
        16 -> {
            val mapper = source as ActiveBonusInfoMapper
            val info = mapper.localize("martech.hub.active_bonus_info")
            // The localized link text is compiled as a regular expression. Any regex
            // metacharacters in the translation therefore change what is matched inside the info
            // text.
            val matcher = Pattern.compile(mapper.localizeString("martech.hub.active_bonus_info_link"), 2)
                .matcher(info)
            val styledInfo = SpannableStringBuilder()
            styledInfo.append(info)
            val resProvider = mapper.resProvider
            // spans is a lambda rather than a list, so every match gets new span objects. Setting
            // the same span instance a second time on one Spannable would move it instead of
            // adding a second highlight.
            val spans = { listOf(
                CustomTypefaceSpan(resProvider.getFontAttr(2130970418), null),
                ForegroundColorSpan(resProvider.getColorAttr(2130970923))
            ) }
            // Every occurrence of the link text is styled with both spans. If nothing matches, the
            // info text stays plain but is still returned.
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                for (span in spans()) {
                    styledInfo.setSpan(span, start, end, 33)
                }
            }
            // The link URL comes from the app config, separately from the styled text. Nothing
            // checks that the highlighted words and this link agree.
            val link = ((mapper.configProvider as ConfigProvider).observeConfig().b() as AppConfig).activeBonusInfoLink
            // SpannedString takes an immutable copy of the builder, so later edits to styledInfo
            // would not reach the UI state.
            ActiveBonusInfoUiState(SpannedString(styledInfo), link)
        }
        18 -> {
            val title = (source as PromoRewardsNavigationMapper).localize("martech.promo_rewards.nav.title")
            PromoRewardsNavigationItem(title, UserScreenType.PROMO_REWARDS, null)
        }
        19 -> BonusHowToHeader((source as BonusHowToMapper).localize("martech.bonus.header_how-to"))
        23 -> BrowserFragmentArgsData((source as BrowserLinkHolder).url)
        // activity is null when the fragment is not attached; in that case no result is set, and
        // the branch yields Unit.
        24 -> (source as ResultFragment).run {
            activity?.setResult(Activity.RESULT_OK)
        }
        25 -> {
            val mapper = source as DepositTermsMapper
            val terms = mapper.localize("label_deposit_accept_terms")
            val styledTerms = SpannableStringBuilder(terms)
            val termsParam = mapper.localize("label_deposit_accept_terms_param")
            val resProvider = mapper.resProvider
            val color = resProvider.getColorAttr(2130970923)
            val typeface = resProvider.getFontAttr(2130970418)
            // The terms parameter is highlighted using the same font and color attributes as the
            // active-bonus link for id 16. The tag names the highlight.
            SpanUtils.applyHighlights(
                styledTerms,
                arrayOf(SpanHighlight(termsParam, typeface, color, tag = "deposit_terms_info_info"))
            )
            // The mutable builder itself is returned, not a SpannedString copy.
            styledTerms
        }
        else -> {
            runAction()
            Unit
        }
    }

    /**
     * Does the side-effect-only work for ids 12, 26 and 27. Any other id, including every id that
     * invoke does not match, treats source as a ProfileFragment.
     */
    fun runAction() {
        when (switchId) {
            12 -> {
                val viewModel = source as AccountLockedViewModel
                // The unlock-in-progress flag is set before the modal strings are resolved and the
                // event is sent.
                viewModel.unlockInProgress.update(true)
                val localizationManager = viewModel.localizationProvider.localizationManager
                val title = localizationManager.getLocalized("account.account_locked.unlock_account_modal_title.unlock_account")
                val content = localizationManager.getLocalized("account.account_locked.unlock_account_modal_content.unlock_account")
                val button = localizationManager.getLocalized("account.account_locked.unlock_account_modal_link.ok")
                val modal = ModalUiState(title, content, button, iconAttr = 2130969972)
                viewModel.sendEvent(ShowUnlockAccountModal(modal))
            }
            26 -> (source as SettingsPresenter).navigator.closeScreen()
            27 -> {
                val fragment = source as PersonalDetailsFragment
                val presenter = fragment.presenterLazy.value as PersonalDetailsPresenter
                val userState = presenter.userState
                // The form is filled only when user state, user details and the binding are all
                // non-null. If any one of them is missing, nothing is written and no error is
                // raised.
                if (userState != null) {
                    val details = userState.userDetails
                    if (details != null) {
                        val view = presenter.view as PersonalDetailsView
                        // A null birth date stays null and is passed unchanged to setSelectedDate.
                        val birthDate = details.birthDate?.n(null)
                        val firstName = details.firstName
                        val lastName = details.lastName
                        val address = details.address
                        // The presenter's view is cast back to PersonalDetailsFragment to reach
                        // its binding, which may be null.
                        val binding = (view as PersonalDetailsFragment).binding as PersonalDetailsBinding?
                        if (binding != null) {
                            binding.birthDateInput.setSelectedDate(birthDate)
                            binding.firstNameInput.setText(firstName)
                            binding.lastNameInput.setText(lastName)
                            binding.addressInput.setText(address)
                        }
                    }
                }
            }
            else -> {
                val presenter = (source as ProfileFragment).presenter as ProfilePresenter
                val compositeDisposable = presenter.compositeDisposable
                // Builds a chain from the config observable through a ProfileConfigMapper bound to
                // this presenter, observed on the main thread. Results go to ProfileViewCallback
                // for the view, and errors go to a PersonalDetailsLambda holding the Logger.
                val configObservable = (presenter.configProvider as ConfigProvider).observeConfig()
                val firstConfig = H_2(configObservable)
                val mapper = ProfileConfigMapper(presenter, 1)
                val single = io.reactivex.rxjava3.internal.operators.single.j_2(firstConfig, mapper, 1)
                    .observeOn(MainThread.scheduler())
                val view = presenter.view as ProfileView
                val callback = ProfileViewCallback(view, 2)
                val disposable = single.subscribe(callback, PersonalDetailsLambda(Logger.instance, 20))
                // The subscription is given to the presenter's compositeDisposable instead of
                // being kept here.
                CoreExtensions.addDisposable(compositeDisposable, disposable)
            }
        }
    }

    /**
     * Each id localizes one fixed key through its own mapper type; id 20 goes straight through the
     * localization manager. Every id not listed, including 28, gets the transaction-history cancel
     * label.
     */
    fun getLabelText(): Spannable = when(switchId) {
        3 -> (source as SportNavigationMapper).localize("navigation_label_sport")
        5 -> (source as MyBetsLabelMapper).localize("label_my_bets_active_games")
        13 -> (source as BetshopWithdrawMapper).localize("label_betshop_withdraw_in_this_shop")
        17 -> (source as BonusTagMapper).localize("martech.bonus.tag.on_hold")
        20 -> (source as PasswordErrorMapper).localizationManager.getLocalized("input_error_password_equals_username_email")
        22 -> (source as InboxMapper).localize("martech.inbox.button_terms")
        else -> (source as TransactionHistoryMapper).localize("label_transaction_history_cancel")
    }

    fun getValueText(): String? = when(switchId) {
        // A badge or tab count becomes a decimal string, for example 3 becomes "3". A null count
        // gives null.
        2 -> ((source as TicketBadgeState).badgeCount.value as Int?)?.toString()
        4 -> ((source as TicketTabsState).tabCount.value as Int?)?.toString()
        9 -> run {
            val context = (source as DeviceIdProvider).context

            // The device-id task's result is preferred. Any Throwable, including a failed cast of
            // its result, falls back to the system ANDROID_ID.
            return@run try {
                val applicationContext = context.applicationContext
                (androidx.camera.core.impl.utils.executor.f_2.M0(DeviceIdTask(applicationContext)).b
                    .get() as DeviceIdResult).id
            } catch (ex: Throwable) {
                // Settings.Secure.getString may return null, so id 9 can also yield null.
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            }
        }
        else -> (source as AppConfig).clientId
    }
}
