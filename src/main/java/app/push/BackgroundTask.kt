/*
 * Runs one of eleven deferred jobs when called, chosen by the integer kind, and returns its result
 * as an untyped value. Each branch casts the payload to the type it expects, so a mismatched
 * payload throws ClassCastException. Any exception a job raises also escapes from call. Callers
 * must know which kind they submitted in order to cast the result.
 */
package app.push

import accounts.ErrorMapper
import app.user.model.UsernameState
import fraud.AdditionalDetailsUiModel
import app.session.IovationManager
import app.friends.suggested.AppBarState
import socialfeed.ChatMessageActions
import socialfriends.AllOnCourtFilterMapper
import stats.BonusIconIds
import stats.CasinoViewBase
import ticketdetails.presenter.TicketDetailsBetsPresenter
import com.amazonaws.waf.mobilesdk.i.SDKError
import com.google.firebase.installations.FirebaseInstallations
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.iovation.mobile.android.FraudForceManager
import com.norrivia.stats.data.model.StatsSportWrapper
import com.norrivia.vendor.notifications.HuaweiPushService
import java.io.InputStreamReader
import java.util.concurrent.Callable
import org.jsoup.Jsoup

/**
 * Deferred work item; [kind] selects the task and [payload] is the object it works on.
 */
class BackgroundTask(
    val kind: Int,
    val payload: Any?,
) : Callable<Any?> {

    /**
     * Kinds 0 to 9 each have their own branch, and any other value, including a negative one,
     * falls through to the Huawei token request.
     */
    override fun call(): Any? = when (kind) {
        0 -> SDKError.b(payload as SDKError)
        1 -> FirebaseInstallations.a(payload as FirebaseInstallations)
        // The payload is a URL that Jsoup fetches and parses on the calling thread, and the
        // request fails with an exception if it takes longer than 5 seconds.
        2 -> Jsoup.connect(payload as String).timeout(5_000).get()
        3 -> (payload as ChatMessageActions).getString("label_social_action_hide_ticket")
        4 -> AppBarState((payload as AllOnCourtFilterMapper).getString("label_social_title_suggested_friends"))
        5 -> (payload as BonusIconIds).loadSaSports()
        6 -> TicketDetailsBetsPresenter.mapActiveEvents(
            (payload as TicketDetailsBetsPresenter).ticketState?.details?.ticket?.events
        )
        7 -> {
            val im = payload as IovationManager
            // Both flags must be true, otherwise the task fails instead of returning an empty
            // blackbox.
            if (im.isReady && im.isEnabled) {
                FraudForceManager.getInstance().getBlackbox(im.context)
            } else throw IllegalStateException("Blackbox is not ready/enabled.")
        }
        8 -> (payload as AdditionalDetailsUiModel).readSyncedValue()
        9 -> (payload as ErrorMapper).readCredentials()
        else -> {
            val s = payload as HuaweiPushService
            // The app id is read from the bundled AppGallery Connect config under the key
            // "client/app_id" and then used, with the "HCM" scope, to request the push token.
            val app = AGConnectServicesConfig.fromContext(s.applicationContext)
                .getString("client/app_id")
            HmsInstanceId.getInstance(s.applicationContext).getToken(app, "HCM")
        }
    }

    // Reads the bundled sports list from the app assets.
    private fun BonusIconIds.loadSaSports() =
        InputStreamReader(assetReader.context.assets.open("sa_sports.json"), "UTF-8")
            .use { assetReader.gson.fromJson<StatsSportWrapper>(it, CasinoViewBase().type) }
            .sports

    /**
     * Locking the service object makes this read wait for any code that holds the same lock.
     */
    private fun AdditionalDetailsUiModel.readSyncedValue(): String? {
        val service = sessionService()
        return synchronized(service) { service.d }
    }

    /**
     * Fails when no account exists, otherwise pairs the account's name with its stored password.
     */
    private fun ErrorMapper.readCredentials(): UsernameState =
        (findAccount() ?: throw IllegalStateException("Account not found."))
            .let { UsernameState(it.name, accountManager.getPassword(it)) }
}
