/*
 * Runs one of several deferred jobs chosen by an integer, as an RxJava Supplier whose get()
 * returns whatever the chosen branch builds. Variant 1 takes the first web URL from chat input and
 * wraps a variant 0 task for it, so previews requested from input go through variant 0's cache
 * check. Variants 2 to 5 start a user REST call from the manager's first config. The remaining
 * variants write an account to the AccountManager synchronously and return their receiver.
 */
package linkpreview

import accountstorage.ErrorMapper
import android.accounts.Account
import android.util.Patterns
import caching.CacheConsumer
import com.norrivia.user.data.model.UserData
import com.norrivia.user.data.rest.model.requests.CancelPlayerLimitRequest
import com.norrivia.user.data.rest.model.requests.CloseAccountRequest
import com.norrivia.user.data.rest.model.requests.SetPlayerLimitRequest
import app.chat.bind.CommentsPresenter
import comments.LinkPreviewMapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.single.a_2
import io.reactivex.rxjava3.internal.operators.single.b_2
import io.reactivex.rxjava3.internal.operators.single.e_2
import io.reactivex.rxjava3.internal.operators.single.j_2
import links.LinkCollector
import links.LinkMatch
import mapping.ResponseMapper
import schedulers.SchedulersProvider
import app.session.UserManagerImpl as UserAccountService
import textutils.findLinks
import urlload.UrlLoadTask
import app.user.api.UserRequestDispatcher
import userapi.UserRestExtensions
import userauth.UserAccount
import userauth.UserCredentials
import java.util.ArrayList

/**
 * Deferred work selected by [variant]: link preview loading (0, 1),
 * user REST requests (2-5) and storing accounts in the AccountManager (6 and above).
 */
class MetaDataTask : Supplier<Any> {
    /**
     * Selects the branch in get(); any value outside 0 to 6 falls through to the credentials
     * branch.
     */
    val variant: Int
    /**
     * Payload and target object, whose expected types depend on variant; a mismatched pairing
     * throws ClassCastException when get() casts them.
     */
    val argument: Any
    val receiver: Any

    /**
     * Shortcut for variant 1: the presenter supplies the cache holder, and inputText is scanned
     * for a link.
     */
    constructor(presenter: CommentsPresenter, inputText: String) {
        this.variant = 1
        this.argument = inputText
        this.receiver = presenter
    }

    /**
     * General form; the caller must pair receiver and argument with the types that this variant's
     * branch casts to.
     */
    constructor(receiver: Any, variant: Int, argument: Any) {
        this.variant = variant
        this.receiver = receiver
        this.argument = argument
    }

    override fun get(): Any {
        return when (this.variant) {
            0 -> {
                val cacheHolder = this.receiver as CacheHolder
                val url = this.argument as String
                // A null lookup means a miss; a cached entry of any other type would fail this
                // cast.
                val cached = cacheHolder.cacheManager.cache.get(url) as LinkMetaData?
                if (cached != null) {
                    // On a hit, the stored metadata is emitted directly, with no network load and
                    // no scheduler switch.
                    Single.just(cached)
                } else {
                    // On a miss, the load is both subscribed and observed on the IO scheduler. The
                    // response then goes to ResponseMapper with the url and cacheHolder, and the
                    // outer chain is given a CacheConsumer holding the same cache manager.
                    val scheduler = SchedulersProvider.ioScheduler
                    val loaded = a_2(1, UrlLoadTask(2, url))
                        .subscribeOn(scheduler)
                        .observeOn(scheduler)
                    val mapped = j_2(loaded, ResponseMapper(url, 22, cacheHolder), 1)
                    e_2(mapped, CacheConsumer(7, cacheHolder.cacheManager), 0)
                }
            }
            1 -> {
                val inputText = this.argument as String
                val presenter = this.receiver as CommentsPresenter
                val links = ArrayList<LinkMatch>()
                // LinkCollector adds each link that findLinks reports to the links list.
                findLinks(inputText, LinkCollector(links, 1))
                // Takes the first collected link that fully matches Patterns.WEB_URL; if none
                // matches, first throws NoSuchElementException.
                var url = links.first { Patterns.WEB_URL.matcher(it.text).matches() }.text
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "http://$url"
                }
                // Delegates to a variant 0 task on the presenter's cache holder, so this path
                // shares the cached-or-loaded lookup used by direct variant 0 callers;
                // LinkPreviewMapper.INSTANCE is passed into the outer chain.
                val deferred = b_2(MetaDataTask(presenter.cacheHolder, 0, url), 0)
                j_2(deferred, LinkPreviewMapper.INSTANCE, 1)
            }
            // Variants 2 to 5 share one shape: the request is handed to UserRequestDispatcher on
            // top of userRestManager.firstConfig(), and UserRestExtensions.toResult wraps the
            // chain. Only the request type and the dispatcher's integer differ between them.
            2 -> {
                val object1 = this.receiver as UserAccountService
                val request = this.argument as SetPlayerLimitRequest
                UserRestExtensions.toResult(
                    j_2(
                        object1.userRestManager.firstConfig(),
                        UserRequestDispatcher(object1.userRestManager, 6, request),
                        0
                    )
                )
            }
            3 -> {
                val object2 = this.receiver as UserAccountService
                val request2 = this.argument as UserData
                UserRestExtensions.toResult(
                    j_2(
                        object2.userRestManager.firstConfig(),
                        UserRequestDispatcher(object2.userRestManager, 10, request2),
                        0
                    )
                )
            }
            4 -> {
                val object3 = this.receiver as UserAccountService
                val request3 = this.argument as CloseAccountRequest
                UserRestExtensions.toResult(
                    j_2(
                        object3.userRestManager.firstConfig(),
                        UserRequestDispatcher(object3.userRestManager, 1, request3),
                        0
                    )
                )
            }
            5 -> {
                val object4 = this.receiver as UserAccountService
                val request4 = this.argument as CancelPlayerLimitRequest
                UserRestExtensions.toResult(
                    j_2(
                        object4.userRestManager.firstConfig(),
                        UserRequestDispatcher(object4.userRestManager, 0, request4),
                        0
                    )
                )
            }
            // Creates the account named by user.accountName and then stores four user-data entries
            // on it. The entries must follow addAccountExplicitly because they are set on that
            // account. accountData is stored as Gson JSON under "key_account_data".
            6 -> {
                val user = this.receiver as UserAccount
                val finding = this.argument as ErrorMapper
                val account = Account(user.accountName, finding.accountType)
                finding.accountManager.addAccountExplicitly(account, user.password, null)
                finding.accountManager.setUserData(account, "key_account_data", finding.gson.toJson(user.accountData))
                finding.accountManager.setUserData(account, finding.userIdKey, user.userId)
                finding.accountManager.setUserData(account, finding.sessionIdKey, user.sessionId)
                finding.accountManager.setUserData(account, finding.tokenKey, user.token)
                // Returns the same UserAccount it received, so the caller gets back the user that
                // was stored.
                user
            }
            else -> {
                // Every other variant, including negative ones, adds only the account and its
                // password, sets no user data and returns the credentials.
                val userCredentials = this.receiver as UserCredentials
                val finding = this.argument as ErrorMapper
                val account = Account(userCredentials.username, finding.accountType)
                finding.accountManager.addAccountExplicitly(account, userCredentials.password, null)
                userCredentials
            }
        }
    }
}
