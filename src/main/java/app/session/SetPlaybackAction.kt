/*
 * A single class holds many RxJava callbacks for UserAccountService and acts as both a Function
 * and a Consumer, with the integer caseId fixed at construction choosing which branch runs. apply
 * casts its input to the type its case expects and returns a Single, Completable, Observable or
 * Boolean for the caller to chain. accept only has side effects on the presenter's subjects,
 * managers and REST clients. Helper methods switch on caseId again, so one helper acts differently
 * per case. Some cases build new instances with other ids (6 and 7) and chain them, and state is
 * shared through the presenter and the bonus manager's lastSet.
 */
package app.session

import app.common.state.NoData
import app.common.state.ResultState
import app.config.UserDataConfig
import app.logging.AppLogger
import app.user.api.CombinedEvents
import app.user.mapper.displayName
import app.user.mapper.toUserData
import app.user.mapper.toUserDetails
import app.user.mapper.updateUser
import app.user.model.LoggedOutUser
import app.user.model.SuperBetUser
import app.user.model.UsernameState
import app.user.rest.UserRestManager
import app.util.rx.subscribeAndForget
import com.norrivia.user.data.biometric.BiometricState
import com.norrivia.user.data.model.BalanceAccountType
import com.norrivia.user.data.model.IncomeAccessEventType
import com.norrivia.user.data.model.UserBalance
import com.norrivia.user.data.model.UserData
import com.norrivia.user.data.model.UserDetails
import com.norrivia.user.data.model.UserSetting
import com.norrivia.user.data.rest.model.LoginResponse
import com.norrivia.user.data.rest.model.requests.ApiCreateZendeskJwtBodyRequest
import com.norrivia.user.data.rest.model.requests.ApiSetLocaleBodyRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

// RxJava callbacks of UserAccountService, the one to run is chosen by caseId
        @Suppress("UNCHECKED_CAST")
        class SetPlaybackAction(val presenter: UserAccountService, val caseId: Int) : Consumer<Any>, Function<Any, Any> {
            /**
             * Casts p1 without checking, so pairing a caseId with the wrong input type throws
             * ClassCastException at runtime. Cases that share a helper, such as 0, 11, 15 and 16
             * on handleLoginResponse, differ only inside that helper.
             */
            override fun apply(p1: Any): Any {
                return when (caseId) {
                    0 -> handleLoginResponse(p1 as LoginResponse)
                    1 -> loginWithResponse(p1 as Pair<UsernameState?, LoginResponse?>)
                    2 -> createZendeskJwt(p1 as SuperBetUser)
                    3 -> {
                        val balance = p1 as UserBalance
                        val accountManager = presenter.accountManager
                        // fromCallable puts off saveBalance until subscription, so nothing is
                        // saved if the returned Single is never subscribed.
                        Single.fromCallable { accountManager.saveBalance(balance) }
                    }
                    4 -> {
                        val setting = p1 as UserSetting
                        val accountManager = presenter.accountManager
                        Single.fromCallable { accountManager.saveSetting(setting) }
                    }
                    // Case 5 goes to the sendLocale branch that completes at once without a
                    // request; only case 18 sends the locale.
                    5 -> sendLocale(p1 as UserDataConfig)
                    6 -> handleRefreshError(p1 as Throwable)
                    7 -> {
                        val config = p1 as UserDataConfig
                        // Fingerprint collection and WAF creation both start when the zipped
                        // Single is subscribed, and their results are emitted together as a Pair.
                        val jsonSingle = presenter.seonManager.collectFingerprint()
                        val wafManager = presenter.wafManager
                        val integrationUrl = config.wafIntegrationUrl
                        val domainName = config.wafDomainName
                        // WAF creation is capped at 20 seconds. A timeout or error goes to
                        // handleRefreshError case 6, which logs it and emits
                        // ResultState(NoData()), so the zip below still emits.
                        val wafSingle = Single.fromCallable<Any> { wafManager.createWaf(integrationUrl, domainName) }
                            .timeout(20L, TimeUnit.SECONDS)
                            .onErrorResumeNext(SetPlaybackAction(presenter, 6) as Function<Any, SingleSource<Any>>)
                        
                        // Only a failure of jsonSingle can still fail the zip, because the WAF
                        // side has already recovered from its errors.
                        Single.zip(jsonSingle, wafSingle, ::Pair)
                    }
                    8 -> createZendeskJwt(p1 as SuperBetUser)
                    9 -> {
                        val user = p1 as SuperBetUser
                        // The user is saved first and then emitted again unchanged. combineLatest
                        // pairs it with each emission of the ab stream, so a new Pair comes out
                        // every time that stream emits.
                        val userObservable = presenter.accountManager.updateCompleteUserData(user.userData)
                            .toObservable()
                            .map { user }
                        Observable.combineLatest(userObservable, presenter.userDataConfigProvider.abStream(), ::Pair)
                    }
                    10 -> handleRefreshError(p1 as Throwable)
                    11 -> handleLoginResponse(p1 as LoginResponse)
                    12 -> loginWithResponse(p1 as Pair<UsernameState?, LoginResponse?>)
                    13 -> presenter.login(p1 as UsernameState)
                    14 -> {
                        val state = p1 as UsernameState
                        // isBlank treats empty and whitespace-only credentials as missing, and the
                        // error reaches the subscriber without any network call.
                        if (state.username.isBlank() || state.password.isBlank()) {
                            Single.error<Any>(IllegalStateException("Unable to refresh session, missing credentials!"))
                        } else {
                            // Only the first config value is used. Case 7 (fingerprint plus WAF)
                            // must finish before login runs, and its result is dropped.
                            presenter.userDataConfigProvider.abStream().firstOrError()
                                .flatMap(SetPlaybackAction(presenter, 7) as Function<Any, SingleSource<Any>>)
                                .flatMap { presenter.login(state) }
                        }
                    }
                    15 -> handleLoginResponse(p1 as LoginResponse)
                    16 -> handleLoginResponse(p1 as LoginResponse)
                    17 -> {
                        val state = p1 as UsernameState
                        // The session is invalidated before credentials are saved. ignoreElement
                        // drops the saved value, and onLoggedIn runs only after both steps
                        // succeed.
                        presenter.invalidateSession()
                            .andThen(presenter.accountManager.saveCredentials(state))
                            .ignoreElement()
                            .doOnComplete { presenter.onLoggedIn() }
                    }
                    18 -> sendLocale(p1 as UserDataConfig)
                    19 -> checkLoginPrompts(p1 as CombinedEvents)
                    20 -> checkLoginPrompts(p1 as CombinedEvents)
                    21 -> {
                        val pair = p1 as Pair<Boolean, Boolean>
                        val isEligilble = pair.first
                        val isBiometricLogin = pair.second
                        // Example: input (true, false) with the last-login popup not yet shown
                        // gives true, while any biometric login gives false.
                        isEligilble && !isBiometricLogin && !presenter.userPreferencesManager.isLastLoginPopupShown()
                    }
                    // Cases 22, 23 and every caseId not listed above fall through to the same save
                    // of the complete user data.
                    22 -> updateCompleteUserData(p1 as UserData)
                    23 -> updateCompleteUserData(p1 as UserData)
                    else -> updateCompleteUserData(p1 as UserData)
                }
            }

            /**
             * Cases 0, 1 and 13 all reach onUserBalance, but only case 1 runs the
             * bonus-eligibility logic there; the others just update the user subject.
             */
            override fun accept(p1: Any) {
                when (caseId) {
                    0 -> onUserBalance(p1 as UserBalance)
                    1 -> onUserBalance(p1 as UserBalance)
                    2 -> presenter.setLocale((p1 as UserDetails).locale)
                    3 -> presenter.userSubject.updateUser(userSetting = p1 as UserSetting)
                    4 -> Unit
                    5 -> presenter.setLocale((p1 as LoginResponse).locale)
                    6 -> onSession(p1 as UserData)
                    7 -> onSessionFailure(p1 as Throwable)
                    8 -> sendRegistrationEvent(p1 as UsernameState)
                    9 -> sendRegistrationEvent(p1 as UsernameState)
                    10 -> onSessionFailure(p1 as Throwable)
                    11 -> {
                        val user = p1 as SuperBetUser
                        // A missing UserDetails is replaced by a default instance so the
                        // price-boost flag can still be set.
                        var details = user.userDetails ?: UserDetails()
                        var userData = user.userData
                        details = details.copy(isPriceBoostsBetsPlaced = true)
                        userData = userData.copy(sports = true)
                        // Both saves are fire-and-forget, so the in-memory update below does not
                        // wait for them and is not undone if a save fails.
                        presenter.accountManager.updateUserDetails(details).subscribeAndForget()
                        presenter.accountManager.updateCompleteUserData(userData).subscribeAndForget()
                        presenter.userSubject.updateUser(userData = userData, userDetails = details)
                    }
                    12 -> {
                        val (userData, userDetails) = p1 as Pair<UserData, UserDetails>
                        presenter.userSubject.updateUser(userData = userData, userDetails = userDetails)
                    }
                    13 -> onUserBalance(p1 as UserBalance)
                    14 -> onSession(p1 as UserData)
                    15 -> onSession(p1 as UserData)
                    else -> onSession(p1 as UserData)
                }
            }

            fun onUserBalance(userBalance: UserBalance) {
                when (caseId) {
                    1 -> {
                        val manager = presenter.bonusEligibilityManager
                        // Example: BONUS_MONEY accounts with groups "b", "a" and "b" give the
                        // sorted set {a, b}. Null accounts yield null, and no groups yields an
                        // empty set; both lead to the else branch.
                        val uniqueBonusAccounts = userBalance.accounts
                            ?.filter { it.type == BalanceAccountType.BONUS_MONEY }
                            ?.mapNotNull { it.group }
                            ?.toSortedSet()
                        val stateSubject = manager.stateSubject

                        val subscribable =
                            if (uniqueBonusAccounts != null && uniqueBonusAccounts.isNotEmpty()) {
                                val current = stateSubject.value
                                // The duplicate check runs only when the subject has no value or
                                // its last state is not NoData. After a NoData state, a request
                                // always goes out and lastSet is left unchanged.
                                if (current == null || current.state !is NoData) {
                                    // Same bonus groups as last time: nothing to request
                                    if (manager.lastSet?.containsAll(uniqueBonusAccounts) == true && uniqueBonusAccounts.containsAll(manager.lastSet!!)) {
                                        Completable.complete().subscribeAndForget()
                                        return
                                    }
                                    manager.lastSet = uniqueBonusAccounts
                                }
                                val restManager = manager.authValidator
                                // An auth token is fetched first and passed to the eligibility
                                // call. Errors pass through mapErrors before publishError, and a
                                // success is published as the result.
                                UserRestManager.mapErrors(restManager.authOnceOrError().flatMap { restManager.getBonusEligibility(it) })
                                    .doOnSuccess { manager.publishResult(it) }
                                    .doOnError { manager.publishError(it) }
                                    .ignoreElement()
                            } else {
                                // Clearing lastSet means the next non-empty set of bonus groups
                                // always triggers a request.
                                manager.lastSet = null
                                stateSubject.onNext(ResultState(NoData()))
                                Completable.complete()
                            }
                        subscribable.subscribeAndForget()
                    }
                    else -> presenter.userSubject.updateUser(userBalance = userBalance)
                }
            }

            fun onSession(data: UserData) {
                when (caseId) {
                    // Case 6 drops the session data, and every other case writes it into the user
                    // subject.
                    6 -> Unit
                    else -> presenter.userSubject.updateUser(userData = data)
                }
            }

            /**
             * The REGISTRATION event carries the userId from the state. It is fire-and-forget, so
             * failures never reach the caller.
             */
            fun sendRegistrationEvent(state: UsernameState) {
                val eventType = IncomeAccessEventType.REGISTRATION
                val userId = state.userId
                val restManager = presenter.trackingRestManager
                restManager.authOnceOrError()
                    .flatMapCompletable { restManager.sendIncomeAccessEvent(it, eventType, userId) }
                    .subscribeAndForget()
            }

            fun onSessionFailure(error: Throwable) {
                when (caseId) {
                    // Case 7 delegates to logout. Other cases clear local state directly: the
                    // cached session, the preferences, and a LoggedOutUser pushed to subscribers.
                    7 -> presenter.logout().subscribeAndForget()
                    else -> {
                        AppLogger.log(error)
                        presenter.sessionCache.session = null
                        presenter.userPreferencesManager.invalidate()
                        presenter.userSubject.onNext(LoggedOutUser())
                    }
                }
            }

            fun sendLocale(config: UserDataConfig): CompletableSource {
                return when (caseId) {
                    5 -> Completable.complete()
                    else -> {
                        val restManager = presenter.userRestManager
                        // locale!! throws NullPointerException when the config has no locale, and
                        // it throws while apply is building the source, not inside the stream.
                        val request = ApiSetLocaleBodyRequest(config.locale!!)
                        restManager.authOnceOrError().flatMapCompletable { it.setLocale(request) }
                    }
                }
            }

            fun updateCompleteUserData(data: UserData): SingleSource<*> {
                return presenter.accountManager.updateCompleteUserData(data)
            }

            fun handleLoginResponse(response: LoginResponse): SingleSource<*> {
                return when (caseId) {
                    0, 11 -> {
                        // Missing or unreadable stored credentials become UsernameState.EMPTY, so
                        // the zip still emits the pair of credentials and response.
                        val credentialsSingle = presenter.accountManager.getCredentials().onErrorReturnItem(UsernameState.EMPTY)
                        Single.zip(credentialsSingle, Single.just(response), ::Pair)
                    }
                    15 -> {
                        val details = response.toUserDetails()
                        // Case 15 saves the details built from the response, then passes the
                        // original response on.
                        presenter.accountManager.updateUserDetails(details).map { response }
                    }
                    else -> {
                        // Case 16 updates the user subject at once, inside apply, before the
                        // session save is subscribed. A response without sessionId throws
                        // NullPointerException here.
                        val userSubject = presenter.userSubject
                        val userDetails = response.toUserDetails()
                        val userData = response.toUserData()
                        val sessionId = response.sessionId!!
                        userSubject.updateUser(userData = userData, userDetails = userDetails, sessionId = sessionId)
                        val newSessionId = response.sessionId!!
                        val newUserData = response.toUserData()
                        val accountManager = presenter.accountManager
                        Single.fromCallable { accountManager.saveSession(newUserData, newSessionId) }
                    }
                }
            }

            fun createZendeskJwt(user: SuperBetUser): SingleSource<*> {
                return when (caseId) {
                    2 -> {
                        val restManager = presenter.userRestManager
                        val details = user.userDetails
                        // Email may be null when the user has no details. The result is reduced to
                        // the token string.
                        val request = ApiCreateZendeskJwtBodyRequest(user.displayName(), details?.email, user.userData.userId)
                        UserRestManager.mapErrors(restManager.authOnceOrError().flatMap { restManager.createZendeskJwt(it, request) })
                            .map { it.token }
                    }
                    else -> user.userDetails?.let { details ->
                        presenter.accountManager.updateUserDetails(details).map { user }
                    } ?: Single.just(user)
                }
            }

            fun handleRefreshError(error: Throwable): SingleSource<*> {
                return when (caseId) {
                    // Case 6 logs through errorLogger and recovers with a NoData result; this is
                    // the WAF error path used by case 7.
                    6 -> {
                        presenter.errorLogger.log(error)
                        Single.just(ResultState(NoData()))
                    }
                    else -> {
                        AppLogger.log(error)
                        // Logout runs first, then the original error is thrown inside map, so the
                        // subscriber still sees the failure after logging out.
                        presenter.logout().map { throw error }
                    }
                }
            }

            fun loginWithResponse(pair: Pair<UsernameState?, LoginResponse?>): SingleSource<*> {
                val (state, response) = pair
                return when (caseId) {
                    // Case 1 passes an extra true flag to login. state!! throws if the pair has no
                    // state, but the response may be null.
                    1 -> presenter.login(state!!, response, true)
                    else -> presenter.login(state!!, response)
                }
            }

            fun checkLoginPrompts(data: CombinedEvents): Boolean {
                return when (caseId) {
                    // Case 19 is true only when every condition below holds. These are a non-guest
                    // user, biometrics enabled and screen on, keyguard unlocked, and the biometric
                    // popup not yet shown. The last-login popup must be off in config or already
                    // shown, and hasPelteTroPromptAfterLogin false. isTabletOrTV must be true or
                    // null, no recall required, and isEligible exactly false; a null counts as not
                    // false.
                    19 -> {
                        val user = data.first as SuperBetUser
                        val config = data.second as UserDataConfig
                        val biometric = data.third as BiometricState
                        val hasPelteTroPrompt = !config.hasPelteTroPromptAfterLogin
                        !user.isGuest &&
                                config.isBiometricEnabled &&
                                biometric.isScreenOn &&
                                !biometric.isKeyguardLocked &&
                                !presenter.userPreferencesManager.isBiometricLoginPopupShown() &&
                                (!config.hasLastLoginPopup || presenter.userPreferencesManager.isLastLoginPopupShown()) &&
                                hasPelteTroPrompt &&
                                user.userData.isTabletOrTV != false &&
                                !presenter.isRequireRecall(user, config) &&
                                presenter.eligibilityChecker.isEligible(config, user) == false
                    }
                    else -> presenter.isRequireRecall(data.first as SuperBetUser, data.second as UserDataConfig)
                }
            }
        }
