package eventlambdas

import app.api.EventTrackingApi
import com.norrivia.user.data.model.IncomeAccessEventType
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import restmanagers.IncomeAccessRestManager

/**
 * Sends an Income Access event once the event-tracking API is at hand (kind 20: the installation
 * event that the session keeper sends once per install): the API given turns into the send of
 * [eventType] with [userId] through [restManager].
 */
class IncomeAccessEventCallbacks(
    val kind: Int,
    val restManager: IncomeAccessRestManager,
    val eventType: IncomeAccessEventType,
    val userId: String?,
) : Function<Any, CompletableSource> {

    override fun apply(api: Any): CompletableSource =
        restManager.sendIncomeAccessEvent(api as EventTrackingApi, eventType, userId)
}
