package sport.offer.presenter

import com.norrivia.offer.feature.sport.state.model.SportPagerState
import io.reactivex.rxjava3.functions.Function4

/**
 * Combines the sports tab pager's inputs: the pager state, the user's (birth date) state, the
 * unread inbox count and the offer config, into one [SportPageInput].
 */
object SportPageDataCombiner : Function4<SportPagerState, Any, Any, Any, SportPageInput> {
    override fun apply(pagerState: SportPagerState, userState: Any, inbox: Any, config: Any): SportPageInput =
        SportPageInput(pagerState, userState, (inbox as? Int) ?: 0, config)
}
