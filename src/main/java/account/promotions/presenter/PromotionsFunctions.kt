package account.promotions.presenter

import app.user.model.User
import com.norrivia.remoteconfig.data.model.ApiRemoteConfig
import com.norrivia.user.data.promotions.domain.model.Promotion
import common.OptionalValue
import events.AccountEvents
import io.reactivex.rxjava3.functions.Function4
import io.reactivex.rxjava3.functions.Predicate
import mapping.PromotionsInput
import promotion.model.PromotionState

/** The functions of the promotions presenter's streams. */
object PromotionsFunctions {

    /** The remote config's feature key of the promotions; a config that doesn't name it has them on. */
    const val PROMOTIONS_FEATURE_KEY = "promotions"

    /**
     * Combines the user, the config, the loaded promotions and the selected status into the
     * mapper's input; an empty content means not loaded yet, an empty filter means all statuses.
     */
    @JvmField
    val stateCombiner: Function4<User, ApiRemoteConfig, OptionalValue, OptionalValue, PromotionsInput> =
        Function4 { user, config, content, filter ->
            @Suppress("UNCHECKED_CAST")
            PromotionsInput(
                user = user,
                isPromotionsEnabled = config.appSettings?.featureSettings?.get(PROMOTIONS_FEATURE_KEY) ?: true,
                promotions = content.value as? List<PromotionState>,
                selectedStatus = filter.value as? Promotion.Status,
            )
        }

    /** Lets through only the account events that the promotions screen shows: new promotions. */
    @JvmField
    val eventFilter: Predicate<Any> = Predicate { event -> event is AccountEvents.PromotionsUpdated }
}
