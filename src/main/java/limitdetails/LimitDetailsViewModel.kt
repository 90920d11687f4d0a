package limitdetails

import androidx.lifecycle.ViewModel
import app.config.AccountConfigProvider
import app.session.UserManagerImpl
import com.norrivia.user.data.rest.model.BaseResponse
import com.norrivia.user.data.rest.model.LimitStatusType
import com.norrivia.user.data.rest.model.LimitTimeType
import com.norrivia.user.data.rest.model.PlayerLimit
import com.norrivia.user.data.rest.model.requests.CancelPlayerLimitRequest
import com.norrivia.user.data.rest.model.requests.SetPlayerLimitRequest
import com.norrivia.user.feature.peltetro.limitlist.models.LimitViewModelType
import extensions.toLimitType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import limits.LimitsManager
import peltetro.limitlist.LimitListViewModelMapper
import timber.log.Timber
import java.io.Serializable

/** The limit that the limit details show: its kind and its period. */
data class LimitDetailsArgs(val type: LimitViewModelType, val timeType: LimitTimeType) : Serializable

/**
 * The details of one limit of the signed-in player (UserScreenType.LIMIT_DETAILS, from the limit
 * list's period rows and status groups' actions): its kind and period, its active amount and a
 * pending one (getPlayerLimits, through [limitsManager]) in the texts of the limit list's
 * [mapper]; [save] sets a new amount (setPlayerLimits), [cancelPending] lifts the pending limit
 * (cancelPlayerLimit).
 */
class LimitDetailsViewModel(
    val args: LimitDetailsArgs,
    private val limitsManager: LimitsManager,
    private val userManager: UserManagerImpl,
    private val configProvider: AccountConfigProvider,
    private val mapper: LimitListViewModelMapper,
) : ViewModel() {

    /** The screen: the kind and period, the active limit ("Not active" without one), the pending one if any. */
    data class LimitDetailsScreen(val title: CharSequence, val period: CharSequence, val active: CharSequence, val pending: CharSequence?)

    fun load(): Single<LimitDetailsScreen> =
        Single.zip(
            limitsManager.requestLimits().map { response -> response.getData().orEmpty() },
            configProvider.observeBonusConfig().firstOrError(),
        ) { limits: List<PlayerLimit>, config ->
            val type = args.type.toLimitType()
            val active = mapper.findLimit(limits, args.timeType, LimitStatusType.ACTIVE, type)
            val pending = mapper.findLimit(limits, args.timeType, LimitStatusType.PENDING, type)
            LimitDetailsScreen(
                mapper.styleText("label_responsible_game_option_${args.type.name.lowercase()}_limits_title"),
                mapper.styleText(mapper.timeTypeTitleKey(args.timeType)),
                active?.let { mapper.formatLimitSummary(it, config) } ?: mapper.styleText("label_responsible_game_limit_status_not_active"),
                pending?.let { mapper.formatLimitSummary(it, config) },
            )
        }.subscribeOn(Schedulers.io())

    /** Sets the limit to [amountText]; one that is no number (an empty field) sends nothing. Gives whether it was set. */
    fun save(amountText: String): Single<Boolean> {
        val amount = amountText.trim().toDoubleOrNull() ?: return Single.just(false)
        return send(userManager.userApi().setPlayerLimits(userManager.basePath, SetPlayerLimitRequest(args.type.toLimitType(), args.timeType, amount)))
    }

    /** Lifts the pending limit of the period. Gives whether it was lifted. */
    fun cancelPending(): Single<Boolean> =
        send(userManager.userApi().cancelPlayerLimit(userManager.basePath, CancelPlayerLimitRequest(args.type.toLimitType(), args.timeType)))

    private fun send(call: Single<BaseResponse<Any>>): Single<Boolean> =
        call.map { response -> response.isSuccessful().also { if (!it) Timber.w("Limit change refused: %s", response.message) } }
            .doOnError(Timber.Forest::e)
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
}
