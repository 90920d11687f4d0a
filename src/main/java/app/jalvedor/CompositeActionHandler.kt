/*
 * Bundles several unrelated callbacks behind one Mapper/Receiver type, with the integer mode
 * deciding what apply, accept and updateLimitStatus do and how payload and target are cast. As a
 * mapper, mode 0 turns a feature-flag pair into a stats checker stream, mode 1 refreshes the
 * session and then reloads user details, and other modes merge fetched details into the cached
 * user and save them. Mode 1 builds a nested mode-2 instance with its flag inverted, so loading
 * and merge-and-save run as one chain. As a receiver, mode 0 drives biometric login or enrollment,
 * mode 1 finishes a Paysafe withdrawal, and other modes dispatch limit status actions.
 */
package app.jalvedor

import account.UserDetailsLoader
import app.session.UserManager
import account.UserManagerConsumer
import android.accounts.Account
import android.content.Intent
import android.os.Build
import androidx.fragment.app.Fragment
import biometrics.BiometricLoginHandler
import biometrics.NoOpCallback
import callbacks.BiometricResultCallback
import checker.StatsCheckerRepository
import com.norrivia.stats.config.StatsFeatureFlags
import com.norrivia.user.data.biometric.BiometricManager
import com.norrivia.user.data.biometric.BiometricStatus
import com.norrivia.user.data.model.PlayerDetailsFieldType
import com.norrivia.user.data.model.UserDetails
import com.norrivia.user.data.model.BrileVioData
import com.norrivia.user.data.model.WithdrawalRequestData
import com.norrivia.user.data.model.WithdrawalResponseData
import com.norrivia.user.data.model.WithdrawalType
import com.norrivia.user.data.rest.model.SeonMethodType
import com.norrivia.user.data.rest.model.SeonTransactionType
import com.norrivia.user.feature.money.browser.model.MoneyTransferResult
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import com.norrivia.user.feature.peltetro.limitlist.models.LimitStatusViewModelType
import com.norrivia.vendor.review.InAppReviewEvent
import contracts.StartActivityContract
import enrollment.EnrollmentResultCallback
import extensions.CommonExtensions
import functions.Mapper
import functions.Receiver
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach
import io.reactivex.rxjava3.internal.operators.observable.ObservableIgnoreElementsCompletable
import io.reactivex.rxjava3.internal.operators.single.b_2
import io.reactivex.rxjava3.internal.operators.single.j_2
import limitdetails.LimitDetailsViewModel
import limitlist.LimitListViewModel
import limits.LimitStatusAction
import moneytransfer.MoneyTransferEvents
import states.DisabledState
import statsmapping.StatsFlatMapper
import storage.AccountUserStorage
import streamops.CompletedTask
import streamops.UserManagerAction
import streams.Completion
import streams.Stream
import withdraw.PaysafeWithdrawFragment
import withdraw.PaysafeWithdrawPresenter

// Shared callback; [mode] selects which behaviour an instance stands for.
class CompositeActionHandler : Mapper<Any?, Any?>, Receiver<Any?> {
    /**
     * Its meaning depends on mode: it is passed to observeChecker in apply mode 0, picks
     * authenticate-or-enroll over disabling in accept mode 0, picks a full load over a
     * missing-field load in apply mode 1, turns on field merging in the save branch, gates storing
     * withdrawal details in accept mode 1, and is forwarded into each LimitStatusAction.
     */
    val flag: Boolean
    /**
     * Each branch casts payload and target straight to the type it expects, such as UserManager in
     * apply mode 1 or PaysafeWithdrawPresenter in accept mode 1, so the objects given at
     * construction must match the mode that will run.
     */
    val payload: Any?
    val target: Any?
    val mode: Int

    /**
     * Only accept reads this mode with a BiometricLoginHandler and Fragment. apply in mode 0 casts
     * payload to MatchStatsInteractor and target to String, so an instance built here fails there
     * with ClassCastException.
     */
    constructor(flag: Boolean, payload: BiometricLoginHandler, target: Fragment) {
        this.mode = 0
        this.flag = flag
        this.payload = payload
        this.target = target
    }

    /**
     * Always yields mode 2, the save branch of apply; apply mode 1 builds one with the
     * comma-joined field list as target and its own flag inverted.
     */
    constructor(payload: UserManager, target: String?, flag: Boolean) {
        this.mode = 2
        this.payload = payload
        this.target = target
        this.flag = flag
    }

    /**
     * ctorTag is stored as mode with no range check, so any value other than 0 or 1 reaches the
     * else branches of apply and accept, and any value other than 2 reaches the
     * LimitDetailsViewModel branch of updateLimitStatus.
     */
    constructor(payload: Any?, target: Any?, flag: Boolean, ctorTag: Int) {
        this.mode = ctorTag
        this.payload = payload
        this.flag = flag
        this.target = target
    }

    /**
     * Returns a different reactive type per mode: a stream for mode 0, a Completion for mode 1,
     * and whatever saveUserDetails returns for other modes.
     */
    override fun apply(t: Any?): Any? {
        when (mode) {
            0 -> {
                // t must be a Pair of the feature flag type and a string; that string goes to
                // StatsFlatMapper, while observeChecker receives target instead.
                val (flagValue, str) = t as Pair<*, *>
                val flagType = flagValue as StatsFeatureFlags.ZalsaZoFeatureFlagType
                val str2 = str as String
                // The checker is only observed when the flag type is enabled, and maxConcurrency
                // Int.MAX_VALUE lets every inner stream from StatsFlatMapper run at the same time.
                return if (flagType.isEnabled()) {
                    val interactor = this.payload as MatchStatsInteractor
                    (interactor.zalsaZoSource as StatsCheckerRepository)
                        .observeChecker(this.target as String, this.flag)
                        .flatMap(Int.MAX_VALUE, StatsFlatMapper(interactor, str2, flagType, 12))
                } else {
                    // When disabled, payload and target are never cast or used, so the interactor
                    // and repository are not touched on this path.
                    Stream.from(DisabledState())
                }
            }
            1 -> {
                val userManager = this.payload as UserManager
                // The refresh is requested before any check, so it is part of the result even when
                // no user is cached; both returns chain it first with andThen.
                val sessionSync = userManager.refreshSession()
                val types = this.target as List<PlayerDetailsFieldType>
                val cachedUser = (userManager.userStorage as AccountUserStorage).cachedUser()
                // Stays the completed task when no user is cached, so the result is then only the
                // session refresh.
                var completion: Completion = CompletedTask.INSTANCE
                if (cachedUser != null) {
                    // With flag set no field list is passed to the loader; otherwise only fields
                    // not yet settled in the cached data are requested.
                    val fields = if (this.flag) {
                        null
                    } else {
                        val userData = cachedUser.userData
                        val missingFields = ArrayList<String?>()
                        for (type in types) {
                            // PHONE and COMMUNICATION are always requested; the other three are
                            // requested unless the cached value already settles them, so a null
                            // hasMadeDeposit, kycChecked or shouldVerifySms counts as missing.
                            // Example: types [PHONE, KYC_CHECKED] with kycChecked true leaves only
                            // PHONE's field. Types not listed are ignored.
                            when (type) {
                                PlayerDetailsFieldType.PHONE -> missingFields.add(type.getField())
                                PlayerDetailsFieldType.HAS_MADE_DEPOSIT ->
                                    if (userData.hasMadeDeposit != true) missingFields.add(type.getField())
                                PlayerDetailsFieldType.KYC_CHECKED ->
                                    if (userData.kycChecked != true) missingFields.add(type.getField())
                                PlayerDetailsFieldType.SHOULD_VERIFY_SMS ->
                                    if (userData.shouldVerifySms != false) missingFields.add(type.getField())
                                PlayerDetailsFieldType.COMMUNICATION -> missingFields.add(type.getField())
                                else -> {}
                            }
                        }
                        // A blank join, for example when no listed type matched, becomes null.
                        val joined = missingFields.joinToString(",")
                        if (!joined.isBlank()) joined else null
                    }
                    // Nothing missing with flag clear means no reload, only the session refresh;
                    // an empty types list skips this shortcut, so it still loads with null fields.
                    if (!types.isEmpty() && (fields == null || fields.length <= 0) && !this.flag) {
                        return sessionSync.andThen(completion)
                    }
                    val deferred = b_2(UserDetailsLoader(false, userManager, fields, 1), 0)
                    val boundToUser = CommonExtensions.bindToUser(deferred, userManager)
                    // The nested handler from the second constructor gets mode 2 and the inverted
                    // flag, so a field-list load merges into the cached details while a full load
                    // saves the fetched details unchanged.
                    val detailsStream =
                        j_2(boundToUser, CompositeActionHandler(userManager, fields, !this.flag), 0).toStream()
                    val cacheUpdate = UserManagerAction(userManager, 6, cachedUser)
                    val emptyConsumer = Functions.emptyConsumer<Any>()
                    val emptyAction = Functions.EMPTY_ACTION
                    // Each emitted item first runs the cache action with the user cached at call
                    // time, then the manager consumer; error, completion and termination get no-op
                    // handlers.
                    val withCacheUpdate = ObservableDoOnEach(detailsStream, cacheUpdate, emptyConsumer, emptyAction, emptyAction)
                    val managerUpdate = UserManagerConsumer(userManager, 2)
                    val withManagerUpdate = ObservableDoOnEach(withCacheUpdate, managerUpdate, emptyConsumer, emptyAction, emptyAction)
                    // Items are dropped and only completion or error passes on, so the caller gets
                    // a Completion that ends when the details chain ends.
                    completion = ObservableIgnoreElementsCompletable(withManagerUpdate)
                }
                return sessionSync.andThen(completion)
            }
            else -> {
                // t is the fetched UserDetails; payload must be a UserManager whose storage is an
                // AccountUserStorage.
                var userDetails = t as UserDetails
                val userStorage = (this.payload as UserManager).userStorage
                // With flag clear the fetched details are saved as they are, and no cached user is
                // needed.
                if (this.flag) {
                    val cachedUser = (userStorage as AccountUserStorage).cachedUser()
                    val requestedFields = this.target as String?
                    if (cachedUser != null) {
                        // Blank requested fields or missing cached details skip merging, and the
                        // fetched details are saved whole.
                        if (requestedFields != null && !requestedFields.isBlank()) {
                            val cachedDetails = cachedUser.userDetails
                            if (cachedDetails != null) {
                                // Merging starts from the cached details and copies over only the
                                // groups whose field name occurs in the comma-joined string, by
                                // case-sensitive substring match. Example: a string with PHONE's
                                // and KYC_CHECKED's fields yields the cached details with phone
                                // and kycChecked taken from the fetched ones.
                                val withPhone = if (requestedFields.contains(
                                        PlayerDetailsFieldType.PHONE.getField(), ignoreCase = false
                                    )
                                ) {
                                    cachedDetails.copy(phone = userDetails.phone)
                                } else {
                                    cachedDetails
                                }
                                val withSmsVerification = if (requestedFields.contains(
                                        PlayerDetailsFieldType.SHOULD_VERIFY_SMS.getField(), ignoreCase = false
                                    )
                                ) {
                                    withPhone.copy(shouldVerifySms = userDetails.shouldVerifySms)
                                } else {
                                    withPhone
                                }
                                val withDeposit = if (requestedFields.contains(
                                        PlayerDetailsFieldType.HAS_MADE_DEPOSIT.getField(), ignoreCase = false
                                    )
                                ) {
                                    withSmsVerification.copy(hasMadeDeposit = userDetails.hasMadeDeposit)
                                } else {
                                    withSmsVerification
                                }
                                val withKyc = if (requestedFields.contains(
                                        PlayerDetailsFieldType.KYC_CHECKED.getField(), ignoreCase = false
                                    )
                                ) {
                                    withDeposit.copy(kycChecked = userDetails.kycChecked)
                                } else {
                                    withDeposit
                                }
                                userDetails = if (requestedFields.contains(
                                        PlayerDetailsFieldType.COMMUNICATION.getField(), ignoreCase = false
                                    )
                                ) {
                                    // COMMUNICATION brings over the channel list and all six
                                    // consent values together.
                                    withKyc.copy(
                                        communicationChannels = userDetails.communicationChannels,
                                        emailConsent = userDetails.emailConsent,
                                        smsConsent = userDetails.smsConsent,
                                        pushConsent = userDetails.pushConsent,
                                        phoneConsent = userDetails.phoneConsent,
                                        postConsent = userDetails.postConsent,
                                        socialConsent = userDetails.socialConsent
                                    )
                                } else {
                                    withKyc
                                }
                            }
                        }
                        return (userStorage as AccountUserStorage).saveUserDetails(userDetails)
                    }
                    // Reached only with flag set and no cached user, so the chain fails instead of
                    // saving.
                    throw Exception("User not found")
                }
                return (userStorage as AccountUserStorage).saveUserDetails(userDetails)
            }
        }
    }

    /**
     * Mode 0 expects a BiometricStatus and mode 1 a WithdrawalResponseData; other modes ignore
     * value and call updateLimitStatus.
     */
    override fun accept(value: Any?) {
        when (mode) {
            0 -> {
                val status = value as BiometricStatus
                // With flag set this starts authentication or enrollment; with flag clear the else
                // branch turns biometric login off for the user.
                if (this.flag) {
                    if (status.isEnrolled) {
                        val handler = this.payload as BiometricLoginHandler
                        // Enrolled devices go straight to authentication; this.flag is always true
                        // at this point.
                        handler.authenticate(
                            this.target as Fragment,
                            BiometricResultCallback(handler, this.flag, 8),
                            NoOpCallback.INSTANCE
                        )
                    } else {
                        val handler = this.payload as BiometricLoginHandler
                        // Set before the enrollment screen opens, and left set when the general
                        // settings screen is opened instead.
                        handler.awaitingEnrollment = true
                        val fragment = this.target as Fragment
                        val sdkInt = Build.VERSION.SDK_INT
                        // API 30 and up open biometric enrollment with an allowed-authenticators
                        // extra, 28 and 29 fingerprint enrollment, and older versions the security
                        // settings.
                        val biometricIntent = if (sdkInt >= 30) {
                            Intent("android.settings.BIOMETRIC_ENROLL")
                                .putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 15)
                        } else if (sdkInt >= 28) {
                            Intent("android.settings.FINGERPRINT_ENROLL")
                        } else {
                            Intent("android.settings.SECURITY_SETTINGS")
                        }
                        // registerForActivityResult throws once the fragment is past its created
                        // state, and launch can throw when no activity handles the intent; both
                        // are caught here.
                        val result = runCatching {
                            fragment.registerForActivityResult(
                                StartActivityContract(),
                                EnrollmentResultCallback(7, handler)
                            ).launch(biometricIntent)
                        }
                        // Fall back to the general settings screen when enrollment can't be opened
                        if (result.exceptionOrNull() != null) {
                            fragment.startActivity(Intent("android.settings.SETTINGS"))
                        }
                    }
                } else {
                    val biometricManager: BiometricManager = (this.payload as BiometricLoginHandler).biometricManager
                    // this.flag is false in this branch, so this always disables biometric login;
                    // the onNext lets observers of changes react.
                    biometricManager.userPreferences.setBiometricEnabledForUser(this.flag)
                    biometricManager.changes.onNext(Unit)
                }
            }
            1 -> {
                val withdrawalResponse = value as WithdrawalResponseData
                val presenter = this.payload as PaysafeWithdrawPresenter
                val withdrawalRequest = this.target as WithdrawalRequestData
                // A null payment config passes a null name; analytics and SEON tracking run before
                // any storage or navigation.
                presenter.analytics.trackWithdrawalSuccess(WithdrawalType.PAYSAFE, presenter.paymentConfig?.name)
                val userManager = presenter.userManager as UserManager
                presenter.seonTracker.track(
                    SeonTransactionType.WITHDRAWAL,
                    SeonMethodType.PAYSAFE,
                    withdrawalResponse,
                    userManager.userChanges()
                )
                // Name, email and birth date from the request are kept as JSON in the account's
                // user data only when flag is set and an account exists; without an account
                // nothing is stored.
                if (this.flag) {
                    val withdrawalDetails = BrileVioData(
                        withdrawalRequest.firstName,
                        withdrawalRequest.lastName,
                        withdrawalRequest.email,
                        withdrawalRequest.birthDate
                    )
                    val userStorage = userManager.userStorage as AccountUserStorage
                    val account: Account? = userStorage.currentAccount()
                    if (account != null) {
                        userStorage.accountManager.setUserData(
                            account,
                            "keyWithdrawalPscDetails",
                            userStorage.serializer.toJson(withdrawalDetails)
                        )
                    }
                }
                (presenter.reviewTrigger as InAppReviewNotifier).reviewManager.onEvent(InAppReviewEvent.SUCCESS_WITHDRAWAL)
                // The result carries the requested amount; navigateBack runs last, after the
                // review event and this result are published.
                MoneyTransferEvents.results.onNext(
                    MoneyTransferResult(MoneyTransferType.WITHDRAW_PAYSAFE, withdrawalRequest.amount, null)
                )
                (presenter.getView() as PaysafeWithdrawFragment).navigateBack()
            }
            else -> updateLimitStatus()
        }
    }

    /**
     * Only ACTIVE and PENDING dispatch an action, other statuses do nothing; mode 2 targets a
     * LimitListViewModel and every other mode a LimitDetailsViewModel, each with its own pair of
     * action codes plus the flag.
     */
    fun updateLimitStatus() {
        when (mode) {
            2 -> when (payload as LimitStatusViewModelType) {
                LimitStatusViewModelType.ACTIVE -> (target as LimitListViewModel).events
                    .dispatch(LimitStatusAction(12, flag))
                LimitStatusViewModelType.PENDING -> (target as LimitListViewModel).events
                    .dispatch(LimitStatusAction(13, flag))
                else -> {}
            }
            else -> when (payload as LimitStatusViewModelType) {
                LimitStatusViewModelType.ACTIVE -> (target as LimitDetailsViewModel).events
                    .dispatch(LimitStatusAction(14, flag))
                LimitStatusViewModelType.PENDING -> (target as LimitDetailsViewModel).events
                    .dispatch(LimitStatusAction(15, flag))
                else -> {}
            }
        }
    }
}
