package competition.offer.presenter

import analytics.AnalyticsModel
import offerinput.LookupContext

/**
 * The reference to the competition offer's screen-open mapping on [receiver], the
 * [CompetitionOfferPresenter] ([name] and the JVM [signature] name the mapping; [arity] and
 * [flags] are the reference's): it turns the combined list input ([LookupContext]) into what the
 * screen reports when it opens ([OfferFilterMapper]: the sport, tournament and root competition).
 */
class ScreenOpenDataReference(
    val arity: Int,
    val receiver: Any,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
) : (Any) -> AnalyticsModel {

    override fun invoke(input: Any): AnalyticsModel =
        OfferFilterMapper(receiver as CompetitionOfferPresenter).invoke(input as LookupContext)
}
