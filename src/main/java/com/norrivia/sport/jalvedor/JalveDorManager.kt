/*
 * Keeps a single JalveDor instance, changes it on request, and makes sure observers and stored
 * data keep up with each change. Most mutating methods follow the same pattern: change the shared
 * instance, emit that same reference on the behavior subject, then push a JalveDorData snapshot to
 * a save subject. The save subject is debounced and written to shared preferences. Adding a pick
 * runs through four steps in order: a conflicting-dialog check, a deselect-if-present check,
 * validation, and then subscription of the item in the odds stream manager. After each add,
 * analytics events are logged. onStart wires the account, restore, save, item-change and
 * feature-flag subscriptions; onPause writes a snapshot directly and releases all of them, so
 * onStart must run again before they resume.
 */
package com.norrivia.sport.jalvedor

import Cf.MultiCaseFunction
import kotlinx.coroutines.rx3.asFlow
import allowances.AllowancesConfig
import Ei.BetPlannerAnalyticsManager
import Ei.BetPlannerAnalyticsManagerImpl
import app.analytics2.AnalyticsTracker
import app.ticketconfig.TicketFeatureConfig as AdditionalDetailsUiModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import core.rx.DisposableBag
import app.session.UserManager
import app.offer.odds.MatchEvent
import app.offer.odds.Odd
import app.offer.odds.OfferUiUtils
import remote.config.domain.ObserveRemoteConfigUseCase
import remote.config.domain.GetFirstRemoteConfigUseCase
import Xt.JalveDorItemListener
import Xt.FeatureFlagsProvider
import com.launchdarkly.sdk.android.T_2
import com.norrivia.analytics.model.JalvedorAddResult
import com.norrivia.analytics.model.JalvedorResult
import com.norrivia.analytics.model.Status
import com.norrivia.core.analytics.model.mparticle.model.MParticleEventSubType
import com.norrivia.core.analytics.model.mparticle.model.MParticleEventType
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.offer.analytics.betplanner.model.BetPlannerAnalyticsCacheKey
import com.norrivia.sport.jalvedor.conflictingdialog.model.JalvedorConflictingDialogType
import com.norrivia.sport.jalvedor.models.JalveDor
import com.norrivia.sport.jalvedor.models.JalveDorData
import com.norrivia.sport.jalvedor.models.JalveDorItem
import com.norrivia.sport.jalvedor.models.JalveDorOddSource
import com.norrivia.sport.jalvedor.models.JalveDorPurchaseType
import com.norrivia.sport.jalvedor.models.JalveDorType
import com.norrivia.sport.jalvedor.models.BetSystem
import com.norrivia.sport.jalvedor.models.JalvedorItemPurchaseType
import com.norrivia.sport.jalvedor.models.DefaultOddSource
import com.norrivia.sport.jalvedor.models.analytics.JalvedorAddResultType
import com.norrivia.sport.jalvedor.models.analytics.JalvedorResultStatus
import com.norrivia.sport.jalvedor.validation.JalveDorValidationManager
import com.norrivia.sport.jalvedor.validation.RuleResultBuilder
import com.norrivia.sport.jalvedor.validation.models.IJalveDorConfig
import com.norrivia.sport.jalvedor.validation.models.RuleResult
import com.norrivia.sport.core.analytics.events.AnalyticsEvent
import com.norrivia.sport.core.helpers.UserSettingsManager
import com.norrivia.sport.core.models.AppStateSubjects
import io.reactivex.rxjava3.schedulers.Schedulers
import subjects.DeepLinkSubject
import gR.StakeChangeSubject
import app.analytics.AppAnalyticsEventLogger
import app.special.AccountChangesObserver
import app.special.JalveDorOddsStreamManager
import app.special.JalveDorAddListener
import app.special.SpecialPick
import io.reactivex.rxjava3.internal.functions.Functions
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asObservable
import jalvedor.conflictingdialog.JalvedorConflictingDialogMapperInputModel
import st.JalveDorPreferencesHelper
import t7.AdapterItemFactory
import logging.Logger
import ut.TicketCopyAnalyticsData
import vc.AnalyticsEventMessage
import statsmapper.applySchedulers
import app.config4.AppConfig2
import app.config4.ConfigHolder
import app.config4.CountryConfig
import app.config4.AppConfig3 as CountryConfigImpl
import java.util.concurrent.TimeUnit

/**
 * Manages the jalvedor items: adding, removing and validating them,
 * keeps them subscribed in the [JalveDorOddsStreamManager] and publishes jalvedor changes.
 */
class JalveDorManager(
    appConfig: AppConfig2,
    config: IJalveDorConfig,
    private val jalveDorItemsHandler: JalveDorOddsStreamManager,
    private val appStateSubjects: AppStateSubjects,
    private val userManager: UserManager,
    getFirstRemoteConfigUseCase: GetFirstRemoteConfigUseCase,
    private val observeRemoteConfigUseCase: ObserveRemoteConfigUseCase,
    private val analyticsManager: AnalyticsTracker,
    private val preferencesHelper: JalveDorPreferencesHelper,
    private val userSettingsManager: UserSettingsManager,
    private val betPlannerAnalyticsManager: BetPlannerAnalyticsManager,
    private val appAnalyticsEventLogger: AppAnalyticsEventLogger,
    private val featureFlagsProvider: FeatureFlagsProvider,
) {
    /**
     * Receives every snapshot from saveJalvedorData. Its only subscriber in this class is the
     * debounced pipeline built in initJalvedorSaveObservable.
     */
    private val jalvedorDataSavePublishSubject = StakeChangeSubject()
    /**
     * Holds the subscriptions created by onStart. releaseAll in onPause clears them all at once.
     */
    private val disposables = DisposableBag()
    /**
     * The one instance this manager owns. Every method mutates it in place and re-emits the same
     * reference, so observers always receive this object, never a copy.
     */
    private val jalveDor: JalveDor
    /**
     * Taken from appStateSubjects, so anything else reading that subject sees the same emissions
     * as this manager.
     */
    private val jalveDorBehaviorSubject: DeepLinkSubject<JalveDor>
    /**
     * Built over the same jalveDor instance, so each validation sees the current items without
     * being handed them.
     */
    private val validationManager: JalveDorValidationManager
    private val countryConfig: CountryConfig

    /**
     * Stays false until the first feature-flag emission after onStart. It only affects which
     * conflicting dialog, if any, showConflictingDialogIfNeeded opens.
     */
    private var isSinglesOnlyRuleEnabled: Boolean = false

    init {
        this.jalveDorBehaviorSubject = appStateSubjects.getJalveDorBehaviorSubject()
        // appConfig must be a ConfigHolder, otherwise the cast throws a ClassCastException during
        // construction.
        this.countryConfig = (appConfig as ConfigHolder).countryConfig
        this.jalveDor =
            JalveDor(appConfig, config, getFirstRemoteConfigUseCase)

        // Subscribers see the new jalvedor before the validation manager exists.
        jalveDorBehaviorSubject.onNext(jalveDor)
        this.validationManager = JalveDorValidationManager(
            jalveDor,
            config,
            RuleResultBuilder((appConfig as ConfigHolder).commonConfig.ruleConfig),
            getFirstRemoteConfigUseCase,
        )
    }

    fun getAnalyticsManager(): AnalyticsTracker = analyticsManager

    /**
     * The same allowances object goes to both the validation manager and the jalvedor, so
     * validation and the jalvedor use the same allowances.
     */
    fun setAllowancesV2(allowances: String?) {
        // A null allowances string becomes an empty string. countryConfig must also be a
        // CountryConfigImpl for this cast to succeed.
        val allowancesV2 = AllowancesConfig(allowances ?: "", (countryConfig as CountryConfigImpl).allowanceSettings)
        validationManager.setAllowancesV2(allowancesV2)
        jalveDor.setAllowancesV2(allowancesV2)
    }

    /**
     * Returns the live instance. Changes made through it are not published or saved until
     * refreshJalveDor, saveJalvedorData or another publishing method runs.
     */
    fun getJalveDor(): JalveDor {
        return jalveDor
    }

    fun addToJalveDor(
        event: MatchEvent,
        odd: Odd,
        source: JalvedorScreenSource,
        listener: JalveDorAddListener?
    ) {
        // Passing a null odd source means an added item gets DefaultOddSource in the overload
        // below.
        addToJalveDor(event, odd, null, source, listener)
    }

    fun addToJalveDor(
        event: MatchEvent,
        odd: Odd,
        oddSource: JalveDorOddSource?,
        source: JalvedorScreenSource,
        listener: JalveDorAddListener?
    ) {
        val item = JalveDorItem(event, odd, source)
        // When a dialog is shown this method returns right away. The jalvedor is not published, not
        // saved and the listener is not notified here; the listener goes to the dialog model
        // instead.
        if (showConflictingDialogIfNeeded(item, oddSource, listener)) return

        var added: Boolean = false
        // Adding a pick that is already on the jalvedor removes it. added stays false, so the
        // listener gets its not-added callback and no add result is logged.
        if (jalveDor.deselectPickIfAlreadyAdded(item)) {
            jalveDorItemsHandler.unsubscribeFromItem(item.oddUuid)
            removePickWithBetPlannerFromCache(item.matchId, item.betGroupId)
        } else {
            // A locked or invalid offer never reaches validation. The message is shown and a
            // failed add result is logged, and the jalvedor is still published and saved below.
            if (OfferUiUtils.isOfferInvalid(event) || T_2.w2(odd)) {
                appStateSubjects
                    .showJalveDorValidationMessage(T_2.H2("label_jalvedor_restriction_locked"))
                added = false
                logOnJalvedorAddResult(added, item)
            } else {
                // This overload validates before any conflicting items are removed, so validation
                // sees them still on the jalvedor.
                val result = validationManager.validateItemAdd(item)

                if (result.isEventCanBeAdded) {
                    // If any item returned by removeNotAllowedItemsToCombineWith was fixed, the
                    // new pick takes over the fixed flag. For example, replacing a fixed pick from
                    // the same market keeps the slot fixed.
                    if (hasFixedItems(jalveDor.removeNotAllowedItemsToCombineWith(item))) {
                        item.setFixed(true)
                    }
                    // LIVE or PREMATCH is set first, so the SUGGESTION check below can override
                    // either one when the match is in the super-stats set.
                    if (OfferUiUtils.isLive(event)) {
                        item.jalvedorItemPurchaseType = JalvedorItemPurchaseType.LIVE
                    } else {
                        item.jalvedorItemPurchaseType = JalvedorItemPurchaseType.PREMATCH
                    }

                    if (userSettingsManager.getMatchIdsWithSuperStats().contains(item.matchId)) {
                        item.setJalvedorItemPurchaseType(JalvedorItemPurchaseType.SUGGESTION)
                    }

                    // A null source gets DefaultOddSource and leaves the super-stats flag as it
                    // was. An explicit source is stored and clears that flag.
                    if (oddSource == null) {
                        item.setOddSource(DefaultOddSource)
                    } else {
                        item.setOddSource(oddSource)
                        item.setSuperStats(false)
                    }

                    added = jalveDor.addItem(item)
                    if (added) {
                        logOnJalvedorEventAdd(item)
                    }
                    // Once subscribed, odd changes for this item arrive through itemChanges and
                    // are applied in updateJalveDorItem.
                    jalveDorItemsHandler.subscribeToItem(item)

                    // A missing sport is passed as -1. A missing bet group id is passed as null,
                    // and the bet planner logging is then skipped.
                    onOddWithBetPlannerClicked(
                        item.betGroupId,
                        item.matchId,
                        event.name,
                        event.sport?.offerSportId ?: -1,
                        odd.uuid,
                        odd.name,
                        odd.value,
                        item.jalvedorItemPurchaseType
                    )
                } else if (result.showShowMessageToUI()) {
                    // The failure is tracked only when the result asks for a UI message. A silent
                    // rejection skips tracking and the message but is still logged as a failed add
                    // result below.
                    analyticsManager.trackEvent(
                        AnalyticsEvent.Jalvedor_Event_AddFailed,
                        item,
                        result.message
                    )
                    appStateSubjects.showJalveDorValidationMessage(result.message)
                }
                // Runs for both accepted and rejected validations, with added reflecting what
                // addItem returned.
                logOnJalvedorAddResult(added, item)
            }
        }

        // These run on every path that gets past the dialog check, including deselect and failed
        // validation, so observers and the saved copy always match the current jalvedor.
        jalveDorBehaviorSubject.onNext(jalveDor)
        saveJalvedorData()
        // The listener is notified last, after the jalvedor has been published and queued for
        // saving.
        notifyListener(listener, added, item)
    }

    /**
     * Unlike the MatchEvent overload, this one has no locked-offer check, sets no purchase type,
     * does no bet planner logging, and clears no bet planner cache entry on deselect.
     */
    fun addToJalveDor(
        specialPick: SpecialPick,
        source: JalvedorScreenSource,
        oddSource: JalveDorOddSource?,
        listener: JalveDorAddListener?
    ) {
        // The item is built from the special pick, so logging later uses its specialMatchId rather
        // than matchId.
        val item = JalveDorItem(specialPick, source)

        // check is exists item with same Odd or with Odd from same market
        if (showConflictingDialogIfNeeded(item, oddSource, listener)) return

        val added: Boolean

        // A deselect sets added to false but skips logOnJalvedorAddResult, which runs only in the
        // else branch.
        if (jalveDor.deselectPickIfAlreadyAdded(item)) {
            added = false
            jalveDorItemsHandler.unsubscribeFromItem(item.oddUuid)
        } else {
            // In this overload conflicting items are removed before validation, so validation sees
            // the jalvedor without them, and they stay removed even when validation rejects the
            // pick.
            val notAllowedToCombineItems = jalveDor.removeNotAllowedItemsToCombineWith(item)

            val result = validationManager.validateItemAdd(item)

            if (result.isEventCanBeAdded) {
                if (hasFixedItems(notAllowedToCombineItems)) {
                    item.setFixed(true)
                }

                // Whether addItem accepted the item decides both the add logging and the value
                // reported to the listener.
                added = jalveDor.addItem(item)
                if (added) {
                    logOnJalvedorEventAdd(item)
                }

                // The odd source is applied after addItem, and a null source leaves whatever the
                // item already carries.
                if (oddSource != null) {
                    item.setOddSource(oddSource)
                }
                jalveDorItemsHandler.subscribeToItem(item)
            } else if (result.showShowMessageToUI()) {
                appStateSubjects.showJalveDorValidationMessage(result.message)
                added = false
            } else {
                added = false
            }
            logOnJalvedorAddResult(added, item)
        }

        jalveDorBehaviorSubject.onNext(jalveDor)
        saveJalvedorData()
        notifyListener(listener, added, item)
    }

    /**
     * The listener is always treated as a JalveDorItemListener. For a pick that was not added,
     * variant 0 uses onNotAdded and any other variant uses notAddedCallback.
     */
    private fun notifyListener(listener: JalveDorAddListener?, added: Boolean, item: JalveDorItem) {
        // A null listener skips notification entirely. A non-null listener that is not a
        // JalveDorItemListener makes the cast below throw.
        if (listener != null) {
            if (added) {
                (listener as JalveDorItemListener).onItemAdded(item)
            } else {
                val itemListener = listener as JalveDorItemListener
                // the listener variant decides which callback handles a pick that was not added
                when (itemListener.variant) {
                    0 -> itemListener.onNotAdded?.invoke()
                    else -> (itemListener.notAddedCallback as (() -> Any?)?)?.invoke()
                }
            }
        }
    }

    /**
     * Re-emits the current instance without saving. Use it when the jalvedor changed but storage
     * does not need a new snapshot.
     */
    fun refreshJalveDor() {
        jalveDorBehaviorSubject.onNext(jalveDor)
    }

    fun saveJalvedorData() {
        // Only queues a snapshot. The actual write happens about two seconds after the last queued
        // snapshot, through the pipeline from onStart.
        jalvedorDataSavePublishSubject.onNext(JalveDorData.create(jalveDor))
    }

    fun setJalveDorMode(type: JalveDorType) {
        // Like betSystemSelected, togglePaymentSummeryExpandedState and setJalveDorPurchaseType,
        // this mutates, publishes and then saves, so observers see the change before it is stored.
        getJalveDor().setJalveDorType(type)
        jalveDorBehaviorSubject.onNext(jalveDor)
        saveJalvedorData()
    }

    fun betSystemSelected(system: BetSystem?) {
        jalveDor.betSystemSelected(system)
        jalveDorBehaviorSubject.onNext(jalveDor)
        saveJalvedorData()
    }

    fun togglePaymentSummeryExpandedState() {
        // Flips the current value: true becomes false and false becomes true.
        jalveDor.setPaymentSummeryExpanded(!jalveDor.isPaymentSummeryExpanded())
        jalveDorBehaviorSubject.onNext(jalveDor)
        saveJalvedorData()
    }

    fun setTicketCopyAnalyticData(analyticsData: TicketCopyAnalyticsData?) {
        // Stores the data only. Nothing is published or saved until some later change triggers a
        // publish and a save.
        jalveDor.setTicketCopyAnalyticsData(analyticsData)
    }

    fun setJalveDorPurchaseType(type: JalveDorPurchaseType?) {
        // The event is tracked before the type changes, and it is tracked for a null type too.
        analyticsManager.trackEvent(AnalyticsEvent.Jalvedor_PayinMethod, type)

        getJalveDor().setJalveDorPurchaseType(type)
        jalveDorBehaviorSubject.onNext(jalveDor)
        saveJalvedorData()
    }

    /**
     * combineLatest emits only after both the jalvedor and the remote config have emitted once.
     * After that, every change to either one re-validates on the io scheduler. Only the jalvedor is
     * passed on, not the rule result.
     */
    fun getJalveDorBehaviorSubject(): Observable<JalveDor> {
        // Each subscriber gets its own combineLatest chain. With two subscribers, one jalvedor
        // emission therefore runs validateJalveDor twice. The remote config value only triggers
        // re-validation and is dropped after the pair is built.
        return Observable.combineLatest(
            jalveDorBehaviorSubject,
            observeRemoteConfigUseCase.observe().asObservable(EmptyCoroutineContext),
            { slip: JalveDor, remoteConfig: Any -> android.util.Pair(slip, remoteConfig) }
        ).applySchedulers(
            Schedulers.io()
        ).map { pair -> validateJalveDorFromPair(pair) }
    }

    fun validate(): RuleResult {
        // Runs on the caller's thread and returns the result directly, unlike the observable path,
        // which validates on io.
        return validationManager.validateJalveDor()
    }

    fun onStart() {
        // These start in this order, but the restore runs on an io thread, so its refresh can
        // arrive after the later subscriptions are already active.
        subscribeToAccountChanges()
        restoreJalvedorData()
        initJalvedorSaveObservable()
        subscribeToJalveDorItemsChanges()
        initFeaturedFlagObservable()
    }

    fun onPause() {
        // Releases every subscription started in onStart, including the save pipeline. The current
        // snapshot is written first, so nothing waiting in the two-second debounce is lost.
        saveJalvedorToPreferences(JalveDorData.create(jalveDor))
        // After this call the save pipeline no longer receives snapshots, so changes made before
        // the next onStart are not written by the debounce.
        disposables.releaseAll()
    }

    fun removeAllBets() {
        removeSubscriptions()

        jalveDor.removeAllBets()
        jalveDorBehaviorSubject.onNext(jalveDor)
        saveJalvedorData()
    }

    fun removeItem(item: JalveDorItem) {
        // The item is removed and published before it is unsubscribed from odds updates. The bet
        // planner cache is cleared only for match-type items with a matchId.
        jalveDor.removeItem(item)
        jalveDorBehaviorSubject.onNext(jalveDor)
        jalveDorItemsHandler.unsubscribeFromItem(item.oddUuid)

        if (item.isMatchType() && item.matchId != null) {
            // hide betPlanner pick
            removePickWithBetPlannerFromCache(item.matchId, item.betGroupId)
        }

        saveJalvedorData()
    }

    fun removeItems(list: List<JalveDorItem>) {
        // The jalvedor is only changed when it has an item list, but the snapshot is saved either
        // way. Null oddUuids are passed on to unsubscribe too.
        if (jalveDor.getItems() != null) {
            jalveDor.removeItems(list)
            jalveDorBehaviorSubject.onNext(jalveDor)
            // The uuids are collected first, then each one is unsubscribed, including null uuids.
            val uuids = ArrayList<String?>()
            for (item in list) {
                uuids.add(item.oddUuid)
            }
            for (uuid in uuids) {
                jalveDorItemsHandler.unsubscribeFromItem(uuid)
            }
            for (item in list) {
                if (item.isMatchType() && item.matchId != null) {
                    removePickWithBetPlannerFromCache(item.matchId, item.betGroupId)
                }
            }
        }
        saveJalvedorData()
    }

    /**
     * Returns the number of items passed in, even if addItem rejected some of them. An empty list
     * returns 0 and saves nothing. The jalvedor is saved but not published here.
     */
    fun addAllToJalveDorWithoutValidation(items: List<JalveDorItem>): Int {
        if (items.isNotEmpty()) {
            for (item in items) {
                // There is no conflict dialog, no validation, and no purchase type or odd source
                // assignment here. Each addItem result is logged on its own.
                val added = jalveDor.addItem(item)
                logOnJalvedorAddResult(added, item)
            }

            saveJalvedorData()
            // Subscription happens after the save and covers every item in the list, including any
            // that addItem rejected.
            for (item in items) {
                jalveDorItemsHandler.subscribeToItem(item)
            }
        }

        return items.size
    }

    fun hasBets(): Boolean {
        return getJalveDor().hasBets()
    }

    /**
     * Must run before jalveDor.removeAllBets, because it reads the current items to unsubscribe
     * them and clear their bet planner cache entries.
     */
    private fun removeSubscriptions() {
        // Skips both loops when there are no bets, so an empty jalvedor makes no unsubscribe or
        // cache calls.
        if (jalveDor.hasBets()) {
            for (uuid in jalveDor.itemsUuidsOrEmpty) {
                jalveDorItemsHandler.unsubscribeFromItem(uuid)
            }
            for (item in jalveDor.getItemsOrEmpty()) {
                if (item.isMatchType() && item.matchId != null) {
                    // hide betPlanner pick
                    removePickWithBetPlannerFromCache(item.matchId, item.betGroupId)
                }
            }
        }
    }

    private fun initFeaturedFlagObservable() {
        // Every feature-flag emission goes to onFeatureFlags. The subscription lives in
        // disposables, so flags stop updating after onPause.
        disposables.add(
            featureFlagsProvider.featureFlags.asFlow().asObservable(EmptyCoroutineContext)
                .subscribe(
                    { onFeatureFlags(it) },
                    MultiCaseFunction(1),
                    Functions.EMPTY_ACTION,
                )
        )
    }

    private fun initJalvedorSaveObservable() {
        // distinctUntilChanged drops a snapshot equal to the previous one under JalveDorData
        // equality. The debounce then writes only the last snapshot of a burst. For example, three
        // changes 0.5 s apart produce one write about 2 s after the third.
        disposables.add(
            jalvedorDataSavePublishSubject.distinctUntilChanged()
                .debounce(2, TimeUnit.SECONDS, Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { data -> saveJalvedorToPreferences(data) }
                .subscribe(
                    { logJalvedorSaveCompleted() },
                    MultiCaseFunction(2)
                ))
    }

    private fun restoreJalvedorData() {
        // Wrapping the helper in Observable.just lets the preference read and the JSON parsing run
        // on an io thread instead of the caller's thread.
        disposables.add(Observable.just(preferencesHelper)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { helper -> restoreJalvedorFromPreferences(helper) }
            .subscribe(
                { onJalvedorDataRestored() },
                MultiCaseFunction(3)
            ))
    }

    private fun restoreJalvedorFromPreferences(helper: JalveDorPreferencesHelper): Completable {
        // The same key is used by saveJalvedorToPreferences. A missing or empty value or JSON that
        // fails to parse restores nothing. Parse errors are logged, not propagated.
        val savedData = helper.sharedPreferences.getString("key_last_jalvedor_data_v2", "")
        val jalveDorData: JalveDorData? = if (savedData != null && savedData.isNotEmpty()) {
            try {
                helper.jsonSerializer.fromJson(JalveDorData::class.java, savedData) as JalveDorData?
            } catch (e: Throwable) {
                Logger.logError(e)
                null
            }
        } else {
            null
        }
        // The saved data is applied only when it parsed and reports data. Otherwise the current
        // jalvedor is left untouched.
        if (jalveDorData != null && jalveDorData.hasData()) {
            jalveDor.restoreSavedData(jalveDorData)
            // Restored items are subscribed again so their odds keep updating, just like items
            // added during this session.
            for (item in jalveDor.getItemsOrEmpty()) {
                jalveDorItemsHandler.subscribeToItem(item)
            }

            // restore betPlanner picks when jalveDor rebuild happens
            jalveDor.getItemsOrEmpty().forEach { item ->
                onOddWithBetPlannerClicked(
                    item.betGroupId,
                    item.matchId,
                    item.rawMatchName,
                    item.sportId,
                    item.oddUuid,
                    item.oddName,
                    item.oddValue,
                    item.jalvedorItemPurchaseType
                )
            }
        }
        // Always completes, even when nothing was restored, so onJalvedorDataRestored runs on
        // every successful pass.
        return Completable.complete()
    }

    private fun onJalvedorDataRestored() {
        Logger.instance.log("Jalvedor data restored")
        // Publishes the restored state but does not queue a save, because the stored data already
        // matches it.
        refreshJalveDor()
    }

    companion object {
        fun logJalvedorSaveCompleted() {
            Logger.instance.log("Jalvedor data save completed")
        }

        /**
         * Lets code outside the class trigger the same restore completion path: a log line
         * followed by a publish.
         */
        fun onRequestFinished(manager: JalveDorManager) = manager.onJalvedorDataRestored()
    }

    private fun saveJalvedorToPreferences(data: JalveDorData): Completable {
        // An empty snapshot clears the stored key. Passing null to putString removes the value, so
        // the next restore finds nothing.
        if (data.hasData()) {
            try {
                val json = preferencesHelper.jsonSerializer.toJson(data)
                preferencesHelper.sharedPreferences.edit().putString("key_last_jalvedor_data_v2", json).apply()
            } catch (e: Throwable) {
                Logger.logError(e)
                // A serialization failure also clears the key, so the next restore cannot load an
                // older snapshot.
                preferencesHelper.sharedPreferences.edit().putString("key_last_jalvedor_data_v2", null).apply()
            }
        } else {
            preferencesHelper.sharedPreferences.edit().putString("key_last_jalvedor_data_v2", null).apply()
        }
        // The write is queued with apply before this returns. That is why onPause can call this
        // directly and ignore the Completable.
        return Completable.complete()
    }

    private fun logOnJalvedorEventAdd(item: JalveDorItem) {
        // Special picks are identified by specialMatchId and other picks by matchId. Either id may
        // be null, and null is passed to the bundle as is.
        val eventId = if (item.isSpecial) {
            item.specialMatchId?.toString()
        } else {
            item.matchId?.toString()
        }
        val eventName = AdapterItemFactory.eventName(item)
        val jalvedorTypeString = item.oddValue?.toString()
        // Blank pick and tournament names are sent as null rather than as empty strings.
        val pick = item.oddName?.takeIf { it.isNotBlank() }
        // Sport, category and tournament ids go through T_2.p3 only when present. A missing id
        // stays null.
        val sportId = item.sportId?.let { T_2.p3("ax", "sport", it) }
        val sportCategoryId = item.categoryId?.let { T_2.p3("ax", "category", it) }
        val sportCategoryTournamentId = item.tournamentId?.let { T_2.p3("ax", "tournament", it) }
        val sportCategoryTournamentName = item.tournamentName?.takeIf { it.isNotBlank() }
        val eventMarketId = item.betGroupId?.toString()
        val marketName = AdapterItemFactory.marketName(item)
        val marketGroupId = item.pick?.marketGroup?.id
        val marketGroupName = item.pick?.marketGroup?.name?.takeIf { it.isNotBlank() }
        // LIVE takes priority, so a live special pick reports LIVE rather than SPECIAL.
        val isLive = if (item.isLive) {
            "LIVE"
        } else if (item.isSpecial) {
            "SPECIAL"
        } else {
            "PREMATCH"
        }
        val jalvedorItemPurchaseType = item.jalvedorItemPurchaseType?.toString()

        appAnalyticsEventLogger.logFirebaseEvent(
            appAnalyticsEventLogger.toBundle(
                Pair("EventId", eventId),
                Pair("EventName", eventName),
                Pair("Odd", jalvedorTypeString),
                Pair("Pick", pick),
                Pair("sport_id", sportId),
                Pair("category_id", sportCategoryId),
                Pair("tournament_id", sportCategoryTournamentId),
                Pair("TournamentName", sportCategoryTournamentName),
                Pair("MarketId", eventMarketId),
                Pair("MarketName", marketName),
                Pair("MarketGroupId", marketGroupId),
                Pair("MarketGroupName", marketGroupName),
                Pair("Type", isLive),
                Pair("JalvedorItemPurchaseType", jalvedorItemPurchaseType)
            ), "Jalvedor_Event_Add"
        )

        // A second event is sent with a subset of the same values under different keys.
        appAnalyticsEventLogger.sendData(
            AnalyticsEventMessage(
                "jalvedor_add",
                MParticleEventType.CUSTOM,
                MParticleEventSubType.NAVIGATION,
                appAnalyticsEventLogger.toBundle(
                    Pair("tournament", sportCategoryTournamentName),
                    Pair("match_id", eventId),
                    Pair("pick", jalvedorTypeString),
                    Pair("match_name", eventName),
                    Pair("sport_id", sportId),
                    Pair("match_type", isLive),
                )
            )
        )
    }

    private fun logOnJalvedorAddResult(
        isSuccessful: Boolean,
        item: JalveDorItem
    ) {
        // Accepted adds report SUCCESSFUL and rejected adds report FAILED.
        val jalvedorResultStatus = if (isSuccessful) JalvedorAddResultType.SUCCESSFUL
        else JalvedorAddResultType.FAILED

        val isSpecial = item.isSpecial
        // Unlike the add event, the event id here goes through T_2.p3 for both special and match
        // picks.
        val eventId = if (isSpecial) {
            item.specialMatchId?.let { T_2.p3("ax", "match", it) }
        } else {
            item.matchId?.let { T_2.p3("ax", "match", it) }
        }
        val jalvedorTypeString = item.oddValue?.let { it.toString() }
        val jalvedorAddPointId = item.oddUuid
        val sportId = item.sportId?.let { T_2.p3("ax", "sport", it) }
        val sportCategoryId = item.categoryId?.let { T_2.p3("ax", "category", it) }
        val sportCategoryTournamentId = item.tournamentId?.let { T_2.p3("ax", "tournament", it) }
        val marketGroupId = item.pick?.marketGroup?.id
        // Live gives LIVE, a non-live special gives null, which is reported as STATUS_UNSPECIFIED,
        // and anything else gives PREMATCH.
        val isLive = if (item.isLive) JalvedorResultStatus.LIVE
        else if (item.isSpecial) null else JalvedorResultStatus.PREMATCH

        appAnalyticsEventLogger.logAnalyticsEvent(
            "jalvedor_add_result",
            JalvedorAddResult(
                when (jalvedorResultStatus) {
                    JalvedorAddResultType.SUCCESSFUL -> JalvedorResult.SUCCESSFUL
                    JalvedorAddResultType.FAILED -> JalvedorResult.FAILED
                    else -> JalvedorResult.JALVEDOR_RESULT_UNSPECIFIED
                },
                sportId,
                sportCategoryId,
                sportCategoryTournamentId,
                eventId,
                when (isLive) {
                    JalvedorResultStatus.LIVE -> Status.LIVE
                    JalvedorResultStatus.PREMATCH -> Status.PREMATCH
                    else -> Status.STATUS_UNSPECIFIED
                },
                marketGroupId?.toIntOrNull(),
                jalvedorTypeString,
                jalvedorAddPointId ?: "",
            )
        )
    }

    private fun hasFixedItems(sequentialItems: List<JalveDorItem>?): Boolean {
        // A null or empty list returns false. Any fixed item returns true at once.
        if (sequentialItems == null) return false

        for (item in sequentialItems) {
            if (item.isFixed) return true
        }
        return false
    }

    private fun getConflictingItems(item: JalveDorItem): List<JalveDorItem> {
        return jalveDor.getNotAllowedItemsToCombineWith(item)
    }

    private fun onFeatureFlags(flags: AdditionalDetailsUiModel) {
        // The jalvedor and this manager keep separate copies of the flag, so both are updated
        // together.
        jalveDor.setSinglesOnlyRuleEnabled(flags.singlesOnlyRuleEnabled)
        isSinglesOnlyRuleEnabled = flags.singlesOnlyRuleEnabled
    }

    private fun subscribeToAccountChanges() {
        // The observer is added to disposables, so releaseAll in onPause disposes of it. The user
        // stream is subscribed on an io thread.
        val accountObserver = AccountChangesObserver(0, this)
        userManager.observeUser()
            .subscribeOn(Schedulers.io())
            .subscribe(accountObserver)
        disposables.add(accountObserver)
    }

    private fun subscribeToJalveDorItemsChanges() {
        // Odd changes for subscribed items are applied and published on an io thread. They are not
        // queued for saving.
        disposables.add(
            jalveDorItemsHandler.itemChanges
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { jalveDorItem -> updateJalveDorItem(jalveDorItem) },
                    MultiCaseFunction(0),
                    Functions.EMPTY_ACTION
                ))
    }

    /**
     * Shows a conflicting dialog if the given [item] cannot be combined with the items already in the jalvedor
     * because of the singles-only rule or because a conflicting item is a bet builder pick.
     * No dialog is shown for a singles-only [item] when a conflicting item has the same [JalveDorItem.oddUuid].
     * Returns true if a dialog was shown, false otherwise.
     */
    private fun showConflictingDialogIfNeeded(
        item: JalveDorItem,
        oddSource: JalveDorOddSource?,
        listener: JalveDorAddListener?,
    ): Boolean {
        // Worked case: with the singles-only rule enabled and a singles-only pick that is already
        // on the jalvedor (same oddUuid), this returns false, so addToJalveDor continues and its
        // deselect step removes the pick.
        val conflictingItems = getConflictingItems(item)

        if (conflictingItems.isNotEmpty()) {
            if (isSinglesOnlyRuleEnabled && item.isSinglesOnly) {
                conflictingItems.forEach { conflictingItem ->
                    if (conflictingItem.oddUuid == item.oddUuid) {
                        return false
                    }
                }
                showSinglesOnlyConflictingDialog(item, oddSource, conflictingItems, listener)
                return true
            }

            // The first matching conflicting item decides the dialog. For example, with conflicts
            // [bet builder pick, singles-only pick], the bet builder dialog opens. If no item
            // matches, this returns false and the add continues.
            conflictingItems.forEach { conflictingItem ->

                if (isSinglesOnlyRuleEnabled && conflictingItem.isSinglesOnly) {
                    showSinglesOnlyConflictingDialog(item, oddSource, conflictingItems, listener)
                    return true
                } else if (conflictingItem.isPellaDex && conflictingItem.pick != null) {
                    showPellaDexConflictingDialog(item, oddSource, conflictingItems, listener)
                    return true
                }
            }
        }

        return false
    }

    private fun showSinglesOnlyConflictingDialog(
        item: JalveDorItem,
        oddSource: JalveDorOddSource?,
        conflictingItems: List<JalveDorItem>,
        listener: JalveDorAddListener?
    ) {
        // The dialog model carries the item, its odd source, all conflicting items and the
        // listener, so the add can be completed from the dialog. Nothing is published here.
        appStateSubjects.notifyJalvedorConflictingDialogSubject(
            JalvedorConflictingDialogMapperInputModel(
                item,
                oddSource,
                conflictingItems,
                listener,
                JalvedorConflictingDialogType.SINGLES_ONLY,
            )
        )
    }

    private fun showPellaDexConflictingDialog(
        item: JalveDorItem,
        oddSource: JalveDorOddSource?,
        conflictingItems: List<JalveDorItem>,
        listener: JalveDorAddListener?
    ) {
        appStateSubjects.notifyJalvedorConflictingDialogSubject(
            JalvedorConflictingDialogMapperInputModel(
                item,
                oddSource,
                conflictingItems,
                listener,
                JalvedorConflictingDialogType.BET_BUILDER,
            )
        )
    }

    /**
     * The first element is always the jalvedor from combineLatest.
     */
    private fun validateJalveDorFromPair(pair: android.util.Pair<*, *>): JalveDor {
        // The returned RuleResult is not used here.
        validationManager.validateJalveDor()
        return pair.first as JalveDor
    }

    private fun updateJalveDorItem(item: JalveDorItem) {
        // Merges the changed item into the jalvedor and publishes the result.
        jalveDor.updateItems(item)
        jalveDorBehaviorSubject.onNext(jalveDor)
    }

    private fun onOddWithBetPlannerClicked(
        groupId: Long?,
        matchId: Long?,
        matchName: String?,
        sportId: Int?,
        uuid: String?,
        name: String?,
        value: Double?,
        type: JalvedorItemPurchaseType?
    ) {
        // Nulls become defaults: a missing matchId becomes -1L, and missing text fields become
        // empty strings. Only a missing bet group id stops the logging.
        val betGroupId = groupId?.toString()
        val eventId = matchId ?: -1L
        val eventName = matchName ?: ""
        val sportIdString = sportId?.toString() ?: ""
        val pickUuid = uuid ?: ""
        val pickName = name ?: ""
        val odd = value?.toString() ?: ""
        val purchaseType = type?.toString() ?: ""
        // betPlannerAnalyticsManager must be a BetPlannerAnalyticsManagerImpl, otherwise this cast
        // throws.
        val plannerAnalyticsManager = betPlannerAnalyticsManager as BetPlannerAnalyticsManagerImpl
        if (betGroupId != null) {
            val preferencesManager = plannerAnalyticsManager.preferencesManager
            if (preferencesManager.betPlannerOpenedTimestamps
                    .containsKey(BetPlannerAnalyticsCacheKey(eventId, betGroupId))
            ) {
                if (preferencesManager.betPlannerOpenedTimestamps
                        .containsKey(BetPlannerAnalyticsCacheKey(eventId, betGroupId))
                ) {
                    // The pick is cached under the match and market, so
                    // removePickWithBetPlannerFromCache can clear it later with the same key.
                    preferencesManager.cachePickAddedToJalvedor(eventId, betGroupId, pickUuid)
                }
                val openedTimestamp = preferencesManager.betPlannerOpenedTimestamps
                    .get(BetPlannerAnalyticsCacheKey(eventId, betGroupId)) as Long?
                val eventIdString = eventId.toString()
                // Worked case: opened at 1000 ms and added at 4000 ms gives MillisSinceZalsaZoOpen
                // of 3000. If no timestamp is returned, -1 is used instead.
                val openedAt = openedTimestamp ?: -1L
                val eventLogger = plannerAnalyticsManager.eventLogger
                eventLogger.logFirebaseEvent(
                    eventLogger.toBundle(
                        Pair("SportId", sportIdString),
                        Pair("EventId", eventIdString),
                        Pair("EventName", eventName),
                        Pair("MarketId", betGroupId),
                        Pair("Pick", pickName),
                        Pair("Odd", odd),
                        Pair("Type", purchaseType),
                        Pair("MillisSinceZalsaZoOpen", System.currentTimeMillis() - openedAt)
                    ), "Stats_Checker_Jalvedor_Event_Add"
                )
            }
        }
    }

    private fun removePickWithBetPlannerFromCache(matchId: Long?, groupId: Long?) {
        // Both ids are required. The group id is converted to a string so the key matches the one
        // cached in onOddWithBetPlannerClicked.
        if (matchId != null && groupId != null) {
            (betPlannerAnalyticsManager as BetPlannerAnalyticsManagerImpl).preferencesManager
                .removePickFromCache(matchId, groupId.toString())
        }
    }
}
