/*
 * Presents the bet slip screen: it loads the user's saved stake settings, subscribes to the
 * combined slip, bonus and offer streams, tracks the signed-in user and re-validates the slip on a
 * 30-second timer. The view's actions come into the public methods, which change the slip through
 * JalveDorManager, log analytics and pick which error, dialog or navigation the view shows.
 * Purchases pass through layered checks: validation result, win against stake, minimum stake per
 * system combination, login and balance, and for one country a licence check before the ticket is
 * created. observeData starts every subscription into compositeDisposable, and pause writes the
 * user's last stake and auto-accept choice back to settings.
 */
package com.norrivia.sport.jalvedor.fragment

import app.analytics.AppAnalyticsEventLogger
import app.analytics2.AnalyticsTracker
import app.jalvedor.UserSessionProvider
import app.bonus.BonusEligibilityManager
import app.bonus.ObserveActiveBonusesUseCase
import app.bonus.ui2.AppUtils
import app.bonus4.BetBonusMapper
import app.config4.ConfigHolder as AppConfig
import app.config4.AppConfig2
import app.config4.AppConfig3
import app.coroutines.CoroutineDispatchers
import Cf.MultiCaseFunction
import localization.LocalizationManager
import napoleonlicense.IsNapoleonLicenceAcceptedUseCase
import offerconfig.OfferFeatureConfigProvider
import app.offer.odds.OfferUiUtils
import schedulers.SchedulersProvider
import app.session.UserManagerImpl as UserAccountService
import app.special.JalveDorObserver
import app.special.CreateTicketUseCase
import beltatix.GetBeltaTixConfigUseCase
import beltatix.BeltaTixMapper
import bramevik.BrameVikMapper
import app.user.model.SuperBetUser as NorriViaUser
import app.util.CoreUtils
import jalvedor.ui.mapper.JalveDorItemMapper
import com.norrivia.core.model.CountryType
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.sport.jalvedor.JalveDorManager
import com.norrivia.sport.jalvedor.adapter.viewholders.getFreeBetAccountName
import com.norrivia.sport.jalvedor.models.JalveDor
import com.norrivia.sport.jalvedor.models.JalveDorItem
import com.norrivia.sport.jalvedor.models.JalveDorPurchaseType
import com.norrivia.sport.jalvedor.models.JalveDorType
import com.norrivia.sport.jalvedor.models.BetSystem
import com.norrivia.sport.jalvedor.settings.models.JalveDorSettings
import com.norrivia.sport.jalvedor.settings.models.PredefinedStakes
import com.norrivia.sport.jalvedor.bramevik.model.BrameVikViewType
import com.norrivia.sport.jalvedor.validation.models.RuleResult
import com.norrivia.sport.core.analytics.events.AnalyticsEvent
import com.norrivia.sport.core.helpers.UserSettingsManager
import com.norrivia.sport.core.models.AppStateSubjects
import com.norrivia.ticket.navigation.TicketDialogScreenType
import com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenceArgsData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.rxSingle
import remote.config.domain.GetFirstRemoteConfigUseCase
import bramevik.ui.BrameVikInfoDialogInput
import bramevik.ui.BrameVikInfoViewModel
import bramevik.ui.BrameVikSwitchMaps
import bramevik.ui.BrameVikViewModel
import text.spans.SpannablePart
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import android.graphics.Typeface
import android.text.SpannableStringBuilder

/**
 * The view is cast to JalveDorFragmentView at each use, so the attached view must implement it.
 * JalveDorManager holds the one slip that every method reads and changes.
 */
class JalveDorFragmentPresenter(
    private val appStateSubjects: AppStateSubjects,
    private val config: AppConfig2,
    val jalveDorManager: JalveDorManager,
    private val createTicketUseCase: CreateTicketUseCase,
    private val observeActiveBonusesUseCase: ObserveActiveBonusesUseCase,
    private val getBeltaTixConfigUseCase: GetBeltaTixConfigUseCase,
    private val userProvider: UserSessionProvider,
    private val userSettingsManager: UserSettingsManager,
    private val bonusEligibilityManager: BonusEligibilityManager,
    private val localizationManager: LocalizationManager,
    private val analyticsManager: AnalyticsTracker,
    private val analyticsEventLogger: AppAnalyticsEventLogger,
    private val brameVikMapper: BrameVikMapper,
    private val brameVikInfoDialogMapper: BrameVikViewModel,
    private val betBonusMapper: BetBonusMapper,
    private val beltaTixMapper: BeltaTixMapper,
    private val jalvedorItemMapper: JalveDorItemMapper,
    private val isNapoleonLicenceAcceptedUseCase: IsNapoleonLicenceAcceptedUseCase,
    private val getCurrentRemoteConfigUseCase: GetFirstRemoteConfigUseCase,
    private val offerFeatureConfigProvider: OfferFeatureConfigProvider,
) : BasePresenter<Any>() {

    /**
     * Set only by initUserSubject. It stays null when no user has been emitted or the emitted
     * object is not a NorriViaUser, and the purchase and deposit-prompt checks treat that as
     * logged out.
     */
    var norriViaUser: NorriViaUser? = null
    /**
     * Makes fetchPredefinedStakes apply only the first settings emission. pause clears it, so the
     * next observeData applies the saved settings once more.
     */
    private var userJalveDorSettingsSet: Boolean = false
    /**
     * The settings object taken from the first emission; pause writes the last stake and
     * auto-accept choice into it and stores it.
     */
    private var userBetsSlipSettings: JalveDorSettings? = null
    /**
     * Null until the user edits the stake. It is never cleared, so a value also carries across
     * later pauses.
     */
    private var lastStake: Double? = null
    /**
     * Null until the user toggles auto-accept. pause writes it back only when it is set.
     */
    private var lastAutoAcceptChange: Boolean? = null
    /**
     * Result of the previous bonus-message check, so an error shows only when it first appears.
     */
    private var lastChangeHadBetBonusError = false

    private fun fetchPredefinedStakes() {
        val userJalveDorSettingsDisposable =
            userSettingsManager.userJalveDorSettingsSubject
                .observeOn(SchedulersProvider.getMainThread())
                .subscribe(
                    { userJalveDorSettings ->
                        if (!userJalveDorSettingsSet) {
                            // Set before the work below, so later emissions of the same subject
                            // are ignored until pause.
                            userJalveDorSettingsSet = true
                            // Kept so pause can change and store this same settings object.
                            userBetsSlipSettings = userJalveDorSettings
                            // The country default stake is used when the saved stake is missing or
                            // not positive.
                            val defaultStake = ((config as AppConfig).countryConfig as AppConfig3).defaultStake
                            val currentStake = userJalveDorSettings.getStake()
                            // Example: a saved stake of 0.0 or null falls back to defaultStake,
                            // while a saved 5.0 is kept.
                            val stake = if (currentStake != null && currentStake > 0) {
                                currentStake
                            } else {
                                defaultStake
                            }
                            // Writes the chosen stake into the slip itself, not only into the
                            // view.
                            jalveDorManager.getJalveDor().setStake(stake)
                            // His own stakes, else the remote config's defaults (none: the picks' row is hidden).
                            (view as JalveDorFragmentView).updateUserPredefinedData(
                                userJalveDorSettings.getPredefinedStakes()
                                    ?: PredefinedStakes(getCurrentRemoteConfigUseCase.getFirstConfigItem()?.jalvedor?.predefinedStakes),
                                userJalveDorSettings.getAutoAcceptChanges()
                            )
                        }
                    },
                    MultiCaseFunction(8),
                    Functions.EMPTY_ACTION,
                )
        // Disposed with the rest of the presenter's subscriptions.
        compositeDisposable.add(userJalveDorSettingsDisposable)
    }

    // Refreshes the bet slip every 30 seconds
    private fun initAutoValidationOnJalveDorManager() {
        // The first refresh runs 30 seconds after subscribing, not at once. Each tick is moved to
        // the main thread before refreshJalveDor, so the slip is only changed on that thread.
        val disposable =
            Observable.interval(
                30L,
                30L,
                TimeUnit.SECONDS,
                Schedulers.io()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(SchedulersProvider.getMainThread())
                .subscribe({
                    jalveDorManager.refreshJalveDor()
                }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
        compositeDisposable.add(disposable)
    }

    /**
     * Sets the header with the current slip and both mode labels before any stream emits, so the
     * mode switch is filled in at once.
     */
    private fun initJalveDorSubject() {
        (view as JalveDorFragmentView).setHeaderMode(
            jalveDorManager.getJalveDor(),
            localizationManager.getString("label_jalvedor_mode_default"),
            localizationManager.getString("label_jalvedor_mode_system")
        )

        // Merges the slip with bonus eligibility, active bonuses, BeltaTix config and offer
        // feature config through the given mappers. The work is subscribed on io and its results
        // are delivered on the main thread.
        val observable = OfferUiUtils.combineJalvedorStreams(
            config,
            BrameVikViewType.JALVEDOR,
            jalveDorManager,
            bonusEligibilityManager,
            observeActiveBonusesUseCase,
            getBeltaTixConfigUseCase,
            brameVikMapper,
            betBonusMapper,
            beltaTixMapper,
            jalvedorItemMapper,
            offerFeatureConfigProvider,
        )
            .observeOn(SchedulersProvider.getMainThread())
            .subscribeOn(Schedulers.io())

        // The observer is passed this presenter and takes the stream's emissions. It is also added
        // to compositeDisposable as a Disposable, so clearing that container stops it.
        val observer = JalveDorObserver(2, this)
        observable.subscribe(observer)

        compositeDisposable.add(observer)
    }

    /**
     * Keeps norriViaUser in step with the session; a non-NorriViaUser emission sets it to null
     * through the safe cast.
     */
    private fun initUserSubject() {
        val disposable =
            (userProvider.userManager as UserAccountService).subscribeOnIo()
                .subscribeOn(Schedulers.io())
                .observeOn(SchedulersProvider.getMainThread())
                .subscribe({ norriViaUser ->
                    this.norriViaUser = norriViaUser as? NorriViaUser
                }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
        compositeDisposable.add(disposable)
    }

    private fun purchaseIfLicenceIsAccepted(jalveDor: JalveDor) {
        // Only this country needs the sports licence check; every other country goes straight to
        // ticket creation.
        val isNapoleon = ((config as AppConfig).countryConfig as AppConfig3).country == CountryType.NAPOLEON
        if (isNapoleon) {
            val disposable =
                isNapoleonLicenceAcceptedUseCase
                    .execute(listOf(NapoleonLicenseType.SPORTS), false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(SchedulersProvider.getMainThread())
                    .subscribe({
                        // Accepted licence leads to ticket creation; otherwise the licence dialog
                        // opens and no ticket is made.
                        if (it) {
                            submitTicketForPurchase(jalveDor)
                        } else {
                            (view as JalveDorFragmentView).showLicenceDialog(
                                NapoleonLicenceArgsData(NapoleonLicenseType.SPORTS),
                            )
                        }
                    }, { submitTicketForPurchase(jalveDor) })
            // If the licence check emits an error, the error handler above creates the ticket just
            // as an accepted licence would.
            compositeDisposable.add(disposable)
        } else {
            submitTicketForPurchase(jalveDor)
        }
    }

    /**
     * The wagering bonus message wins over the free bet message when both are present.
     */
    private fun showBetBonusErrorIfNeeded() {
        val errorText =
            jalveDorManager.getJalveDor().betBonusWrapper.wageringBonus?.message
                ?: jalveDorManager.getJalveDor().betBonusWrapper.freeBetBonus?.message

        // Shows the error only on a change from no error to error. Example: a mode switch with an
        // error shows it, a later purchase-type change with an error still there shows nothing,
        // and once it clears the next error shows again.
        if (!lastChangeHadBetBonusError && errorText != null) {
            (view as JalveDorFragmentView).showError(errorText.toString())
        }

        lastChangeHadBetBonusError = errorText != null
    }

    /**
     * Ticket creation runs as a coroutine on the background context, wrapped as a Single.
     * Navigation to the create-ticket screen happens at once, without waiting for the result.
     */
    private fun submitTicketForPurchase(jalveDor: JalveDor) {
        CoreUtils.subscribeSilently(
            rxSingle(CoroutineDispatchers.backgroundContext) { createTicketUseCase(jalveDor) }
        )
        (view as JalveDorFragmentView).navigateTo(TicketDialogScreenType.TICKET_CREATE, null)
    }

    /**
     * Flips an item's fixed state and recomputes the slip's systems.
     */
    private fun toggleJalveDorItemFix(item: JalveDorItem) {
        val jalveDor = jalveDorManager.getJalveDor()
        // Once the system limit is reached, a click on an item that is already fixed does nothing.
        if (item.isFixed && jalveDor.isMaxSystemNumReached) {
            return
        }

        item.toggleFixState()

        // Systems are recomputed before the refresh so that the refreshed slip and the saved data
        // show the new fixed set.
        jalveDor.calculateSystems()
        jalveDorManager.refreshJalveDor()
        jalveDorManager.saveJalvedorData()
    }

    // PUBLIC METHODS

    fun jalveDorModeChanged(isSystemSelected: Boolean) {
        if (isSystemSelected) {
            jalveDorManager.setJalveDorMode(JalveDorType.SYSTEM)
            analyticsManager.trackEvent(AnalyticsEvent.Jalvedor_Type, JalveDorType.SYSTEM.getName())
        } else {
            jalveDorManager.setJalveDorMode(JalveDorType.SIMPLE)
            analyticsManager.trackEvent(AnalyticsEvent.Jalvedor_Type, JalveDorType.SIMPLE.getName())
        }

        showBetBonusErrorIfNeeded()
    }

    fun betSystemSelected(system: BetSystem) {
        analyticsManager.trackEvent(AnalyticsEvent.Jalvedor_SystemCombination, system)
        jalveDorManager.betSystemSelected(system)
    }

    fun deleteJalveDor() {
        // Logged before removal so the event carries the slip while it still holds its bets.
        analyticsManager.trackEvent(AnalyticsEvent.Jalvedor_Delete_Confirm, jalveDorManager.getJalveDor())
        (view as JalveDorFragmentView).minimizeJalveDorFragment()
        jalveDorManager.removeAllBets()
    }

    fun handleOnDeleteClick() {
        (view as JalveDorFragmentView).showConfirmDeleteDialog()
    }

    /**
     * Settings are applied first, then the slip streams, the user and the 30-second timer.
     */
    override fun observeData() {
        fetchPredefinedStakes()
        initJalveDorSubject()
        initUserSubject()
        initAutoValidationOnJalveDorManager()
    }

    /**
     * Only recorded here; pause writes it to the user's settings.
     */
    fun onAutoAcceptChange(autoAcceptChange: Boolean) {
        lastAutoAcceptChange = autoAcceptChange
    }

    /**
     * Like a mode change, this rechecks the bonus messages after the slip changes.
     */
    fun onJalveDorPurchaseTypeChanged(purchaseType: JalveDorPurchaseType) {
        jalveDorManager.setJalveDorPurchaseType(purchaseType)
        showBetBonusErrorIfNeeded()
    }

    fun onJalvedorMinimized() {
        // Minimizing marks the free bet bonus as checked on the slip.
        jalveDorManager.getJalveDor().setFreeBetBonusChecked(true)
    }

    fun onFixSelected(item: JalveDorItem) {
        analyticsManager.trackEvent(AnalyticsEvent.Jalvedor_Event_Fix, item)
        toggleJalveDorItemFix(item)
    }

    fun onFreeBetBonusChecked(isChecked: Boolean) {
        // The toggle event is logged only when a free bet bonus exists and has an analytics model.
        // The checked state below is set, refreshed and saved in every case.
        jalveDorManager.getJalveDor().betBonusWrapper.freeBetBonus?.let {
            val analyticsModel = it.toggleAnalyticsModel
            if (analyticsModel != null) {
                analyticsEventLogger.logEvent(
                    analyticsEventLogger.createParams(
                        "eventAction" to "Bonus Toggle",
                        "eventCategory" to "Free Bet",
                        "eventLabel" to analyticsModel.eventLabel,
                        "bonusName" to analyticsModel.bonusName,
                        "toggleAction" to analyticsModel.toggleAction,
                    ),
                    "Jalvedor_bonus_toggle"
                )
            }
        }

        jalveDorManager.getJalveDor().setFreeBetBonusChecked(isChecked)
        jalveDorManager.refreshJalveDor()
        jalveDorManager.saveJalvedorData()
    }

    /**
     * Removes one bet and minimizes the fragment when no bets are left.
     */
    fun onItemDelete(item: JalveDorItem) {
        jalveDorManager.removeItem(item)
        analyticsManager.trackEvent(AnalyticsEvent.Jalvedor_Event_Remove, item)
        if (!jalveDorManager.getJalveDor().hasBets()) {
            (view as JalveDorFragmentView).minimizeJalveDorFragment()
        }
    }

    fun onLoginClick() {
        // Errors during tracking are printed and swallowed, so a login click never throws from
        // here.
        try {
            analyticsManager.trackEvent(
                AnalyticsEvent.Jalvedor_Login,
                jalveDorManager.getJalveDor().jalveDorType.getName()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks run in a fixed order, and each failure shows one message and returns. The order is
     * validation, win against stake, system minimum per combination, then the purchase-type
     * checks. Only a slip that passes all of them reaches ticket creation.
     */
    fun onPurchaseTicketRequest() {
        val jalveDor: JalveDor = jalveDorManager.getJalveDor()
        val jalveDorValidationResult: RuleResult? = jalveDorManager.validate()

        // Basic validation errors
        if (jalveDorValidationResult != null && jalveDorValidationResult.ruleErrorType != null) {
            analyticsManager.trackEvent(
                AnalyticsEvent.Jalvedor_Payin_CheckFailed,
                jalveDor,
                jalveDorValidationResult.message
            )

            // For an online slip with no known or logged-in user, the login error comes before any
            // specific validation message. Otherwise the flags are checked in this order, with a
            // generic message as the fallback.
            if ((norriViaUser == null || !CoreUtils.isLoggedIn(userProvider)) &&
                jalveDor.jalveDorPurchaseType === JalveDorPurchaseType.ONLINE
            ) {
                (view as JalveDorFragmentView).showLoginError()
            } else if (jalveDorValidationResult.isSystemSelectedError) {
                (view as JalveDorFragmentView).showError(jalveDorValidationResult.message)
            } else if (jalveDorValidationResult.isLockedError) {
                (view as JalveDorFragmentView).showError(localizationManager.getString("label_jalvedor_error_some_bets_are_locked"))
            } else if (jalveDorValidationResult.isNotFoundError) {
                (view as JalveDorFragmentView).showError(localizationManager.getString("label_jalvedor_error_some_bets_not_available"))
            } else {
                (view as JalveDorFragmentView).showError(localizationManager.getString("label_jalvedor_error_generic"))
            }
            return
        }

        // Validation of winning smaller than stake
        if (!jalveDor.jalveDorConfig.isWiningSmallerThanStakeEnabled &&
            jalveDor.winWithBonusAfterTax < jalveDor.totalStake
        ) {
            (view as JalveDorFragmentView).showError(localizationManager.getString("label_jalvedor_error_winning_lower_than_stake"))
            return
        }

        // Validation of min stake per combination
        if (jalveDor.jalveDorType === JalveDorType.SYSTEM) {
            val combinations = jalveDor.totalNumberOfCombinationsSelected
            val stake = jalveDor.stake
            val minStakePerCombination = jalveDor.minStakePerCombination
            // The check runs only when the combinations, stake and minimum are all positive; a
            // null or zero value in any of them skips it.
            if (combinations > 0 &&
                stake != null &&
                stake > 0 &&
                minStakePerCombination != null &&
                minStakePerCombination > 0
            ) {
                // Each value is built from its string form, so the division works on the decimal
                // digits shown rather than on the binary double.
                val stakeBD = BigDecimal(stake.toString())
                val combinationsBD = BigDecimal(combinations.toString())
                val minStakePerCombinationBD = BigDecimal(minStakePerCombination.toString())
                val stakePerCombinationBD =
                    stakeBD.divide(combinationsBD, 10, RoundingMode.HALF_UP)
                // Example: a stake of 10 over 6 combinations gives 1.6666666667 at scale 10,
                // HALF_UP. With a minimum of 2 the error shows, formatted with the money format;
                // with a minimum of 1.5 the check passes.
                if (stakePerCombinationBD.compareTo(minStakePerCombinationBD) < 0) {
                    (view as JalveDorFragmentView).showError(
                        localizationManager.getString(
                            "offer.jalvedor.system_alert_message.min_stake_combination",
                            (config as AppConfig).commonConfig.moneyFormat.format(minStakePerCombination)
                        )
                    )
                    return
                }
            }
        }

        val offerTicket = jalveDor.jalveDorPurchaseType === JalveDorPurchaseType.ONLINE

        // Online slips need a logged-in user with enough balance. Other purchase types skip login,
        // balance and licence checks, but must not contain live bets.
        if (offerTicket) {
            if (norriViaUser != null && CoreUtils.isLoggedIn(userProvider)) {
                val norriViaUser = norriViaUser
                // Insufficiency error
                if (norriViaUser != null && AppUtils.totalAmount(norriViaUser) < jalveDor.totalStake) {
                    (view as JalveDorFragmentView).showInsufficientFoundError()
                } else {
                    purchaseIfLicenceIsAccepted(jalveDor)
                }
            } else {
                (view as JalveDorFragmentView).showLoginError()
            }
        } else {
            // A slip with live bets is rejected when it is not an online purchase.
            if (jalveDor.hasLiveBets()) {
                (view as JalveDorFragmentView).showError(localizationManager.getString("label_jalvedor_restriction_live_prepare"))
            } else {
                submitTicketForPurchase(jalveDor)
            }
        }
    }

    /**
     * The refresh happens at once; the stake is kept for pause, which saves it only when it is
     * positive.
     */
    fun onStakeChange(stake: Double?) {
        lastStake = stake
        jalveDorManager.refreshJalveDor()
    }

    /**
     * Builds the BrameVik info dialog text from the input flags: a title, an optional summary and
     * a description with a styled terms label.
     */
    fun onBrameVikInfoClick(input: BrameVikInfoDialogInput) {
        val view = view as JalveDorFragmentView
        val localization = brameVikInfoDialogMapper.localizationManager
        val isUnlocked = input.isUnlocked
        val isEligible = input.isEligible

        // Ineligible input always gets the ineligible title. Eligible input gets the unlocked
        // title, filled with its value, or the locked title.
        val title = if (isEligible) {
            if (isUnlocked) {
                localization.getSpannable("offer.jalvedor.bramevik_modal.title_unlocked", input.unlockedTitleValue)
            } else {
                localization.getSpannable("offer.jalvedor.bramevik_modal.title_locked")
            }
        } else {
            localization.getSpannable("offer.jalvedor.bramevik_modal.title_ineligible")
        }

        val requiredCount = input.requiredCount
        var summary: SpannableStringBuilder? = null
        if (isEligible) {
            val summarySuffix = input.summarySuffix
            if (isUnlocked) {
                val unlockedSummaryValue = input.unlockedSummaryValue
                // When unlocked but with no summary value, the summary stays null.
                if (unlockedSummaryValue != null) {
                    summary = localization.getSpannable(
                        "offer.jalvedor.bramevik_modal.description_summary_unlocked",
                        unlockedSummaryValue.toInt(),
                        summarySuffix
                    )
                }
            } else {
                // The locked summary is filled with the locked value, the required count and the
                // suffix.
                summary = localization.getSpannable(
                    "offer.jalvedor.bramevik_modal.description_summary_locked",
                    input.lockedSummaryValue,
                    requiredCount,
                    summarySuffix
                )
            }
        } else {
            val invalidReason = input.invalidReason
            // -1 stands for a missing reason. The table maps a reason's ordinal to a case number,
            // where 1 picks the funds text and 2 the selections text; any other case leaves
            // summary null.
            val reasonCase = if (invalidReason == null) {
                -1
            } else {
                BrameVikSwitchMaps.`$SwitchMap$com$norrivia$sport$jalvedor$bramevik$model$BrameVikInvalidReason`[invalidReason.ordinal]
            }
            if (reasonCase != 1) {
                if (reasonCase == 2) {
                    summary = localization.getSpannable("offer.jalvedor.bramevik_modal.description_summary_ineligible_selections")
                }
            } else {
                summary = localization.getSpannable("offer.jalvedor.bramevik_modal.description_summary_ineligible_funds")
            }
        }

        val termsLabel = localization.getSpannable("bramevik_popup_tandc_label")
        val descriptionValue = input.descriptionValue
        val descriptionText = input.descriptionText
        // The description depends only on isUnlocked, so ineligible input still gets the locked
        // description. The unlocked-max text takes the text before the value, while the plain
        // unlocked text takes the value first.
        val description = if (isUnlocked) {
            if (input.isMaxReached) {
                localization.getSpannable(
                    "offer.jalvedor.bramevik_modal.description_unlocked_max",
                    descriptionText,
                    descriptionValue,
                    termsLabel
                )
            } else {
                localization.getSpannable(
                    "offer.jalvedor.bramevik_modal.description_unlocked",
                    descriptionValue,
                    descriptionText,
                    termsLabel
                )
            }
        } else {
            localization.getSpannable(
                "offer.jalvedor.bramevik_modal.description_locked",
                requiredCount,
                descriptionValue,
                descriptionText,
                termsLabel
            )
        }

        // Terms label is shown bold, colored and clickable
        val descriptionWithTerms = SpannableStringBuilder(description)
        // The colour comes from a theme attribute through the mapper's resource provider.
        val termsColor = brameVikInfoDialogMapper.resourceProvider.getColorFromAttr(2130970923)
        // Styles the termsLabel part of the description bold and coloured, and tags it with the
        // click action name.
        OfferUiUtils.applySpans(
            descriptionWithTerms,
            arrayOf(
                SpannablePart(
                    termsLabel,
                    Typeface.DEFAULT_BOLD,
                    termsColor,
                    null,
                    null,
                    "bramevik_terms_click_action",
                    null,
                )
            )
        )

        // The view gets the flags together with the title, the possibly null summary and the
        // styled description.
        view.showBrameVikInfoDialog(
            BrameVikInfoViewModel(isUnlocked, isEligible, input.isMaxReached, title, summary, descriptionWithTerms)
        )
    }

    /**
     * Passes the first remote config item, which may be null, to the terms screen.
     */
    fun onBrameVikTermsClick() {
        (view as JalveDorFragmentView).showBrameVikTerms(getCurrentRemoteConfigUseCase.getFirstConfigItem())
    }

    /**
     * Releases resources, then clears the settings flag so the next observeData reloads the stake.
     */
    override fun pause() {
        releaseResources()
        userJalveDorSettingsSet = false
        // Runs only when a settings emission was received. Only the values the user changed are
        // written, and a stake of zero or less leaves the saved stake as it was.
        userBetsSlipSettings?.let {
            lastAutoAcceptChange?.let { lastAutoAcceptChange ->
                it.setAutoAcceptChanges(
                    lastAutoAcceptChange
                )
            }
            lastStake?.let { lastStake -> if (lastStake > 0) it.setStake(lastStake) }
            userSettingsManager.storeUserJalveDorSettings(it)
        }
        // Publishes the current slip to the shared app state and refreshes the quick slip view
        // after the settings are stored.
        appStateSubjects.notifyJalvedorSubject(jalveDorManager.getJalveDor())
        (view as JalveDorFragmentView).updateQuickJalvedor()
    }

    /**
     * Only prompts a deposit; it does not set the stake. Example: an online, logged-in user with a
     * total balance of 5 who picks 10 sees the deposit prompt.
     */
    fun predefinedStakeSelected(amount: Int) {
        norriViaUser?.let {
            if (
                jalveDorManager.getJalveDor().jalveDorPurchaseType == JalveDorPurchaseType.ONLINE &&
                CoreUtils.isLoggedIn(userProvider) &&
                AppUtils.totalAmount(it) < amount
            ) {
                (view as JalveDorFragmentView).showDepositStimulation()
            }
        }
    }

    fun quickDepositClicked() {
        analyticsManager.trackEvent(AnalyticsEvent.Jalvedor_Deposit)
    }

    fun togglePaymentSummeryExpandedState() {
        // Toggles first and reads afterwards, so the logged Expanded value is the new state.
        jalveDorManager.togglePaymentSummeryExpandedState()
        val jalveDor = jalveDorManager.getJalveDor()
        analyticsEventLogger.logEvent(
            analyticsEventLogger.createParams(
                "BonusName" to jalveDor.getFreeBetAccountName(),
                "Expanded" to jalveDor.isPaymentSummeryExpanded,
            ),
            "Jalvedor_Expand_Potential_Payout"
        )
    }
}
