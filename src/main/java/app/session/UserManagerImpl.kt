package app.session

import LQ.n_2
import LQ.w_2
import account.AccountRepositoryImpl
import app.api.UserApi
import app.user.model.LoggedOutUser
import app.user.model.SuperBetUser
import app.user.model.User
import app.user.model.UsernameState
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norrivia.user.data.rest.model.RegisterResponseData
import com.norrivia.user.data.model.UserBalance
import com.norrivia.user.data.model.UserDetails
import com.norrivia.user.data.model.WithdrawalEligibilityData
import com.norrivia.user.data.rest.model.BaseResponse
import com.norrivia.user.data.rest.model.requests.LoginBodyRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import network.calladapter.WrappingCallAdapterFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import store.StoredUser

/**
 * The [UserManager] of the app: signs the player in and out with the user API ([UserApi]: login,
 * logOut, checkLoginSession, getPlayerDetails, getPlayerBalance under [basePath] of the user
 * endpoint that the remote config names) and keeps the current user, which [observeUser] streams.
 *
 * The app's account state ([accountRepository]) follows: a login stores the user and starts the
 * session, a logout ends it, and a session that the back end no longer knows expires it.
 *
 * @param endpoint the user API's base URL (UserDataConfig.userApiEndpoint), read on each call
 * @param basePath the path of the user calls (UserDataPathSubConfig.user)
 * @param sessionIdName the header that carries the session id (UserDataConfig.sessionIdName)
 */
class UserManagerImpl(
    private val httpClient: OkHttpClient,
    private val endpoint: () -> String,
    override val accountRepository: AccountRepositoryImpl,
    val basePath: String = "api/v1",
    private val sessionIdName: String = "sessionId",
) : UserManager, UserManagerInitializer {

    private val gson = Gson()

    /** The client of the user calls: each call carries the kept session, when there is one. */
    private val sessionClient: OkHttpClient = httpClient.newBuilder()
        .addInterceptor { chain ->
            val request = chain.request()
            val sessionId = accountManager.sessionId
            chain.proceed(
                if (sessionId == null || request.header(sessionIdName) != null) {
                    request
                } else {
                    request.newBuilder()
                        .header(sessionIdName, sessionId)
                        .header("Cookie", "$sessionIdName=$sessionId")
                        .build()
                },
            )
        }
        .build()

    /** The user API of the last endpoint, with that endpoint; built again when the endpoint changes. */
    @Volatile
    private var api: Pair<String, UserApi>? = null

    private val users = BehaviorSubject.createDefault<User>(LoggedOutUser())

    /** Keeps the session and the credentials of the signed-in player. */
    val accountManager = AccountStore()

    /** The current user, without waiting. */
    val currentUser: User
        get() = users.value ?: LoggedOutUser()

    override fun observeUser(): n_2<User> = n_2.wrap(users)

    /** The user stream, under the name the promotions screens use; see [observeUser]. */
    fun observeUserState(): n_2<User> = observeUser()

    /**
     * Signs in with [username] and [password]: on success the session is kept, the balance loaded
     * and the new [SuperBetUser] emitted and returned; a refused login fails with a
     * [UserApiException] and leaves the current user as it was.
     */
    fun login(username: String, password: String): w_2<SuperBetUser> = w_2.wrap(
        Single.fromCallable {
            val data = call { userApi().login(basePath, LoginBodyRequest(username.trim(), password), null, null) }
                ?: throw UserApiException(200, "NO_SESSION", "the login answer holds no session")
            val sessionId = data.sessionId
                ?: throw UserApiException(200, "NO_SESSION", "the login answer holds no session")
            if (data.userId == null) throw UserApiException(200, "NO_USER", "the login answer holds no user id")
            val user = SuperBetUser(
                userData = data.toUserData(),
                userDetails = data.toUserDetails(),
                balance = data.balance,
                sessionId = sessionId,
            )
            accountManager.save(sessionId, UsernameState(username.trim(), password, user.userId))
            accountRepository.onLoggedIn(
                StoredUser(
                    userId = user.userId,
                    username = user.userData.username ?: username.trim(),
                    // A player whose identity documents were not checked (kycChecked) is not verified: the main screen sends him to the ID verification.
                    isVerified = userstatus.UserVerificationChecks.isVerified(user),
                ),
            )
            users.onNext(user)
            user
        }.subscribeOn(Schedulers.io())
    )

    /** Signs in with stored or entered credentials; see [login]. */
    fun login(state: UsernameState): w_2<SuperBetUser> = login(state.username, state.password)

    /**
     * Signs out: the back end ends the session (a failing call does not keep the user signed in),
     * the kept session and credentials are dropped and a [LoggedOutUser] is emitted.
     */
    fun logout(): Completable = Completable.fromAction {
        val sessionId = accountManager.sessionId
        if (sessionId != null) {
            runCatching { call { userApi().logOut(basePath, mapOf(sessionIdName to sessionId), JsonObject()) } }
        }
        signOutLocally()
        accountRepository.onLoggedOut()
    }.subscribeOn(Schedulers.io())

    override fun refreshSession(): Completable = Completable.fromAction {
        val sessionId = accountManager.sessionId ?: return@fromAction
        try {
            call { userApi().checkLoginSession(basePath) }
        } catch (e: UserApiException) {
            if (e.isNotLoggedIn) onSessionEnded() else throw e
        }
    }.subscribeOn(Schedulers.io())

    /**
     * Loads the player's details and balance again after [delayMs] and emits the updated user
     * (e.g. after a deposit or withdrawal, when the back end has booked it). Without a session
     * nothing is loaded; a session the back end no longer knows logs the user out. With [force]
     * a failing call fails the result, otherwise it is dropped and the user stays as it was.
     */
    fun refreshUser(delayMs: Long, force: Boolean): Completable = Completable.timer(delayMs, TimeUnit.MILLISECONDS, Schedulers.io())
        .andThen(Completable.fromAction {
            val user = currentUser as? SuperBetUser ?: return@fromAction
            val sessionId = accountManager.sessionId ?: return@fromAction
            try {
                val balance = call { userApi().getPlayerBalance(basePath) }
                val details = toUserDetails(call { userApi().getPlayerDetails(basePath, null) } ?: UserDetails(), balance)
                // The session may have ended while the calls ran.
                if (accountManager.sessionId == sessionId) {
                    users.onNext(user.copy(userDetails = details, balance = balance))
                }
            } catch (e: UserApiException) {
                if (e.isNotLoggedIn) onSessionEnded() else if (force) throw e
            } catch (e: java.io.IOException) {
                if (force) throw e
            }
        })

    /** The session keeper's start-up work: the kept session is checked with the back end ([refreshSession]). */
    override fun initialize() {
        refreshSession().blockingAwait()
    }

    /**
     * Loads the player details [fields] again (getPlayerDetails with those fields) and emits the
     * user with them; the other details stay as they were. Without a session nothing is loaded; a
     * session the back end no longer knows logs the user out.
     */
    override fun fetchPlayerDetails(fields: List<com.norrivia.user.data.model.PlayerDetailsFieldType>): Completable =
        Completable.fromAction {
            val user = currentUser as? SuperBetUser ?: return@fromAction
            val sessionId = accountManager.sessionId ?: return@fromAction
            try {
                val loaded = call { userApi().getPlayerDetails(basePath, fields.joinToString(",") { it.field }) }
                    ?: return@fromAction
                val current = (currentUser as? SuperBetUser)?.takeIf { accountManager.sessionId == sessionId }
                    ?: return@fromAction
                val details = current.userDetails ?: UserDetails()
                users.onNext(
                    current.copy(
                        userDetails = details.copy(
                            hasMadeDeposit = if (fields.contains(com.norrivia.user.data.model.PlayerDetailsFieldType.HAS_MADE_DEPOSIT)) loaded.hasMadeDeposit ?: details.hasMadeDeposit else details.hasMadeDeposit,
                            kycChecked = if (fields.contains(com.norrivia.user.data.model.PlayerDetailsFieldType.KYC_CHECKED)) loaded.kycChecked ?: details.kycChecked else details.kycChecked,
                            shouldVerifySms = if (fields.contains(com.norrivia.user.data.model.PlayerDetailsFieldType.SHOULD_VERIFY_SMS)) loaded.shouldVerifySms ?: details.shouldVerifySms else details.shouldVerifySms,
                        ),
                    ),
                )
            } catch (e: UserApiException) {
                if (e.isNotLoggedIn) onSessionEnded() else throw e
            }
        }.subscribeOn(Schedulers.io())

    /**
     * Sends the identity photo taken during registration ([photo]) for the signed-in player's
     * verification: a multipart POST of the image ("file") to uploadVerificationPhoto under
     * [basePath] of the user endpoint (that call has no API interface in the first commit; the
     * path is the app's own). Without a session it fails with a [UserApiException].
     */
    fun uploadVerificationPhoto(photo: userdomain.VerificationPhoto): Completable = Completable.fromAction {
        accountManager.sessionId ?: throw UserApiException(401, "NOT_LOGGED_IN", "no session")
        val baseUrl = endpoint().let { if (it.endsWith("/")) it else "$it/" }
        val body = okhttp3.MultipartBody.Builder()
            .setType(okhttp3.MultipartBody.FORM)
            .addFormDataPart(
                "file",
                photo.fileName,
                photo.bytes.toRequestBody("image/png".toMediaTypeOrNull()),
            )
            .build()
        val request = okhttp3.Request.Builder().url("$baseUrl$basePath/uploadVerificationPhoto").post(body).build()
        sessionClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw UserApiException(response.code, null, response.message)
        }
    }.subscribeOn(Schedulers.io())

    /**
     * Loads the signed-in player's account (details and balance) again and gives the user with
     * it; while logged out, the logged-out user. A failing call fails the result.
     */
    fun loadAccountInfo(): w_2<User> = w_2.wrap(refreshUser(0L, true).andThen(Single.fromCallable { currentUser }))

    /**
     * The registration's first step (registrationFirstStep): the account's [fields] (username, email, password...),
     * answered with the new player's id; a refused step fails with a [UserApiException] (e.g. USERNAME_TAKEN).
     */
    fun registrationFirstStep(fields: Map<String, String>): w_2<RegisterResponseData> = w_2.wrap(
        Single.fromCallable {
            call { userApi().registrationFirstStep(basePath, jsonOf(fields)) }
                ?: throw UserApiException(200, "NO_DATA", "the registration answer holds no player")
        }.subscribeOn(Schedulers.io())
    )

    /**
     * The registration's second step (registrationSecondStep): the personal [fields] of the player that the first
     * step created (its userId among them); a refused step fails with a [UserApiException].
     */
    fun registrationSecondStep(fields: Map<String, String>): Completable =
        Completable.fromAction { call { userApi().registrationSecondStep(basePath, jsonOf(fields)) } }
            .subscribeOn(Schedulers.io())

    private fun jsonOf(fields: Map<String, String>): JsonObject =
        JsonObject().apply { fields.forEach { (name, value) -> addProperty(name, value) } }

    /**
     * The popup messages waiting for the signed-in player (getPopupMessages); none without an answer. Without a
     * session, or with one that the back end no longer knows, the call fails with a [UserApiException].
     */
    fun fetchPopupMessages(): w_2<com.norrivia.user.data.remotemessages.data.model.ApiRemoteMessagesData> = w_2.wrap(
        Single.fromCallable {
            call { userApi().getPopupMessages(basePath) }
                ?: com.norrivia.user.data.remotemessages.data.model.ApiRemoteMessagesData()
        }.subscribeOn(Schedulers.io())
    )

    /**
     * Whether the signed-in player may withdraw now and how much (checkWithdrawalEligibility).
     * Without a session, or with one that the back end no longer knows, the call fails with a
     * [UserApiException].
     */
    fun fetchWithdrawalEligibility(): w_2<WithdrawalEligibilityData> = w_2.wrap(
        Single.fromCallable {
            call { userApi().checkWithdrawalEligibility(basePath) } ?: WithdrawalEligibilityData()
        }.subscribeOn(Schedulers.io())
    )

    override fun getDepositEligibility(): w_2<com.norrivia.user.data.rest.model.DepositEligibilityData> = w_2.wrap(
        Single.fromCallable {
            call { userApi().checkDepositEligibility(basePath) } ?: com.norrivia.user.data.rest.model.DepositEligibilityData()
        }.subscribeOn(Schedulers.io())
    )

    /**
     * Starts an online deposit of [request]'s amount (createOnlineDeposit) and gives the back end's
     * answer (the transaction and, for a payment page, its address); a refused deposit fails with
     * a [UserApiException].
     */
    fun createOnlineDeposit(request: com.norrivia.user.data.rest.model.requests.OnlineDepositBodyRequest): w_2<com.google.gson.JsonElement> = w_2.wrap(
        Single.fromCallable<com.google.gson.JsonElement> {
            call { userApi().createOnlineDeposit(basePath, request) } ?: JsonObject()
        }.subscribeOn(Schedulers.io())
    )

    /** Starts a pix deposit of [request]'s amount (createPixDeposit) and gives its pix charge. */
    fun createPixDeposit(request: com.norrivia.user.data.rest.model.requests.OnlineDepositBodyRequest): w_2<deposit.pix.model.PixDepositData> = w_2.wrap(
        Single.fromCallable {
            call { userApi().createPixDeposit(basePath, request) }
                ?: throw UserApiException(200, "NO_DATA", "the pix deposit answer holds no charge")
        }.subscribeOn(Schedulers.io())
    )

    /** The page where the signed-in player verifies his identity (verificationUrl); an answer without a page fails. */
    fun fetchVerificationUrl(): w_2<com.norrivia.user.data.rest.model.ApiUserVerification> = w_2.wrap(
        Single.fromCallable {
            call { userApi().getVerificationUrl() }?.takeIf { it.url != null }
                ?: throw UserApiException(200, "NO_DATA", "the verification answer holds no page")
        }.subscribeOn(Schedulers.io())
    )

    /** The betshops where a withdrawal can be collected (getClubs); those without an id are left out. */
    fun fetchBetshops(): w_2<List<com.norrivia.user.data.model.WithdrawBetshop>> = w_2.wrap(
        Single.fromCallable {
            call { userApi().getClubs(basePath) }?.clubs.orEmpty().mapNotNull { club ->
                club.id?.let { id -> com.norrivia.user.data.model.WithdrawBetshop(id, club.name, club.address) }
            }
        }.subscribeOn(Schedulers.io())
    )

    /**
     * Asks for the withdrawal [data]: a betshop or instant payout at its betshop (shopWithdrawal),
     * a bank transfer to its account (createBankWithdrawal), the other types online
     * (createOnlineWithdrawal). Gives the back end's answer; a refused one fails with a
     * [UserApiException].
     */
    fun requestWithdrawal(data: com.norrivia.user.data.model.WithdrawalRequestData): w_2<com.google.gson.JsonElement> = w_2.wrap(
        Single.fromCallable<com.google.gson.JsonElement> {
            val type = data.type
            val answer = when (type) {
                com.norrivia.user.data.model.WithdrawalType.INSTANT,
                com.norrivia.user.data.model.WithdrawalType.BET_SHOP -> call {
                    userApi().shopWithdrawal(
                        basePath,
                        com.norrivia.user.data.rest.model.requests.ShopWithdrawalBodyRequest(
                            data.amount,
                            data.betShopId ?: throw UserApiException(400, "NO_BETSHOP", "no betshop chosen"),
                        ),
                    )
                }
                else -> {
                    val request = com.norrivia.user.data.rest.model.requests.OnlineWithdrawalBodyRequest(
                        type = type.getApiValue(),
                        amount = data.amount,
                        bankCode = null,
                        branch = null,
                        accountNumber = data.accountNumber,
                        date = data.birthDate?.toString(),
                        parameters = null,
                        isDated = null,
                        name = data.holderName,
                        reference = data.documentNumber,
                        iban = if (type == com.norrivia.user.data.model.WithdrawalType.BANK_TRANSFER) data.accountNumber else null,
                        accountBankCode = null,
                        accountBranch = null,
                    )
                    if (type == com.norrivia.user.data.model.WithdrawalType.BANK_TRANSFER) {
                        call { userApi().createBankWithdrawal(basePath, request) }
                    } else {
                        call { userApi().createOnlineWithdrawal(basePath, request) }
                    }
                }
            }
            answer ?: JsonObject()
        }.subscribeOn(Schedulers.io())
    )

    /** The back end no longer knows the session: the user is logged out and the session expired. */
    private fun onSessionEnded() {
        signOutLocally()
        accountRepository.onSessionExpired()
    }

    private fun signOutLocally() {
        accountManager.clear()
        users.onNext(LoggedOutUser())
    }

    /**
     * The player details, with the wallet amounts from [balance] where the details do not give
     * them (the total as the balance, the cash as the cash wallet).
     */
    private fun toUserDetails(details: UserDetails, balance: UserBalance?): UserDetails =
        details.copy(
            balance = details.balance ?: balance?.total,
            cashWalletBalance = details.cashWalletBalance ?: balance?.cash,
        )

    /** The user API at the current [endpoint], its calls carrying the session of the signed-in player. */
    fun userApi(): UserApi {
        val baseUrl = endpoint().let { if (it.endsWith("/")) it else "$it/" }
        api?.let { (url, current) -> if (url == baseUrl) return current }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(sessionClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(WrappingCallAdapterFactory.create())
            .build()
            .create(UserApi::class.java)
            .also { api = baseUrl to it }
    }

    /**
     * Runs a user call on this thread and returns the `data` of its answer envelope; an HTTP error
     * or an answer with an `error` fails with a [UserApiException], a failed connection with its
     * IOException.
     */
    private fun <T : Any> call(request: () -> w_2<BaseResponse<T>>): T? {
        val response = try {
            request().blockingGet()
        } catch (e: HttpException) {
            val text = e.response()?.errorBody()?.string().orEmpty()
            val envelope = runCatching { JsonParser.parseString(text) }.getOrNull()?.takeIf { it.isJsonObject }?.asJsonObject
            val error = envelope?.get("error")?.takeIf { it.isJsonObject }?.asJsonObject
            throw UserApiException(
                e.code(),
                error?.get("code")?.takeUnless { it.isJsonNull }?.asString,
                error?.get("message")?.takeUnless { it.isJsonNull }?.asString ?: e.message(),
            )
        } catch (e: RuntimeException) {
            throw (e.cause as? java.io.IOException) ?: e
        }
        val error = response.error
        if (error != null) throw UserApiException(200, error.code, error.message)
        return response.getData()
    }

    /**
     * The kept session id and credentials of the signed-in player (in memory, for this run of the
     * app), and the current user read from them.
     */
    inner class AccountStore {

        @Volatile
        var sessionId: String? = null
            private set

        @Volatile
        var credentials: UsernameState? = null
            private set

        internal fun save(sessionId: String, credentials: UsernameState) {
            this.sessionId = sessionId
            this.credentials = credentials
        }

        internal fun clear() {
            sessionId = null
            credentials = null
        }

        /** The current user: the signed-in player, or a LoggedOutUser. */
        fun loadCurrentUser(): w_2<User> = w_2.wrap(Single.fromCallable { currentUser })
    }
}
