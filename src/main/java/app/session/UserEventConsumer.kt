/*
 * Reacts to the view model's streams according to kind: kinds 0 and 1 take User emissions, kind 2
 * a user id, and any other kind a config. For users, kind 0 sets up the biometric authenticator
 * for the current account, while kind 1 resets cached limits, records the id, may upload a
 * registration KYC photo and refreshes the interactor. A user id restarts a limits poll whose
 * disposable lives on the owner, so the view model's onStop can stop it. A config updates the
 * request interceptors and iovation, rewires the user-change stream, and starts a user refresh and
 * a player-detail fetch.
 */
package app.session

import com.iovation.mobile.android.FraudForceConfiguration
import com.iovation.mobile.android.FraudForceManager
import com.norrivia.user.data.model.PlayerDetailsFieldType
import imaging.ImageCompressor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.mixed.ObservableSwitchMapSingle
import io.reactivex.rxjava3.internal.operators.observable.A_2
import io.reactivex.rxjava3.schedulers.Schedulers
import limits.LimitsCallbacks
import limits.LimitsFilters
import registrationkyc.RegistrationKycCallback
import rxdisposables.DisposableUtils
import rxlambdas.RxCallbacks
import rxutils.RxSubscriptions
import useraccount.AndroidUserAccountManager
import config.UserConfig
import app.user.model.User
import userdomain.VerificationPhoto
import userlambdas.UserConfigCallbacks
import userstatus.UserVerificationChecks
import java.io.File
import java.util.concurrent.TimeUnit

class UserEventConsumer(
    val owner: UserManagerViewModel,
    val kind: Int
) : Consumer<Any> {
    /**
     * Only the config branch sets and disposes this, so each new config replaces the previous
     * user-change subscription.
     */
    private var userChangesDisposable: Disposable? = null

    /**
     * Called from accept for kinds 0 and 1; kind 0 takes the first branch and every other kind
     * takes the second.
     */
    fun handleUser(user: User) {
        when (kind) {
            0 -> {
                val biometricAuthApiManager = owner.biometricAuthApiManager
                val account = (owner.userAccountManager as AndroidUserAccountManager).getAccount()
                // With no account, null is passed as the name.
                biometricAuthApiManager.authenticator.initForUser(account?.name)
            }

            else -> {
                // Cleared on every user emission, so no limits cached before it remain.
                owner.limitsManager.cachedLimits = null
                owner.userId = user.userId
                val registrationKycManager = owner.registrationKycManager
                // The upload is tried only while none is running and the user is neither
                // KYC-checked nor verified; otherwise the branch skips straight to the refresh at
                // its end.
                if (!registrationKycManager.isUploading && !user.isKycChecked && !UserVerificationChecks.isVerified(user)) {
                    val userManager = registrationKycManager.userManager
                    // A verification already pending on the user manager skips both the upload and
                    // the clearing of kycData.
                    if (!UserVerificationChecks.isVerificationPending(user, userManager)) {
                        val preferencesManager = registrationKycManager.preferencesManager
                        val kycData = preferencesManager.kycData
                        // Upload the photo stored during registration once its owner is logged in
                        if (kycData != null && user.userId == kycData.userId.toString() &&
                            File(kycData.imagePath).exists()
                        ) {
                            val imagePath = kycData.imagePath
                            // Set before the upload is built, so a user emission arriving
                            // meanwhile fails the isUploading check above and does not start a
                            // second upload.
                            registrationKycManager.isUploading = true
                            // The current time in the file name gives each upload its own name.
                            val photo = VerificationPhoto(
                                ImageCompressor.compress(File(imagePath), 1500.0, false, 100),
                                "verification_photo_" + System.currentTimeMillis() + ".png"
                            )
                            // doOnComplete runs only on success, while doFinally runs after
                            // success, error or disposal.
                            val upload = (userManager as UserManagerImpl).uploadVerificationPhoto(photo)
                                .doOnComplete(RegistrationKycCallback(registrationKycManager, 0))
                                .doFinally(RegistrationKycCallback(registrationKycManager, 1))
                            RxSubscriptions.subscribeSafely(upload)
                        } else {
                            // Reached when the stored data belongs to another user id or its image
                            // file is gone; clearing it means later emissions find none.
                            preferencesManager.kycData = null
                        }
                    }
                }
                // Runs on every emission of this branch, whether or not an upload started.
                owner.userInteractor.refresh(false)
            }
        }
    }

    /**
     * The argument type depends on kind: a User for 0 and 1, a String user id for 2, and a
     * UserConfig otherwise; a mismatch fails the cast.
     */
    override fun accept(o: Any) {
        when (kind) {
            0 -> handleUser(o as User)
            1 -> handleUser(o as User)
            2 -> {
                val userId = o as String
                // Any running poll is stopped first, so at most one poll is held on the owner,
                // even when the same id arrives twice.
                owner.limitsDisposable?.dispose()
                owner.limitsDisposable = null
                // A null or blank id only stops the poll; an empty string, for example, leaves
                // limitsDisposable null.
                if (!userId.isNullOrBlank()) {
                    // Ticks start with zero delay, so the first request goes out at once;
                    // switchMapSingle cancels any request still pending when the next tick
                    // arrives.
                    val limitsManager = owner.limitsManager
                    // Polls the limits every 60 seconds
                    val limitsRequests = ObservableSwitchMapSingle(
                        Observable.interval(0L, 60L, TimeUnit.SECONDS, Schedulers.io()),
                        RxCallbacks(23, limitsManager) as Function<Any, SingleSource<Any>>,
                        false
                    )
                    val limitsUpdates = A_2(limitsRequests, LimitsFilters.responseFilter, 2)
                        .doOnNext(LimitsCallbacks(limitsManager, 1))
                    // Stored on the owner so the next user id and the view model's onStop can
                    // dispose it.
                    owner.limitsDisposable = limitsUpdates.subscribe()
                }
            }

            else -> {
                val config = o as UserConfig
                val userApiInterceptor = owner.userApiInterceptor
                // The interceptors keep these values, so requests made after this point carry the
                // new header and origin.
                userApiInterceptor.headerValue = config.userApiHeaderValue
                val originInterceptor = owner.originInterceptor
                originInterceptor.origin = config.origin
                val iovationManager = owner.iovationManager
                val iovationEnabled = config.iovationEnabled
                iovationManager.isEnabled = iovationEnabled
                // The SDK is set up once; isInitialized stays true afterwards, so a later config
                // only toggles isEnabled.
                if (iovationEnabled && !iovationManager.isInitialized) {
                    val configuration = FraudForceConfiguration.Builder()
                        .enableNetworkCalls(true)
                        .subscriberKey("YOUR_SUBSCRIBER_KEY")
                        .build()
                    FraudForceManager.getInstance().initialize(configuration, iovationManager.context)
                    iovationManager.isInitialized = true
                }
                if (config.userUpdatesEnabled) {
                    // distinctUntilChanged with UserStreamOps.comparator passes a user only when
                    // its userId differs from the previous one: ids a, a, b let a and then b
                    // through.
                    val userChanges = (owner.userManager as UserManagerImpl).observeUser()
                        .distinctUntilChanged(UserStreamOps.comparator)
                        .flatMapCompletable(UserConfigCallbacks(owner, 26, config))
                    // The previous subscription is disposed before subscribing again, so repeated
                    // configs do not stack user-change streams.
                    userChangesDisposable?.dispose()
                    val userChangesSubscription = RxSubscriptions.subscribeSafely(userChanges)
                    userChangesDisposable = userChangesSubscription
                    // Also registered with the owner's disposables, so it is tracked there as well
                    // as in userChangesDisposable.
                    DisposableUtils.addDisposable(owner.disposables, userChangesSubscription)
                }
                val userInteractor = owner.userInteractor
                // Added to userInteractor.disposables, which the view model's onStop clears.
                DisposableUtils.addDisposable(
                    userInteractor.disposables,
                    RxSubscriptions.subscribeSingleSafely(
                        (userInteractor.userManager as UserManagerImpl).refreshUser(200L, false)
                    )
                )
                userInteractor.refresh(false)
                // Only these three player-detail fields are requested.
                val fields = listOf(
                    PlayerDetailsFieldType.HAS_MADE_DEPOSIT,
                    PlayerDetailsFieldType.KYC_CHECKED,
                    PlayerDetailsFieldType.SHOULD_VERIFY_SMS
                )
                DisposableUtils.addDisposable(
                    userInteractor.disposables,
                    RxSubscriptions.subscribeSafely(userInteractor.userManager.fetchPlayerDetails(fields))
                )
            }
        }
    }
}
