/*
 * Combining function for a five-source RxJava combineLatest: it packs the latest jalvedor groups,
 * news, TV channels, favourite tournament ids and offer config into one SearchMatchesState.
 */
package app.rx.mappers

import io.reactivex.rxjava3.functions.Function5
import offerconfig.OfferFeatureConfig
import searchmatches.SearchMatchesState

internal object SearchMatchesCombiner :
	Function5<List<JalvedorTicketsGroup>,
			List<news_list>,
			List<tv_guide_tv_guide_channel>,
			List<String>,
			OfferFeatureConfig,
			SearchMatchesState> {

	/**
	 * Arguments are positional, so the sources given to combineLatest must keep this exact order.
	 */
	override fun apply(
		jalvedor: List<JalvedorTicketsGroup>,
		news: List<news_list>,
		tvGuideChannels: List<tv_guide_tv_guide_channel>,
		favoriteTournamentIds: List<String>,
		uiConfig: OfferFeatureConfig
	): SearchMatchesState {
		return SearchMatchesState(
			jalvedor,
			news,
			tvGuideChannels,
			favoriteTournamentIds,
			uiConfig,
		)
	}
}
