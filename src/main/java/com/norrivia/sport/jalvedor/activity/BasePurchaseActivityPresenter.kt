/*
 * Acts as the base presenter of a purchase screen. It keeps a betslip (jalveDor) preview, bet
 * validation, stake persistence, deep-link results, ticket creation and conflicting-selection
 * dialogs in step with the view through Rx subscriptions started in observeData. The view's user
 * actions call the public methods: quick place bet, remove, preview touch, stake change and dialog
 * clicks. These methods share the fields lastJalveDorWrapper, lastStake, userSettings and
 * currentJalveDorTag. A purchase runs from onQuickJalveDorPlaceBetClick through a login check, a
 * balance check and, for the NAPOLEON country only, a licence check, then to purchaseTicket; the
 * result comes back through observeTicketCreateState. The view is cast to JalveDorPreviewHost and
 * NavigableView throughout, so the concrete view must implement both, and storeLastJalveDorWrapper
 * must run before the click and touch handlers that read the wrapper.
 */
package com.norrivia.sport.jalvedor.activity

import beltatix.BeltaTixMapper as SuperAdvantageMapper
import app.analytics2.AnalyticsTracker
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.analytics.AppAnalyticsEventLogger
import app.bonus4.BetBonusMapper
import app.special.JalveDorAddListener
import app.special.JalveDorObserver
import app.special.JalvedorDeepLinkManager
import app.special.CreateTicketAction
import app.special.CreateTicketUseCase
import jalvedor.ui.mapper.JalveDorItemMapper
import betslipstate.JalveDorWrapper
import app.bonus.ObserveActiveBonusesUseCase
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.fragment.dialog.DialogHeaderView
import com.norrivia.core.model.CountryType
import com.norrivia.sport.analytics.model.JalvedorConflictingDialogAnalyticsData
import com.norrivia.sport.analytics.model.JalvedorConflictingDialogAnalyticsType
import com.norrivia.sport.jalvedor.JalveDorManager
import com.norrivia.sport.jalvedor.models.JalveDor
import com.norrivia.sport.jalvedor.models.JalveDorItem
import com.norrivia.sport.jalvedor.models.JalveDorOddSource
import com.norrivia.sport.jalvedor.models.JalveDorPurchaseType
import com.norrivia.sport.jalvedor.models.JalveDorType
import com.norrivia.sport.jalvedor.bramevik.model.BrameVikViewType
import com.norrivia.sport.core.helpers.UserSettingsManager
import com.norrivia.sport.core.models.AppStateSubjects
import com.norrivia.sport.core.models.UserSettings
import com.norrivia.ticket.feature.sga.view.SameGameAccumulatorLegsView
import com.norrivia.ticket.navigation.TicketDialogScreenType
import com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenceArgsData
import com.norrivia.user.navigation.UserDialogScreenType
import app.config4.CountryConfig
import app.config4.AppConfig2 as SportAppConfig
import app.config4.ConfigHolder as SportAppConfigImpl
import conflictingdialog.ConflictingDialogBuilder
import conflictingmapper.JalvedorConflictingDialogMapper
import jalvedor.conflictingdialog.JalvedorConflictingDialogWrapper
import databinding.ConflictingDialogBinding
import dialog.DialogCancelListener
import dialog.DialogClickListener
import app.bonus.BonusEligibilityManager
import extensions.AppExtensions
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.A_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach
import io.reactivex.rxjava3.internal.operators.observable.V_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableDebounceTimed
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import logging.ErrorConsumer
import mvp.BasePresenter
import app.dispatch.NavigableView
import napoleonlicense.IsNapoleonLicenceAcceptedUseCase
import app.offer.odds.OfferUiUtils
import offerconfig.OfferFeatureConfigProvider
import review.InAppReviewManager
import rxutils.RxSubscriptions as RxExtensions
import screenlogging.ScreenVisitAnalyticsLoggerImpl
import screenvisit.ScreenVisitAnalyticsLogger
import snackbar.SnackbarMessage
import social.user.SocialUserViewModel
import beltatix.GetBeltaTixConfigUseCase
import bramevik.BrameVikMapper
import ticketstate.TicketCreateFailed
import ticketstate.TicketCreateState
import ticketstate.TicketCreateSucceeded
import ticketstatus.ObserveCreateTicketStatusUseCase
import ui.ViewUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Subclasses supply the view and every collaborator; the protected ones stay visible to
 * subclasses, the private ones are reached only through this class's methods.
 */
abstract class BasePurchaseActivityPresenter(
    private val view: BasePurchaseView,
    private val appStateSubjects: AppStateSubjects,
    private val createTicketUseCase: CreateTicketUseCase,
    private val observeCreateTicketStatusUseCase: ObserveCreateTicketStatusUseCase,
    private val jalveDorManager: JalveDorManager,
    private val observeActiveBonusesUseCase: ObserveActiveBonusesUseCase,
    private val getBeltaTixConfigUseCase: GetBeltaTixConfigUseCase,
    private val userSettingsManager: UserSettingsManager,
    protected val analyticsManager: AnalyticsTracker,
    private val brameVikMapper: BrameVikMapper,
    protected val socialUserInteractor: SocialUserViewModel,
    private val jalvedorDeepLinkManager: JalvedorDeepLinkManager,
    private val screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger,
    protected val config: SportAppConfig,
    protected val inAppReviewManager: InAppReviewManager,
    private val bonusEligibilityManager: BonusEligibilityManager,
    private val betBonusMapper: BetBonusMapper,
    private val beltaTixMapper: SuperAdvantageMapper,
    private val jalvedorItemMapper: JalveDorItemMapper,
    private val isNapoleonLicenceAcceptedUseCase: IsNapoleonLicenceAcceptedUseCase,
    private val jalvedorConflictingDialogMapper: JalvedorConflictingDialogMapper,
    private val appAnalyticsEventLogger: AppAnalyticsEventLogger,
    private val offerFeatureConfigProvider: OfferFeatureConfigProvider,
) : BasePresenter() {

    /**
     * Stays null until the companion's storeLastJalveDorWrapper sets it, and is read with a
     * non-null assertion by the place-bet and touch-up handlers.
     */
    private var lastJalveDorWrapper: JalveDorWrapper? = null
    /**
     * Written on every preview touch-down and compared on touch-up to tell an upward swipe from
     * any other gesture.
     */
    private var jalveDorPreviewTouchStartY: Float = 0f
    /**
     * Receives only the positive stakes let through by onStakeChange; initStakeChangeSubject
     * throttles it before settings are stored.
     */
    private val stakeChangeSubject = PublishSubject.create<Double>()
    /**
     * Holds the newest positive stake and is written into the stored slip settings by
     * storeJalvedorSettings, so it survives the throttle window.
     */
    private var lastStake: Double? = null
    /**
     * Holds the string form of the last slip passed to refreshJalveDorPreviewVisibility, so a
     * changed slip can be told from a repeated one.
     */
    private var currentJalveDorTag: String = ""
    /**
     * Starts from the manager's last known settings and is then replaced on each emission of
     * userSettingsSubject by setUserSettings.
     */
    private var userSettings: UserSettings? =
        userSettingsManager.lastUserSettings

    /**
     * Called from the ticket status stream when a ticket is created, so copy analytics data from
     * one slip is not carried over to the next.
     */
    private fun clearJalvedorAnalyticsData() {
        jalveDorManager.setTicketCopyAnalyticData(null)
    }

    /**
     * Builds the combined slip stream in PREVIEW mode from the manager, bonus, BeltaTix, BrameVik
     * and item mappers, and delivers results on the main thread.
     */
    private fun initJalveDorSubject() {
        val jalveDorStream = OfferUiUtils.combineJalvedorStreams(
            config,
            BrameVikViewType.PREVIEW,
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
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        val observer = JalveDorObserver(1, this)
        jalveDorStream.subscribe(observer)
        // The observer is itself added as a Disposable, so the slip stream ends when the
        // presenter's composite is disposed.
        compositeDisposable.add(observer)
    }

    /**
     * Debounces validation requests by 1000 ms: events at 0, 400 and 900 ms yield one validateBets
     * call near 1900 ms with the last value.
     */
    private fun initJalveDorValidationSubject() {
        val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
        val source = appStateSubjects.jalveDorValidationSubject
            .subscribeOn(scheduler)
        val disposable = ObservableDebounceTimed(source, 1000L, TimeUnit.MILLISECONDS, scheduler, null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                view::validateBets,
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )
        compositeDisposable.add(disposable)
    }

    /**
     * throttleLast emits the newest stake at the end of each one-second window, so stakes 5, 10
     * and 20 typed within one window cause a single store.
     */
    private fun initStakeChangeSubject() {
        val disposable = stakeChangeSubject
            .throttleLast(1000L, TimeUnit.MILLISECONDS, io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe(
                {
                    // The emitted stake is ignored here; storeJalvedorSettings reads the lastStake
                    // field, which onStakeChange has already updated.
                    storeJalvedorSettings()
                },
                ErrorConsumer(6),
                Functions.EMPTY_ACTION
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Keeps the userSettings field current, so storeJalvedorSettings and
     * clearJalvedorAfterTicketCreate read the latest settings.
     */
    private fun initUserSettingsSubject() {
        val disposable = userSettingsManager.userSettingsSubject
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::setUserSettings,
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Shows the conflicting-selection dialog for each wrapper that arrives, on the main thread;
     * null wrappers are skipped without a dialog or a log.
     */
    private fun observeJalvedorConflictingDialogSubject() {
        val source = appStateSubjects
            .jalvedorConflictingDialogSubject
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = V_2(source, this.jalvedorConflictingDialogMapper::getWrapper, 1)
            .subscribe(
                { conflictingDialogWrapper: JalvedorConflictingDialogWrapper? ->
                    if (conflictingDialogWrapper != null) {
                        // The appearance event is logged before the dialog is built, so it is
                        // recorded even if inflation below throws.
                        logConflictingJalvedorDialog(conflictingDialogWrapper.newJalveDorItem)

                        // The view must also implement JalveDorPreviewHost, as it must wherever it
                        // is cast that way in this class.
                        val activity = view as JalveDorPreviewHost
                        // The builder carries uiState and the positive action, and both are read
                        // back from it for the bindings below.
                        val dialogBuilder = ConflictingDialogBuilder(activity)
                        dialogBuilder.uiState = conflictingDialogWrapper.uiState
                        dialogBuilder.positiveAction = JalveDorConflictAction(activity, conflictingDialogWrapper, 0)
                        // The negative action is built outside the builder, because it serves both
                        // the negative button and the dialog's cancel listener.
                        val negativeAction = JalveDorConflictAction(activity, conflictingDialogWrapper, 1)
                        val uiState = dialogBuilder.uiState
                        val positiveAction = dialogBuilder.positiveAction

                        // The layout is inflated without attaching it to a parent; the dialog
                        // receives it later through setView.
                        val root = LayoutInflater.from(activity).inflate(2131558759, null, false)
                        // Builds the exception thrown when a required child view is not found,
                        // naming the missing view by its resource name.
                        val missingView = { id: Int ->
                            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
                        }
                        val descriptionLabel = com.bumptech.glide.c_2.C(root, 2131362568) as TextView?
                            ?: throw missingView(2131362568)
                        val cardView = com.bumptech.glide.c_2.C(root, 2131362595) as CardView?
                            ?: throw missingView(2131362595)
                        val eventTitleLabel = com.bumptech.glide.c_2.C(root, 2131362765) as TextView?
                            ?: throw missingView(2131362765)
                        val headerView = com.bumptech.glide.c_2.C(root, 2131363151) as DialogHeaderView?
                            ?: throw missingView(2131363151)
                        val negativeButtonLabel = com.bumptech.glide.c_2.C(root, 2131363719) as TextView?
                            ?: throw missingView(2131363719)
                        val positiveButtonLabel = com.bumptech.glide.c_2.C(root, 2131363980) as TextView?
                            ?: throw missingView(2131363980)
                        val legsView = com.bumptech.glide.c_2.C(root, 2131364153) as SameGameAccumulatorLegsView?
                            ?: throw missingView(2131364153)
                        val titleLabel = com.bumptech.glide.c_2.C(root, 2131364849) as TextView?
                            ?: throw missingView(2131364849)
                        val layout = root as FrameLayout
                        ConflictingDialogBinding(
                            layout,
                            descriptionLabel,
                            cardView,
                            eventTitleLabel,
                            headerView,
                            negativeButtonLabel,
                            positiveButtonLabel,
                            legsView,
                            titleLabel
                        )

                        val alertBuilder = k.j_2(activity).setView(layout)
                        val alertParams = alertBuilder.a
                        alertParams.j = true
                        // The negative action is also handed to a DialogCancelListener, so
                        // cancelling the dialog goes through the same action as the negative
                        // button.
                        alertParams.k = DialogCancelListener(negativeAction, 1)
                        val dialog = alertBuilder.create()
                        // The window can be null, so the styling is applied only when one exists;
                        // a fully transparent background leaves the card view's own shape visible.
                        val window = dialog.window
                        if (window != null) {
                            window.setBackgroundDrawable(ColorDrawable(0))
                            window.setDimAmount(0.24f)
                            window.addFlags(2)
                        }

                        // Each label takes its text from uiState before show is called, so the
                        // dialog appears already filled in.
                        ViewUtils.bindText(titleLabel, uiState.title)
                        ViewUtils.bindText(descriptionLabel, uiState.description)
                        ViewUtils.bindText(eventTitleLabel, uiState.eventTitle)
                        ViewUtils.bindText(negativeButtonLabel, uiState.negativeButton)
                        ViewUtils.bindText(positiveButtonLabel, uiState.positiveButton)
                        // A missing header image resource is passed on as 0.
                        headerView.setImage(uiState.headerImgRes ?: 0)
                        legsView.bindLegs(uiState.sgaLegsUiState)
                        // Each button gets its own DialogClickListener holding its action and the
                        // dialog; show comes only after every listener is set.
                        positiveButtonLabel.setOnClickListener(DialogClickListener(positiveAction, dialog, 2))
                        negativeButtonLabel.setOnClickListener(DialogClickListener(negativeAction, dialog, 3))
                        dialog.show()
                    }
                },
                ErrorConsumer(7),
                Functions.EMPTY_ACTION
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Opens the slip details when jalvedorOpenedSubject carries a request time that passes the age
     * check below.
     */
    private fun observeJalvedorUiSubject() {
        val jalvedorOpenedSubject = jalvedorDeepLinkManager.jalvedorOpenedSubject
        // Only react to requests made within the last five seconds.
        val disposable = A_2(
            jalvedorOpenedSubject,
            { requestTime: Long -> SystemClock.elapsedRealtime() - requestTime < 5000L },
            2
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Resetting the subject to 0L means a later delivery of that value computes
                    // elapsedRealtime() minus 0, which exceeds 5000 once the device has been up
                    // for more than five seconds.
                    jalvedorDeepLinkManager.jalvedorOpenedSubject.onNext(0L)
                    (view as JalveDorPreviewHost).openJalvedorDetails()
                },
                ErrorConsumer(5),
                Functions.EMPTY_ACTION
            )
        compositeDisposable.add(disposable)
    }

    /**
     * An applied betslip link (resultSubject) sets its stake on the betslip and stores it as the betslip settings'
     * last stake, which the betslip screen starts with; this runs before the link asks the main screen to open the betslip.
     */
    private fun observeJalvedorDeepLinkResult() {
        val disposable = jalvedorDeepLinkManager.resultSubject.subscribe({ link ->
            val stake = link.stake
            // A null or non-positive stake, such as 0.0, leaves the slip and settings untouched.
            if (stake != null && stake > 0.0) {
                val jalveDorSettings = userSettingsManager.lastUserSettings.jalveDorSettings
                    ?: com.norrivia.sport.jalvedor.settings.models.JalveDorSettings()
                jalveDorSettings.setLastStake(stake)
                userSettingsManager.storeUserJalveDorSettings(jalveDorSettings)
                jalveDorManager.getJalveDor().setStake(stake)
                // Also records lastStake and feeds the throttled store, so the later settings
                // write keeps this stake.
                onStakeChange(stake)
                // Refreshed after the stake is set, so slip observers see the new amount.
                jalveDorManager.refreshJalveDor()
            }
        }, app.special.JalvedorDeepLinkFilters.errorLogger)
        compositeDisposable.add(disposable)
    }

    /**
     * Reacts to ticket creation states: on success it clears the slip, and on both success and
     * failure it refreshes the quick preview.
     */
    private fun observeTicketCreateState() {
        val source = kotlinx.coroutines.rx3.e_2.b(observeCreateTicketStatusUseCase(false), EmptyCoroutineContext)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        val disposable = ObservableDoOnEach(
            source,
            { state: TicketCreateState ->
                if (state is TicketCreateSucceeded) {
                    // This runs for every state before the results move to the AndroidSchedulers.mainThread() thread,
                    // so analytics data is cleared whether or not the later handler succeeds.
                    clearJalvedorAnalyticsData()
                }
            },
            Functions.emptyConsumer(),
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { state: TicketCreateState ->
                    if (state is TicketCreateSucceeded) {
                        // Order matters: the SYSTEM type is reset first, then the delayed clear is
                        // scheduled, and the preview refresh last shows the reset mode.
                        restoreJalveDorType()
                        clearJalvedorAfterTicketCreate()
                        (view as JalveDorPreviewHost).jalvedorPreview?.refreshQuickJalveDorState()
                    } else if (state is TicketCreateFailed) {
                        (view as JalveDorPreviewHost).jalvedorPreview?.refreshQuickJalveDorState()
                    }
                },
                ErrorConsumer(4),
                Functions.EMPTY_ACTION
            )
        compositeDisposable.add(disposable)
    }

    /**
     * For the NAPOLEON country the sports licence must be accepted before buying; other countries
     * buy at once.
     */
    private fun purchaseIfLicenceIsAccepted() {
        if (((config as SportAppConfigImpl).countryConfig as CountryConfig).country == CountryType.NAPOLEON) {
            val disposable = isNapoleonLicenceAcceptedUseCase(
                listOf(NapoleonLicenseType.SPORTS),
                false
            )
                .subscribeOn(rxSchedulers.ioScheduler)
                .observeOn(rxSchedulers.mainScheduler)
                .subscribe(
                    { isLicenceAccepted: Boolean ->
                        if (isLicenceAccepted) {
                            // An accepted licence leads to a purchase; a refused one refreshes the
                            // preview and opens the licence dialog; a check error still leads to
                            // purchaseTicket.
                            purchaseTicket()
                        } else {
                            (view as JalveDorPreviewHost).jalvedorPreview?.refreshQuickJalveDorState()
                            (view as NavigableView).navigateTo(
                                UserDialogScreenType.NAPOLEON_LICENSE_DIALOG,
                                NapoleonLicenceArgsData(NapoleonLicenseType.SPORTS)
                            )
                        }
                    },
                    { purchaseTicket() }
                )
            compositeDisposable.add(disposable)
        } else {
            purchaseTicket()
        }
    }

    /**
     * Marks the purchase as ONLINE before reading the slip, so the ticket is created with that
     * purchase type.
     */
    private fun purchaseTicket() {
        jalveDorManager.setJalveDorPurchaseType(JalveDorPurchaseType.ONLINE)
        val jalveDor = jalveDorManager.getJalveDor()
        // The create action runs on Dispatchers.IO and its result is ignored here; the outcome
        // arrives through observeTicketCreateState.
        RxExtensions.subscribeIgnoringResult(
            kotlinx.coroutines.rx3.e_2.h(Dispatchers.IO, CreateTicketAction(createTicketUseCase, jalveDor, null))
        )
        (view as NavigableView).navigateTo(TicketDialogScreenType.TICKET_CREATE, null)
    }

    /**
     * A changed slip string sets visibility from hasBets; an unchanged slip with no bets hides the
     * preview; an unchanged slip with bets does nothing.
     */
    private fun refreshJalveDorPreviewVisibility(slip: JalveDor) {
        val newJalveDorTag = slip.toString()
        if (newJalveDorTag != currentJalveDorTag) {
            currentJalveDorTag = newJalveDorTag
            (view as JalveDorPreviewHost).updatePreviewVisibility(slip.hasBets())
        } else if (!slip.hasBets()) {
            (view as JalveDorPreviewHost).updatePreviewVisibility(false)
        }
    }

    private fun restoreJalveDorType() {
        // A SYSTEM slip is switched back to SIMPLE after a purchase; every other type is kept.
        if (jalveDorManager.getJalveDor().jalveDorType == JalveDorType.SYSTEM) {
            jalveDorManager.setJalveDorMode(JalveDorType.SIMPLE)
        }
    }

    private fun setUserSettings(userSettings: UserSettings?) {
        this.userSettings = userSettings
    }

    /**
     * Called by the throttled stake stream and by pause; nothing is scheduled while userSettings
     * is null.
     */
    private fun storeJalvedorSettings() {
        if (userSettings != null) {
            SQ.f_2(3, {
                // This block runs later on the io.reactivex.rxjava3.schedulers.Schedulers.io() scheduler and reads userSettings at that
                // time, not at the check above.
                val jalveDorSettings = userSettings!!.jalveDorSettings
                // Settings without slip settings are not stored at all.
                if (jalveDorSettings != null) {
                    val lastStake = this.lastStake
                    // The stake is written only if positive, and the slip settings are stored
                    // either way.
                    if (lastStake != null && lastStake > 0.0) {
                        jalveDorSettings.setLastStake(this.lastStake)
                    }
                    userSettingsManager.storeUserJalveDorSettings(jalveDorSettings)
                }
            })
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe()
        }
    }

    /**
     * Logs the appearance of the conflicting dialog; a null item or empty mapping logs nothing,
     * and the two action loggers below follow the same rule under their own event names.
     */
    private fun logConflictingJalvedorDialog(item: JalveDorItem?) {
        val data = item.mapAnalyticsData() ?: return
        appAnalyticsEventLogger.logEvent(
            appAnalyticsEventLogger.toEventParams(data),
            "Bet_Builder_Conflicting_Selections"
        )
    }

    private fun logConflictingJalvedorDialogNegativeAction(item: JalveDorItem?) {
        val data = item.mapAnalyticsData() ?: return
        appAnalyticsEventLogger.logEvent(
            appAnalyticsEventLogger.toEventParams(data),
            "Bet_Builder_Conflicting_Selections_C"
        )
    }

    private fun logConflictingJalvedorDialogPositiveAction(item: JalveDorItem?) {
        val data = item.mapAnalyticsData() ?: return
        appAnalyticsEventLogger.logEvent(
            appAnalyticsEventLogger.toEventParams(data),
            "Bet_Builder_Conflicting_Selections_R"
        )
    }

    /**
     * A null receiver maps to null. Event status is set only when a match exists; the type is
     * BET_BUILDER for isPellaDex items and OTHER otherwise; each id that is present passes through
     * T_2.p3 with its own label.
     */
    private fun JalveDorItem?.mapAnalyticsData(): JalvedorConflictingDialogAnalyticsData? {
        this ?: return null
        val eventStatus = if (match != null) AppExtensions.toEventStatusAnalyticsType(match) else null
        val jalvedorType = if (isPellaDex) JalvedorConflictingDialogAnalyticsType.BET_BUILDER
        else JalvedorConflictingDialogAnalyticsType.OTHER
        val sport = sportId?.let { T_2.p3("ax", "sport", it) }
        val tournament = tournamentId?.let { T_2.p3("ax", "tournament", it) }
        val event = matchId?.let { T_2.p3("ax", "match", it) }
        return JalvedorConflictingDialogAnalyticsData(sport, tournament, event, eventStatus, jalvedorType)
    }

    /**
     * Starts all presenter streams after the base class's own;
     * jalvedorDeepLinkManager.initialize() runs last, once every subscription above is in place.
     */
    override fun observeData() {
        super.observeData()

        initJalveDorSubject()
        initJalveDorValidationSubject()
        initUserSettingsSubject()
        initStakeChangeSubject()
        observeJalvedorUiSubject()
        observeJalvedorDeepLinkResult()
        observeTicketCreateState()
        observeJalvedorConflictingDialogSubject()
        jalvedorDeepLinkManager.initialize()
    }

    /**
     * Login is checked before balance: a null or logged-out user gets a snackbar, and only a
     * logged-in user reaches the balance and licence checks.
     */
    fun onQuickJalveDorPlaceBetClick() {
        (view as JalveDorPreviewHost).hideKeyboard()

        // Requires storeLastJalveDorWrapper to have run at least once; otherwise this throws. A
        // missing or logged-out user gets a login snackbar instead of a purchase.
        val norriViaUser = lastJalveDorWrapper!!.jalveDor.norriViaUser
        if (norriViaUser == null || norriViaUser.isLoggedOut) {
            (view as JalveDorPreviewHost).jalvedorPreview?.refreshQuickJalveDorState()
            val activity = view as JalveDorPreviewHost
            activity.showSnackbarMessage(
                SnackbarMessage(
                    0,
                    T_2.H2("label_quick_jalvedor_message_not_logged_in"),
                    T_2.H2("login_button_login"),
                    SnackbarAction(activity, 4),
                    null,
                    75
                )
            )
        } else {
            // With a balance of 10.0 and a total stake of 12.5 the funds error is shown; a balance
            // of exactly 12.5 goes on to purchase.
            if (AppExtensions.availableBalance(norriViaUser) < jalveDorManager.getJalveDor().totalStake) {
                view.showInsufficientFundsError()
                (view as JalveDorPreviewHost).jalvedorPreview?.refreshQuickJalveDorState()
            } else {
                purchaseIfLicenceIsAccepted()
            }
        }
    }

    fun onQuickJalveDorRemoveClick() {
        (view as JalveDorPreviewHost).hideKeyboard()

        // Only the manager's slip is emptied; the preview follows through the slip stream.
        jalveDorManager.removeAllBets()
    }

    /**
     * Records where the touch started and returns false.
     */
    fun onJalveDorPreviewActionDown(y: Float): Boolean {
        jalveDorPreviewTouchStartY = y
        return false
    }

    /**
     * Screen y grows downward, so a touch going down at 800 and up at 650 on a slip with bets
     * opens details and returns true; the reverse returns false.
     */
    fun onJalveDorPreviewActionUp(y: Float): Boolean {
        val jalveDor = lastJalveDorWrapper!!.jalveDor

        if (y < jalveDorPreviewTouchStartY && jalveDor.hasBets()) {
            (view as JalveDorPreviewHost).openJalvedorDetails()
            return true
        }

        return false
    }

    /**
     * Casts the logger to ScreenVisitAnalyticsLoggerImpl, so another implementation would fail
     * here.
     */
    fun onScreenVisited(screenTag: String) {
        (screenVisitAnalyticsLogger as ScreenVisitAnalyticsLoggerImpl).logScreenVisit(screenTag)
    }

    fun onStakeChange(stake: Double?) {
        // Null, zero and negative stakes are dropped, so lastStake only ever holds a positive
        // value.
        if (stake != null && stake > 0.0) {
            this.lastStake = stake
            stakeChangeSubject.onNext(stake)
        }
    }

    /**
     * The negative choice only logs an event; the slip is left as it was.
     */
    fun onJalvedorConflictingDialogNegativeClick(item: JalveDorItem?) {
        logConflictingJalvedorDialogNegativeAction(
            item = item,
        )
    }

    fun onJalvedorConflictingDialogPositiveClick(
        item: JalveDorItem,
        oddSource: JalveDorOddSource?,
        conflictingJalveDorItems: List<JalveDorItem>,
        jalveDorAddListener: JalveDorAddListener?,
    ) {
        // Conflicting items are removed before the new one is added. Special items go in by their
        // specialPick without a log event; other items need both a match and a pick to be logged
        // and added, and otherwise nothing is added.
        jalveDorManager.removeItems(conflictingJalveDorItems)
        if (item.isSpecial && item.specialPick != null) {
            jalveDorManager.addToJalveDor(item.specialPick, item.screenSource, oddSource, jalveDorAddListener)
        } else {
            if (item.match != null && item.pick != null) {
                logConflictingJalvedorDialogPositiveAction(
                    item = item,
                )
                jalveDorManager.addToJalveDor(item.match, item.pick, oddSource, item.screenSource, jalveDorAddListener)
            }
        }
    }

    override fun pause() {
        super.pause()

        // Stores settings at once on pause, without waiting for the throttle window.
        storeJalvedorSettings()
    }

    fun clearJalvedorAfterTicketCreate() {
        // Runs only when the settings ask for deletion after purchase; the bets are removed 1200
        // ms later on the main thread, unless the composite is disposed before then.
        if (userSettings!!.shouldDeleteAfterPurchase()) {
            val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
            val disposable = Observable.just(true)
                .delay(
                    1200L,
                    TimeUnit.MILLISECONDS,
                    scheduler
                )
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { jalveDorManager.removeAllBets() },
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION
                )
            compositeDisposable.add(disposable)
        }
    }

    // Static accessors to the presenter's state.
    companion object {
        /**
         * JvmStatic lets Java callers reach these accessors as static methods that take the
         * presenter explicitly.
         */
        @JvmStatic
        fun userSettingsOf(presenter: BasePurchaseActivityPresenter): UserSettings? = presenter.userSettings

        @JvmStatic
        fun viewOf(presenter: BasePurchaseActivityPresenter): BasePurchaseView = presenter.view

        @JvmStatic
        fun storeLastJalveDorWrapper(presenter: BasePurchaseActivityPresenter, lastJalveDorWrapper: JalveDorWrapper?) {
            presenter.lastJalveDorWrapper = lastJalveDorWrapper
        }

        /** After a purchase request the quick slip preview shows the slip's current state again. */
        @JvmStatic
        fun onPurchaseRequestFinished(presenter: BasePurchaseActivityPresenter) {
            (presenter.view as JalveDorPreviewHost).jalvedorPreview?.refreshQuickJalveDorState()
        }

        @JvmStatic
        fun refreshPreviewVisibility(presenter: BasePurchaseActivityPresenter, slip: JalveDor) {
            presenter.refreshJalveDorPreviewVisibility(slip)
        }
    }
}
