package limitlist

import androidx.lifecycle.ViewModel
import app.config.AccountConfigProvider
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.user.data.rest.model.LimitStatusType
import com.norrivia.user.data.rest.model.LimitTimeType
import com.norrivia.user.data.rest.model.PlayerLimit
import com.norrivia.user.feature.peltetro.limitlist.models.LimitListStates
import com.norrivia.user.feature.peltetro.limitlist.models.LimitViewModelType
import extensions.toLimitType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import limitlist.viewmodel.LimitListDataWrapper
import limits.LimitsManager
import peltetro.limitlist.LimitListViewModelMapper
import limitlist.viewmodel.LimitListViewModel as LimitListTitle

/**
 * The limit list of one kind of limit ([type]: deposit, wagering, loss or session limits): the
 * signed-in player's limits from the user API (getPlayerLimits, through [limitsManager]) with the
 * country's account config ([configProvider]: the info links, the limit periods, whether limits
 * can be changed), made into the list's rows by the first commit's [LimitListViewModelMapper]
 * (the info header, the groups of active and pending limits, a row for each period).
 */
class LimitListViewModel(
    val type: LimitViewModelType,
    private val limitsManager: LimitsManager,
    private val configProvider: AccountConfigProvider,
    private val mapper: LimitListViewModelMapper,
) : ViewModel() {

    /** The screen: its title and its rows. */
    data class LimitListScreen(val title: LimitListTitle, val items: List<CommonAdapterItem>)

    /** The screen's title: the option title of its kind of limit ("Deposit limits"). */
    val title: LimitListTitle
        get() = LimitListTitle(mapper.styleText("label_responsible_game_option_${type.name.lowercase()}_limits_title"))

    /** The player's limits of the last load. */
    var limits: List<PlayerLimit> = emptyList()
        private set

    /** The period of the first limit of [status] of this kind, as its status group lists them. */
    fun firstPeriodOf(status: LimitStatusType): LimitTimeType? =
        limits.filter { it.type == type.toLimitType() && it.status == status }.minByOrNull { it.timeType.ordinal }?.timeType

    /**
     * Loads the player's limits and the account config, and gives the screen that shows them; no
     * remove or cancel is under way in either status group. A failed limits call shows no limit
     * as set (every period "not active").
     */
    fun load(): Single<LimitListScreen> =
        Single.zip(
            limitsManager.requestLimits().map { response -> response.getData().orEmpty() },
            configProvider.observeBonusConfig().firstOrError(),
        ) { limits: List<PlayerLimit>, config ->
            this.limits = limits
            val wrapper = LimitListDataWrapper(limits, type, config, LimitListStates(isActiveExpanded = false, isPendingExpanded = false))
            val rows = mapper.toAdapterItems(mapper.mapToViewModel(wrapper))
            LimitListScreen(title, rows)
        }.subscribeOn(Schedulers.io())
}
