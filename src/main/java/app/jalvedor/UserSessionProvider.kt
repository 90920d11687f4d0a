/*
 * Serves user and session data to many provider interfaces from one UserManager. Its IO-scheduled
 * user-state stream, reached through subscribeOnIo on the UserManagerImpl cast, is the source of
 * nearly every stream here. Several streams merge that state with the social user subject, map it
 * to one field and drop consecutive repeats. The flow-based members wrap the same stream with
 * asFlow. Licence checks apply only to the NAPOLEON country type, and the companion converts a
 * UserState into a SessionState.
 */
package app.jalvedor

import app.balance.BalanceProvider
import app.balance.BalanceUpdateProvider
import app.biometric.BiometricAuthUiManager
import app.combine.ProviderBiFunction
import app.config.AppCountryConfig
import app.config4.CountryConfig
import app.config4.SportIdsHolder
import app.consumers.ProviderConsumer
import app.details.DetailsProvider
import app.favorites.FavoritesUserProvider
import app.flows.ProviderUserFlow
import app.napoleon.NapoleonProvider
import app.napoleonlicense.ForceShowNapoleonLicensesUseCase
import napoleonlicense.IsNapoleonLicenceAcceptedUseCase
import app.profile.ProfileProvider
import app.rx.Transformers2
import app.session.UserManagerImpl as UserAccountService
import app.session.UserInteractor
import app.session.UserManager
import app.sessionapi.SessionProvider
import app.sessionstate.SessionStateProvider
import app.streams.UserStreams
import app.terms.TermsProvider
import user.TicketUserProvider
import app.user.UserState
import app.user.model.User
import app.usersession.SessionState
import app.usersession.UserProvider
import app.userterms.UserTerms
import com.norrivia.core.model.CountryType
import com.norrivia.menu.theme.DarkModeHandler
import com.norrivia.social.data.prefs.SocialPreferencesManager
import com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.asFlow
import org.joda.time.DateTime
import social.user.SocialUserProvider

class UserSessionProvider(
    val userManager: UserManager,
    socialUserProvider: SocialUserProvider,
    val userInteractor: UserInteractor,
    val socialPreferencesManager: SocialPreferencesManager,
    val countryConfig: CountryConfig,
    val environmentConfig: SportIdsHolder,
    val isNapoleonLicenceAcceptedUseCase: IsNapoleonLicenceAcceptedUseCase,
    val forceShowNapoleonLicensesUseCase: ForceShowNapoleonLicensesUseCase,
    val biometricAuthUiManager: BiometricAuthUiManager,
    val featureFlagsProvider: FeatureFlagsProvider,
) : UserProvider,
    SessionProvider,
    BalanceProvider,
    BalanceUpdateProvider,
    TermsProvider,
    app.ticketuser.UserProvider,
    TicketUserIdsProvider,
    DetailsProvider,
    TicketUserProvider,
    app.providers.UserProvider,
    NapoleonProvider,
    app.cashout.UserProvider,
    FavoritesUserProvider,
    ProfileProvider,
    SessionStateProvider,
    providers.UserProvider {

    /**
     * Must be assigned from outside before its first read, or Kotlin throws
     * UninitializedPropertyAccessException; no code in this class assigns it.
     */
    lateinit var sessionState: SessionState

    /** The current user of the app's session, then every login, logout and refresh of it. */
    override val userChanges: Observable<User>
        get() = userManager.observeUser()

    /**
     * Each user-state or social-user update is mapped to the id. distinctUntilChanged drops it
     * when it equals the previous id, so an update that leaves the id unchanged emits nothing. The
     * result is passed to Transformers2.debounceMillis with 1000 ms.
     */
    val userIdChanges = Transformers2.debounceMillis(
        1000L,
        UserStreams.withSocialUser((userManager as UserAccountService).subscribeOnIo(), socialUserProvider.userSubject)
            .map(UserStateMappers.USER_ID)
            .distinctUntilChanged()
    )

    val userNameChanges = Transformers2.debounceMillis(
        1000L,
        UserStreams.withSocialUser((userManager as UserAccountService).subscribeOnIo(), socialUserProvider.userSubject)
            .map(UserStateMappers.USER_NAME)
            .distinctUntilChanged()
    )

    val userBirthDateChanges = Transformers2.debounceMillis(
        1000L,
        UserStreams.withSocialUser((userManager as UserAccountService).subscribeOnIo(), socialUserProvider.userSubject)
            .map(UserStateMappers.BIRTH_DATE)
            .distinctUntilChanged()
    )

    /**
     * The country mapping uses UserSessionFunctions bound to this provider rather than a
     * UserStateMappers constant.
     */
    val userCountryChanges = Transformers2.debounceMillis(
        1000L,
        UserStreams.withSocialUser((userManager as UserAccountService).subscribeOnIo(), socialUserProvider.userSubject)
            .map(UserSessionFunctions(this, 0))
            .distinctUntilChanged()
    )

    /**
     * Unlike the id, name, birth-date and country streams, the licence and balance streams read
     * only the user-manager stream, so social-user updates never reach them.
     */
    val userLicenseChanges = Transformers2.debounceMillis(
        1000L,
        (userManager as UserAccountService).subscribeOnIo()
            .map(UserSessionFunctions(this, 1))
            .distinctUntilChanged()
    )

    val userBalanceChanges = Transformers2.debounceMillis(
        1000L,
        (userManager as UserAccountService).subscribeOnIo()
            .map(UserSessionFunctions(this, 2))
            .distinctUntilChanged()
    )

    /**
     * The user's state with the player's social profile (see [UserStreams.withSocialUser]): the
     * current one, then each change of either; the menu screens combine it with the version info.
     */
    private val combinedUserStates: Observable<UserState> = UserStreams.withSocialUser(
        (userManager as UserAccountService).subscribeOnIo(),
        socialUserProvider.userSubject
    ).distinctUntilChanged()

    /**
     * Each call returns the same stream instance, which is built once at construction.
     */
    fun combinedUserState(): Observable<UserState> = combinedUserStates

    /**
     * The user's state (with the social profile) paired with the build's country: a [Pair] of
     * [UserState] and [CountryType], the current one first, then each change.
     */
    override fun userStateFlowWithCountry(): kotlinx.coroutines.flow.Flow<Any> =
        combinedUserStates.map<Any> { state -> state to (countryConfig as AppCountryConfig).countryType }.asFlow()

    /** Switches the app's theme from the menu's dark-mode row. */
    val themeHandler = DarkModeHandler()

    /**
     * Example: ["F+", "X", null] gives [SPORTS], and a null list gives null, so the check returns
     * true. With only unknown ids, a NAPOLEON user's check still runs, with an empty list.
     */
    override fun checkNapoleonLicenses(ids: List<String?>?): Single<Boolean> {
        // Maps Napoleon licence ids to licence types, skipping unknown ids
        val licenseTypes = ids?.mapNotNull { licenseId ->
            when (licenseId) {
                "F+" -> NapoleonLicenseType.SPORTS
                "A+" -> NapoleonLicenseType.CASINO
                "B+" -> NapoleonLicenseType.DICE
                else -> null
            }
        }

        // Outside the NAPOLEON country type no licence is checked, and the answer is always true.
        return if ((countryConfig as AppCountryConfig).countryType === CountryType.NAPOLEON && licenseTypes != null) {
            isNapoleonLicenceAcceptedUseCase(licenseTypes, false)
        } else {
            Single.just(true)
        }
    }

    /** Whether the player's licences allow a game of the licence [ids] (as [checkNapoleonLicenses]). */
    fun checkGameLicenses(ids: List<String?>?): Single<Boolean> = checkNapoleonLicenses(ids)

    override fun sessionFlow() =
        MappedUserFlow((userManager as UserAccountService).subscribeOnIo().asFlow(), 8)

    /**
     * combineLatest waits until both the user stream and the biometric auth state have emitted,
     * then emits on each new value of either, combined by ProviderBiFunction.
     */
    override fun userWithBiometricsChanges() = Observable.combineLatest(
        (userManager as UserAccountService).subscribeOnIo(),
        biometricAuthUiManager.authState.observe(),
        ProviderBiFunction(2, this)
    )

    override fun userFlow() =
        ProviderUserFlow((userManager as UserAccountService).subscribeOnIo().asFlow(), this, 8)

    /**
     * Both status streams come from the same IO user stream; the account status stream is exposed
     * as a Flow.
     */
    override fun loginStatusChanges() = (userManager as UserAccountService).subscribeOnIo()
        .map(UserStateMappers.LOGIN_STATUS)

    override fun accountStatusFlow() = (userManager as UserAccountService).subscribeOnIo()
        .map(UserStateMappers.ACCOUNT_STATUS)
        .asFlow()

    /**
     * Each mapped user value also goes through ProviderConsumer as a side effect before it reaches
     * subscribers.
     */
    override fun doOnUserChanged() = (userManager as UserAccountService).subscribeOnIo()
        .map(UserSessionFunctions(this, 3))
        .doOnNext(ProviderConsumer(21, this))

    /**
     * Starts from loadAccountInfo and transforms the result through two UserSessionFunctions
     * steps.
     */
    override fun getUserDetailsSingle() = io.reactivex.rxjava3.internal.operators.single.j_2(
        (userManager as UserAccountService).loadAccountInfo(),
        UserSessionFunctions(this, 4),
        0
    ).map(UserSessionFunctions(this, 5))

    /**
     * Every API call wrapped here is prepared against this provider's userManager by
     * Transformers2.prepareApiCall.
     */
    override fun <T : Any> wrapApiCall(apiCall: Single<T>) = Transformers2.prepareApiCall(apiCall, userManager)

    companion object {
        // JvmStatic exposes this to Java as a static method of UserSessionProvider; it takes the
        // provider explicitly to reach its userManager.
        @JvmStatic
        fun toSessionState(provider: UserSessionProvider, userState: UserState): SessionState {
            // A logged-out state gives no ids, country, name, currency or age, and both terms
            // flags are false.
            if (userState.isLoggedOut) {
                return SessionState(
                    null, null, null, null, null, null, false, false
                )
            } else {
                val userId = userState.userId
                val sessionId = userState.sessionId
                // Details may be null, so name, currency and birth date each fall back to null,
                // while the profile is read directly.
                val countryCode = userState.profile.countryCode
                val userName = userState.details?.userName
                val currencyId = userState.details?.currencyId
                val birthday = userState.details?.birthDate
                // Age is null whenever the details or their birth date are missing.
                val age: Int? = if (birthday != null) DateTime().o() - birthday.m() else null

                val acceptedTerms = UserTerms.acceptedTerms(userState)
                // KYC acceptance also depends on the provider's user manager, not only on the
                // state.
                val acceptedKYCTerms = UserTerms.acceptedKYCTerms(userState, provider.userManager)

                return SessionState(
                    userId,
                    sessionId,
                    countryCode,
                    userName,
                    currencyId,
                    age,
                    acceptedTerms,
                    acceptedKYCTerms
                )
            }
        }
    }
}
