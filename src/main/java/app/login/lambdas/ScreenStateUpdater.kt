/*
 * Bundles many unrelated one-argument callbacks into one class, where the kind field picks the
 * branch and each branch casts target and argument to the types it needs. Kinds 0, 1, 2, 4, 6 and
 * 8 map an incoming screen state to a new copy. Kind 3 fills a delete-account lazy list, kinds 5
 * and 7 launch or navigate to screens, and kinds 9 and 10 log registration errors through
 * sendErrorEvent. Kinds 11 and 13 to 17 forward to the Throwable overload of invoke, which handles
 * completion callbacks. A kind paired with the wrong target, argument or input type fails with an
 * exception at its first cast.
 */
package app.login.lambdas

import app.user.model.User
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.user.data.rest.model.ApiIdentityProvider
import com.norrivia.user.data.rest.model.requests.IdentityProviderBodyRequest
import com.norrivia.user.feature.identityprovider.IdentityProviderActivity
import com.norrivia.user.feature.identityprovider.model.IdentityProviderArgsData
import com.norrivia.user.feature.itempicker.model.ItemPickerItemViewModel
import com.norrivia.user.feature.login.model.LoginState
import com.norrivia.user.feature.money.deposit.model.DepositState
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import com.norrivia.user.feature.money.withdraw.model.WithdrawState
import com.norrivia.user.feature.registration.common.models.RegistrationInputState
import com.norrivia.user.feature.registration.common.models.RegistrationInputType
import com.norrivia.user.feature.registration.common.models.RegistrationState
import com.norrivia.user.feature.peltetro.menu.models.PelteTroSpannableClickType
import com.norrivia.user.feature.verification.newkyc.document.models.KycDocumentState
import app.config.BonusConfig
import deleteaccount.AccountFreezeInfoCard
import deleteaccount.AccountHeaderSection
import deleteaccount.AccountRestrictionsInfoCard
import deleteaccount.DeleteAccountUiState
import deleteaccount.DeleteIconButton
import deleteaccount.DeleteInformationCard
import deposit.presenter.MoneyTransferDepositPresenter
import errors.describeError
import errortext.getServerTicket
import failures.FatalError
import gambling.ResponsibleGamblingMenuFragment
import gambling.ResponsibleGamblingMenuPresenter
import gambling.ResponsibleGamblingMenuView
import identitylogin.IdentityProviderPresenter
import identityui.IdentityProviderFragment
import identityui.IdentityProviderView
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kyc.KycDocumentPresenter
import network.ApiException
import registration.RegistrationStepPresenter
import screens.NavigableView
import signup.RegistrationDetailsPresenter
import withdraw.MoneyTransferWithdrawPresenter

/**
 * kind is fixed at construction, so each instance always takes the same branch, and callers must
 * supply target and argument of the types that branch casts to.
 */
class ScreenStateUpdater(
    private val target: Any?,
    private val kind: Int,
    private val argument: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Returns the new state for state-mapping kinds and Unit for side-effect kinds; any kind value
     * not listed, including a negative one, falls to the IOException branch.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        // Login state update with the error message for the throwable
        0 -> {
            val state = p0 as LoginState
            val mapper = (target as LoginPresenter).mapper

            val f = argument as Throwable

            // The ticket is looked up for every throwable, but it is used only when it is
            // non-blank and the throwable is an ApiException.
            val ticket = mapper.localizationManager.getServerTicket(f)
            // Order matters: FatalError is checked first, so it gets the geolocation label even
            // when a ticket exists. For example, an ApiException with ticket "T1" shows "T1",
            // while the same exception with a blank ticket, or an IOException, shows the generic
            // label.
            val msg = when {
                f is FatalError ->
                    mapper.getLabel("login_geolocation_error")
                ticket.isNullOrBlank() || f !is ApiException ->
                    mapper.getLabel("label_generic_error")
                else ->
                    ticket
            }

            // Only errorMessage changes; this is the field that LoginStepAction kind 0 shows in
            // the error label.
            state.copy(errorMessage = msg)
        }

        // Deposit state: amounts from the arguments, the last deposits or the config default
        1 -> {
            val state = p0 as DepositState
            val config = target as BonusConfig

            // PIX becomes the selected type whenever pixDepositEnabled is set; otherwise online
            // deposit is selected.
            val newType = when {
                config.pixDepositEnabled -> MoneyTransferType.DEPOSIT_PIX
                else -> MoneyTransferType.DEPOSIT_ONLINE
            }

            val presenter = argument as MoneyTransferDepositPresenter

            // An amount passed in args overrides all three fields; only when it is null does each
            // field fall back to its own last saved amount and then to the config default. For
            // example, with args null, a last online amount of 20, no last Paysafe amount and a
            // default of 10, instant is 20 and bank is 10.
            val instant =
                presenter.args.amount
                    ?: presenter.preferences.getLastDepositOnlineAmount()
                    ?: config.defaultDepositAmount

            val bank =
                presenter.args.amount
                    ?: presenter.preferences.getLastDepositPaysafeAmount()
                    ?: config.defaultDepositAmount

            val pix =
                presenter.args.amount
                    ?: presenter.preferences.getLastDepositPixAmount()
                    ?: config.defaultDepositAmount

            // copy is called positionally, so these four values must stay in the order of
            // DepositState's leading constructor parameters.
            state.copy(
                newType,
                instant,
                bank,
                pix
            )
        }

        // Withdraw state: amounts from the last withdrawals or the config defaults
        2 -> {
            val state = p0 as WithdrawState
            val config = target as BonusConfig

            // The first enabled option wins, in the order instant, betshop, PIX; when none is
            // enabled, bank transfer is selected.
            val newType = when {
                config.instantWithdrawEnabled -> MoneyTransferType.WITHDRAW_INSTANT
                config.betshopWithdrawEnabled -> MoneyTransferType.WITHDRAW_BETSHOP
                config.pixWithdrawEnabled -> MoneyTransferType.WITHDRAW_PIX
                else -> MoneyTransferType.WITHDRAW_BANK_TRANSFER
            }

            val presenter = argument as MoneyTransferWithdrawPresenter

            // Unlike deposits, no args amount applies here; each amount is the last saved
            // withdrawal or its config default, passed positionally in the order of
            // WithdrawState's constructor parameters.
            state.copy(
                newType,
                presenter.preferences.getLastWithdrawInstantAmount() ?: config.defaultInstantWithdrawAmount,
                presenter.preferences.getLastWithdrawBetshopAmount() ?: config.defaultBetshopWithdrawAmount,
                presenter.preferences.getLastWithdrawBankAmount() ?: config.defaultBankWithdrawAmount,
                presenter.preferences.getLastWithdrawOnlineAmount() ?: config.defaultOnlineWithdrawAmount,
                presenter.preferences.getLastBrileVioAmount() ?: config.defaultPaysafeWithdrawAmount,
                presenter.preferences.getLastWithdrawPixAmount() ?: config.defaultPixWithdrawAmount,
                isBetshopSelected = presenter.preferences.getLastBetshopSelected()
            )
        }

        // Delete account list content; optional sections are added only when present
        3 -> {
            val lazyListScope = p0 as LazyListScope
            val config = target as DeleteAccountUiState
            @Suppress("UNCHECKED_CAST")
            val onClick = argument as Function1<Any?, Unit>

            // Items are emitted in this order: the optional header, the always-present delete icon
            // button, then the restrictions, freeze and delete information cards, each only when
            // non-null. Every item receives the same onClick.
            config.header?.let { header ->
                lazyListScope.item { AccountHeaderSection(header, onClick) }
            }

            lazyListScope.item { DeleteIconButton(config, onClick) }

            config.accountRestrictionsInfo?.let { accountRestrictionsInfoUiModel ->
                lazyListScope.item { AccountRestrictionsInfoCard(accountRestrictionsInfoUiModel, onClick) }
            }

            config.accountFreezeInfo?.let { accountFreezeInfoUiModel ->
                lazyListScope.item { AccountFreezeInfoCard(accountFreezeInfoUiModel, onClick) }
            }

            config.deleteAccountInfo?.let { deleteAccountInfoUiModel ->
                lazyListScope.item { DeleteInformationCard(deleteAccountInfoUiModel, onClick) }
            }

            Unit
        }

        // Registration input state: stores the value for one input type
        4 -> {
            val state = p0 as RegistrationInputState

            val region = target as RegistrationInputType
            val newValue = argument as CharSequence?

            val newMap: HashMap<RegistrationInputType, CharSequence?> =
                HashMap(state.inputs)

            // The map is copied before writing, so the previous state's inputs stay unchanged; a
            // null value is stored as an entry rather than removing the key. copy then takes the
            // map as its first positional parameter.
            newMap[region] = newValue

            state.copy(newMap)
        }

        // Opens the identity provider page for the returned url
        5 -> {
            val provider = p0 as ApiIdentityProvider
            val view = (target as IdentityProviderPresenter).view as IdentityProviderView
            // A missing url throws IllegalStateException here, before anything is launched.
            val url = provider.url ?: error("Required value was null.")
            // The method comes from the request argument, not from the provider response.
            val method = (argument as IdentityProviderBodyRequest).provider

            val args = IdentityProviderArgsData(url, method)

            val fragment = view as IdentityProviderFragment
            // requireContext throws if the fragment is not attached, so this branch needs a live
            // fragment.
            val context = fragment.requireContext()
            val intent = Intent(context, IdentityProviderActivity::class.java)
            T_2.v3(intent, args)
            fragment.identityProviderLauncher.launch(intent)

            Unit
        }

        // Registration state: selected country and region names and ids
        6 -> {
            val state = p0 as RegistrationState

            // A null target clears both country fields and a null argument clears both region
            // fields; the picker title goes to country and region, and the id goes to countryName
            // and regionName.
            val country = (target as ItemPickerItemViewModel?)?.title?.toString()
            val countryName = (target as ItemPickerItemViewModel?)?.id?.toString()

            val region = (argument as ItemPickerItemViewModel?)?.title?.toString()
            val regionName = (argument as ItemPickerItemViewModel?)?.id?.toString()

            state.copy(
                country = country,
                countryName = countryName,
                region = region,
                regionName = regionName,
            )
        }

        // Responsible gambling help links: phone call or help website
        7 -> {
            val config = p0 as BonusConfig
            val action = target as PelteTroSpannableClickType

            // Branches on the enum ordinal: 0 hands the fragment and helpPhone to T_2.N2, 1 opens
            // helpWebsite in the browser screen with a localized title, and any other ordinal does
            // nothing.
            when (action.ordinal) {
                0 -> {
                    val toSelfAssessment = config.helpPhone
                    // A missing phone or website turns the branch into a no-op; this kind always
                    // returns Unit.
                    if (toSelfAssessment != null) {
                        val view = (argument as ResponsibleGamblingMenuPresenter).view as ResponsibleGamblingMenuView
                        T_2.N2(view as ResponsibleGamblingMenuFragment, toSelfAssessment)

                        Unit
                    }
                    Unit
                }
                1 -> {
                    val link = config.helpWebsite
                    if (link != null) {
                        val presenter = argument as ResponsibleGamblingMenuPresenter
                        val view = presenter.view as ResponsibleGamblingMenuView
                        val title = presenter.localizationManager.getSpannable("label_help_website_title")
                        (view as NavigableView).navigateTo(CoreUiScreenType.BROWSER, BrowserFragmentArgsData(link, title))

                        Unit
                    } else Unit
                }
                else -> Unit
            }
            Unit
        }

        // KYC document state for the user
        8 -> {
            val state = p0 as KycDocumentState

            val presenter = target as KycDocumentPresenter
            val user = argument as User

            // Mapping is delegated to the presenter's stateMapper, which also receives the
            // presenter's documentArgs alongside the state and user.
            presenter.stateMapper.mapState(state, user, presenter.documentArgs)
        }

        // Kinds 9 and 10 both fill the Bundle and log through sendErrorEvent, which picks the
        // presenter type by kind.
        9 -> sendErrorEvent(p0 as Bundle)

        10 -> sendErrorEvent(p0 as Bundle)

        // These kinds skip the generic path and call the Throwable? overload; null passes through,
        // but a non-null input that is not a Throwable throws at the cast.
        11 -> invoke(p0 as Throwable?)

        12 -> {
            // After the cast, h is called on p0 twice: first with target, then with the result of
            // argument's c().
            p0 as kQ.o_2

            p0.h(target as kQ.n_2)
            p0.h((argument as lQ.g_2).c())

            Unit
        }

        13 -> invoke(p0 as Throwable?)

        14 -> invoke(p0 as Throwable?)

        15 -> invoke(p0 as Throwable?)

        16 -> invoke(p0 as Throwable?)

        17 -> invoke(p0 as Throwable?)

        else -> {
            // Reached by kind 18 and above and by any negative kind. The cast rejects any input
            // other than an IOException, and argument's f runs while target's monitor is held.
            p0 as IOException
            val lockOwner = target as vS.j_2

            synchronized(lockOwner) {
                (argument as app.dispatch6.F_2).f()
            }

            Unit
        }
    }

    // Completion handlers; the throwable is the failure cause, if any
    fun invoke(throwable: Throwable?) {
        // Kind 17, or any kind not matched here, takes the final branch, which passes argument to
        // target's g and ignores throwable.
        when (kind) {
            // Acts only on failure; a null throwable means normal completion and leaves everything
            // untouched.
            11 -> if (throwable != null) (target as TP.c_2).k.o(jQ.a_2.e)

            // Runs on every completion, failure or not: the builder's text is passed to c before a
            // is called.
            13 -> {
                val callLogger = target as dQ.d_2
                val string = (argument as StringBuilder).toString()

                callLogger.c(string)
                callLogger.a()

                Unit
            }

            // Target and argument both receive the same throwable, target first; a null throwable
            // skips both.
            14 -> {
                if (throwable != null) {
                    (target as io.ktor.utils.io.q_2).j(throwable)
                    (argument as io.ktor.utils.io.q_2).j(throwable)
                }
            }

            // Same pairing and null check as kind 14, but through h instead of j.
            15 -> {
                if (throwable != null) {
                    (target as io.ktor.utils.io.q_2).h(throwable)
                    (argument as io.ktor.utils.io.q_2).h(throwable)
                }
            }

            // Runs whether or not throwable is set, so the runnable is removed from c's callbacks
            // after both success and failure.
            16 -> {
                val handlerOwner = target as WR.d_2
                val runnable = argument as Runnable

                handlerOwner.c.removeCallbacks(runnable)
            }

            else -> (target as fS.d_2).g(argument)
        }
    }

    // Logs the registration error event with the error message of the throwable
    fun sendErrorEvent(bundle: Bundle) {
        // Kind 9 expects a RegistrationStepPresenter target and every other kind a
        // RegistrationDetailsPresenter; both log the same event name with the message built from
        // the argument throwable.
        when (this.kind) {
            9 -> {
                val analyticsLogger = (target as RegistrationStepPresenter).analyticsLogger
                val message = describeError(argument as Throwable)

                // The caller's bundle is modified in place, so the ErrorMessage entry remains in
                // it after the event is logged.
                bundle.putString("ErrorMessage", message)
                analyticsLogger.logFirebaseEvent(bundle, "RegistrationSecondStep_Entries_Errors")
            }

            else -> {
                val analyticsLogger = (target as RegistrationDetailsPresenter).analyticsLogger
                val message = describeError(argument as Throwable)

                bundle.putString("ErrorMessage", message)
                analyticsLogger.logFirebaseEvent(bundle, "RegistrationSecondStep_Entries_Errors")
            }
        }
    }
}
