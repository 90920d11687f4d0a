/*
 * Manages the signed-in user's session and account data. It stores KYC timestamps in the Android
 * account's user data and builds reactive chains that call the user REST API. Most request methods
 * first run clearSession, a background AccountCleanupAction, and wrap the result in
 * handleSessionErrors, so session failures are handled in one place. Player bonuses and session-id
 * refresh go through restHandler.cached, with keys built from the current user or account.
 * stateSubject carries session state that applyAuthSingle and syncSessionCookie read, and
 * shouldShowKycPopup combines config flags, preferences and the stored timestamps to decide on the
 * KYC reminder.
 */
package app.session

import app.account.AccountCleanupAction
import app.account.AccountManager
import app.account.UserAccountManager
import app.actions.RequestAction
import app.analytics.events.EventLogger
import app.bonus.BonusEligibilityManager
import app.bonus.WelcomeBonusManager
import app.callbacks.ActionSource
import app.callbacks.CompletableChain
import app.callbacks.ScheduledCompletable
import app.config.UserDataConfig
import app.config.UserDataConfigProvider
import app.functions.StringArgFunction
import app.mapping.FlagFunction
import app.push.BackgroundTask
import app.reactive.ObservableStream
import app.reactive.SingleTask
import app.reactive.ext.handleSessionErrors
import app.reactive.ext.handleSessionErrorsCompletable
import rxutils.subscribeAndForget
import app.reactive.functions.PairFunctions
import app.reactive.maybe.MaybeChain
import schedulers.SchedulersProvider
import app.reactive.wrapped.SessionSingle
import app.rest.RestHandler
import schedulers.RxSchedulers
import app.tasks.DeferredCall
import app.user.api.AlphanumericValidator
import app.user.api.ClientConfigFetcher
import app.user.api.GeneralConfigFetcher
import app.user.api.HeaderRequestFunction
import app.user.api.RestRequestFunction
import app.user.api.UserRequestDispatcher
import app.user.kyc.hasLocalKycUpload
import app.user.kyc.isKycApproved
import app.user.model.UserProfile
import app.user.model.VerificationDocument
import app.user.network.UserApiInterceptor
import com.launchdarkly.sdk.android.T_2
import com.norrivia.user.data.biometric.BiometricAuthApiManager
import com.norrivia.user.data.model.KycUploadedData
import com.norrivia.user.data.model.UserRegistrationData
import com.norrivia.user.data.model.WithdrawalRequestData
import com.norrivia.user.data.rest.model.ValidateRegistrationData
import com.norrivia.user.data.rest.model.requests.SetPlayerLimitRequest
import com.norrivia.user.pref.RegistrationKycPreferencesManager
import com.norrivia.user.pref.UserPreferencesManager
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach
import io.reactivex.rxjava3.internal.operators.observable.H_2
import io.reactivex.rxjava3.internal.operators.observable.J0_2
import io.reactivex.rxjava3.internal.operators.observable.N0_2
import io.reactivex.rxjava3.internal.operators.single.a_2
import io.reactivex.rxjava3.internal.operators.single.b_2
import io.reactivex.rxjava3.internal.operators.single.e_2
import io.reactivex.rxjava3.internal.operators.single.j_2
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Duration

/**
 * Every collaborator is injected. The methods that touch the Android account cast accountManager
 * to UserAccountManager, so any other AccountManager implementation makes those calls throw
 * ClassCastException.
 */
class UserAccountService(
  private val userRestManager: AlphanumericValidator,
  private val kycRestManager: GeneralConfigFetcher,
  private val incomeAccessRestManager: ClientConfigFetcher,
  private val accountManager: AccountManager,
  private val userSharedPreferencesManager: UserPreferencesManager,
  private val userApiInterceptor: UserApiInterceptor,
  private val userDataConfigProvider: UserDataConfigProvider,
  private val iovationManager: IovationManager,
  private val restHandler: RestHandler,
  private val registrationKycPreferencesManager: RegistrationKycPreferencesManager,
  private val bonusEligibilityManager: BonusEligibilityManager,
  private val biometricAuthApiManager: BiometricAuthApiManager,
  private val welcomeBonusManager: WelcomeBonusManager,
  private val rxSchedulers: RxSchedulers,
  private val seonManager: SeonManager,
  private val wafManager: WafManager,
  private val eventLogger: EventLogger
) : UserManager, UserManagerInitializer {

  /**
   * Holds the current session state. applyAuthSingle reads its value directly, and
   * syncSessionCookie returns it subscribed on the background scheduler.
   */
  private val stateSubject = BackgroundTask.create()
  /**
   * Seeded with the wall-clock time at construction, so it holds a value before anything else sets
   * it.
   */
  private val currentTimeSubject = BackgroundTask.createDefault(System.currentTimeMillis())

  /**
   * Reads the time of the locally stored KYC upload from the account's user data.
   */
  fun getKycVerificationTime(): Long? {
    val manager = accountManager as UserAccountManager
    val account = manager.getAccount() ?: return null
    // Any failure reading or parsing the stored JSON yields null instead of an exception, which is
    // the same result as having no account or no stored upload.
    return runCatching {
      manager.androidAccountManager.getUserData(account, "keyKycLocalVerificationState")
        ?.let { (manager.jsonMapper.fromJson(KycUploadedData::class.java, it) as KycUploadedData?)?.uploadedAt }
    }.getOrNull()
  }

  /**
   * Records the current time as the KYC upload time, in the JSON form that getKycVerificationTime
   * parses; does nothing when there is no account.
   */
  fun markKycVerificationState() {
    val manager = accountManager as UserAccountManager
    val account = manager.getAccount()
    if (account != null) {
      val data = KycUploadedData(DateTime().millis)
      manager.androidAccountManager.setUserData(
        account,
        "keyKycLocalVerificationState",
        manager.jsonMapper.toJson(data)
      )
    }
  }

  fun setKycLastDateShown(time: DateTime?) {
    val manager = accountManager as UserAccountManager
    val account = manager.getAccount()
    if (account != null) {
      // A null time writes null for the key. shouldShowKycPopup parses this key with toLongOrNull,
      // so only a stored millis string counts as a last-shown date.
      manager.androidAccountManager.setUserData(account, "keyKycLastDateShown", time?.millis?.toString())
    }
  }

  fun loadAccountInfo(): SessionSingle {
    // clearSession completes before the callable runs, so the lookup starts only after cleanup;
    // errors from either step go through handleSessionErrors.
    return handleSessionErrors(clearSession().andThen(b_2(UserCallable(this, 5), 0)), this)
  }

  /**
   * Uses the same cleanup-then-request order as loadAccountInfo, but as a completable with no
   * result value.
   */
  fun setPlayerLimit(request: SetPlayerLimitRequest): ActionSource {
    return handleSessionErrorsCompletable(
      clearSession()
        .andThen(ActionSource(1, RequestAction(this, 2, request))),
      this
    )
  }

  fun loadPlayerBonuses(locale: String, isStartup: Boolean): j_2 {
    val lastUserId = (accountManager as UserAccountManager).getLastUser()?.id
    // The key includes the last user's id, so each user gets a separate cache entry; with no last
    // user the key becomes getPlayerBonuses(null).
    val key = "getPlayerBonuses($lastUserId)"
    val bonuses = handleSessionErrors(
      clearSession().andThen(b_2(PlayerBonusesCallable(isStartup, this, locale, 0), 0)),
      this
    )
    // The argument is 0 at startup and 2 otherwise, so a startup call is cached with a different
    // lifetime than later calls.
    val cacheMillis = Duration.c(if (isStartup) 0L else 2L).millis
    return restHandler.cached(key, bonuses, cacheMillis, false)
  }

  fun uploadDocument(verificationDocument: VerificationDocument): ActionSource {
    val restManager = userRestManager
    // Unlike most requests here, the upload does not run clearSession first; its result goes to
    // the completable form of handleSessionErrors.
    val request = j_2(restManager.getRestApi(), RestRequestFunction(restManager, 8, verificationDocument), 0)
    return handleSessionErrorsCompletable(AlphanumericValidator.unwrapEmptyResponse(request), this)
  }

  fun refreshSessionId(): j_2 {
    val manager = accountManager as UserAccountManager
    val existingAccount = manager.getAccount()
    // The key is per account name and becomes refreshSessionId(null) when no account exists.
    val key = "refreshSessionId(${existingAccount?.name})"

    val sessionId = e_2(manager.getSessionId(), UserSessionHandler(this, 4), 2)
    val withUser = j_2(sessionId, UserSessionHandler(this, 14), 0)
    val withState = j_2(withUser, UserSessionHandler(this, 15), 0)
    val checked = e_2(withState, UserSessionHandler(this, 5), 3)
    val delayed = j_2(checked, UserSessionHandler(this, 16), 0)
      .delay(300L, TimeUnit.MILLISECONDS, SchedulersProvider.background)
    val notified = e_2(delayed, UserSessionHandler(this, 6), 3)
    val withErrorHandling = e_2(notified, UserSessionHandler(this, 7), 1)
    val cacheMillis = Duration.c(16L).millis
    return restHandler.cached(key, withErrorHandling, cacheMillis, true)
  }

  fun applyAuthSingle(completable: CompletableChain): e_2 {
    val withState = handleSessionErrorsCompletable(completable, this)
      .toSingleDefault(stateSubject.value!!)
    val mapped = j_2(withState, FlagFunction(3, false), 1)
    val authenticated = j_2(mapped, UserSessionHandler(this, 23), 0)
    return e_2(authenticated, UserSessionHandler(this, 15), 3)
  }

  fun register(registrationData: UserRegistrationData): j_2 {
    // The iovationManager call runs on the background scheduler. On error it emits an empty string
    // instead, so that failure alone does not fail registration.
    val blackBox = a_2(1, DeferredCall(7, iovationManager))
      .subscribeOn(SchedulersProvider.background)
      .onErrorReturnItem("")
    // zip waits for both the iovation result and the SEON session data before UserRegistrationFlow
    // runs; an error from the SEON side still fails the whole chain.
    val zipped = SingleTask.zip(blackBox, seonManager.getSessionData(), PairFunctions.PAIR)
    return j_2(zipped, UserRegistrationFlow(this, registrationData, 1), 0)
  }

  /**
   * Runs the bonus-code action after cleanup and then goes through applyAuthSingle, so it has the
   * same precondition that stateSubject holds a value.
   */
  fun verifyBonusCode(code: String): e_2 = applyAuthSingle(
    clearSession()
      .andThen(ActionSource(1, BonusCodeAction(this, code, 1)))
  )

  fun delayedCheck(delayMs: Long, checkBonusCode: Boolean): SessionSingle {
    val delayed = ObservableStream
      .timer(
        delayMs,
        TimeUnit.MILLISECONDS,
        SchedulersProvider.background
      )
      .flatMap(Int.MAX_VALUE, DelayedCheckFunction(this, checkBonusCode, 0))
    // singleOrError fails the result if the flat-mapped stream emits no item or more than one; the
    // UserSessionHandler sees each emitted item before that check.
    val single = ObservableDoOnEach(delayed, UserSessionHandler(this, 0), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).singleOrError()
    return handleSessionErrors(single, this)
  }

  fun logoutCompletable(): ActionSource {
    // Cleanup runs before session state is read from syncSessionCookie; ignoreElement discards the
    // handled value, leaving only completion or error.
    val loggedOut = clearSession().andThen(H_2(syncSessionCookie()))
    return e_2(loggedOut, UserSessionHandler(this, 11), 3).ignoreElement()
  }

  fun observeLoginEvents(): J0_2 =
    J0_2(H_2(biometricAuthApiManager.observeAuthState()), 2, UserLogoutHandler(this))

  fun clearSession(): ScheduledCompletable {
    val manager = accountManager as UserAccountManager
    // The cleanup is subscribed on the background scheduler, so callers that chain andThen onto it
    // do not run it on their own thread.
    return ActionSource(3, AccountCleanupAction(manager, 0))
      .subscribeOn(SchedulersProvider.background)
  }

  fun subscribeOnIo(): j_2 {
    val restManager = userRestManager
    val userRequest = j_2(restManager.getRestApi(), UserRequestDispatcher(restManager, 3), 0)
    // This request has no clearSession step and no handleSessionErrors wrapper.
    return j_2(AlphanumericValidator.unwrapResponse(userRequest), UserResponseMapper.INSTANCE, 1)
  }

  fun syncSessionCookie(): N0_2 = stateSubject
    .subscribeOn(SchedulersProvider.background)

  /**
   * Decides whether the KYC reminder popup should be shown for the user.
   */
  fun shouldShowKycPopup(
    userBeforeBonusAward: UserProfile,
    userDataConfig: UserDataConfig
  ): Boolean {
    // The popup is suppressed if the popup flag or the verification flag is disabled, if
    // registration KYC data is stored, or if the last-login popup is enabled but not yet shown.
    if (!userDataConfig.isKycPopupEnabled || !userDataConfig.isKycVerificationEnabled
      || registrationKycPreferencesManager.getKycData() != null
      || userDataConfig.isLastLoginPopupEnabled && !userSharedPreferencesManager.isLastLoginPopupShown()) {
      return false
    }

    // A welcome bonus, or KYC that is approved or pending, also means the popup is not shown.
    if (welcomeBonusManager.hasWelcomeBonus(userDataConfig, userBeforeBonusAward)
      || isKycApproved(userBeforeBonusAward) || userBeforeBonusAward.isKycPending()) {
      return false
    }

    if (hasLocalKycUpload(userBeforeBonusAward, this)) {
      // After a local upload the popup waits at least three days
      val verificationTime = getKycVerificationTime() ?: return false
      if (Days.n(DateTime(verificationTime), DateTime()).l() < 3) {
        return false
      }
      // Once the wait is over, the last-shown date is cleared before returning true.
      setKycLastDateShown(null)
    } else {
      val manager = accountManager as UserAccountManager
      val account = manager.getAccount()
      val lastDateShown = if (account != null) {
        // An unparsable stored value becomes null, so the user is treated as never shown and the
        // method returns true.
        runCatching {
          manager.androidAccountManager.getUserData(account, "keyKycLastDateShown")
            ?.toLongOrNull()
            ?.let { DateTime(it) }
        }.getOrNull()
      } else {
        null
      }
      if (lastDateShown != null) {
        // When a date is stored, the answer comes from T_2.s2 alone instead of the default true.
        return T_2.s2(DateTime(lastDateShown))
      }
    }
    return true
  }

  fun resetAccount(): CompletableChain {
    val manager = accountManager as UserAccountManager
    val resetAction = ActionSource(3, AccountCleanupAction(manager, 1))
      .subscribeOn(SchedulersProvider.background)
    return CompletableChain(resetAction, 2, UserSessionHandler(this, 10))
  }

  fun syncUserDataConfig(value: String) {
    val firstConfig = H_2(userDataConfigProvider.observeConfig())
    val filtered = MaybeChain(firstConfig, 0, StringArgFunction(12, value))
    // subscribeAndForget starts the work on the io scheduler, and this method returns nothing, so
    // the caller cannot observe its completion or errors.
    CompletableChain(filtered, 5, UserSessionHandler(this, 18))
      .subscribeOn(rxSchedulers.io)
      .subscribeAndForget()
  }

  fun fetchUserData(): SessionSingle {
    // Has the same cleanup-then-callable shape as loadAccountInfo, but with a different
    // UserCallable step.
    return handleSessionErrors(clearSession().andThen(b_2(UserCallable(this, 8), 0)), this)
  }

  /**
   * Sends the interceptor's cookie to the backend, then waits for the next login event.
   */
  fun applySessionCookie(): ActionSource {
    val cookie = userApiInterceptor.getCookieHeader()
    val restManager = userRestManager
    val request = j_2(restManager.getRestApi(), HeaderRequestFunction(restManager, "Cookie", cookie, 1), 0)
    // The cookie request is fired without being awaited, so its success or failure has no effect
    // on the returned completable.
    AlphanumericValidator.unwrapEmptyResponse(request).subscribeAndForget()
    return observeLoginEvents().ignoreElement()
  }

  fun requestWithdrawal(data: WithdrawalRequestData): SessionSingle {
    return handleSessionErrors(
      clearSession().andThen(b_2(WithdrawalCallable(0, this, data, data), 0)),
      this
    )
  }

  fun validateRegistration(validationData: ValidateRegistrationData): SessionSingle {
    val restManager = userRestManager
    val request = j_2(restManager.getRestApi(), RestRequestFunction(restManager, 11, validationData), 0)
    // Unlike the account requests, validation does not run clearSession first.
    return handleSessionErrors(AlphanumericValidator.unwrapResponse(request), this)
  }
}
