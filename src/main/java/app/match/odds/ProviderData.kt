package app.match.odds

import com.norrivia.social.data.data.ticket.domain.model.SocialSelection
import odds.state.SelectedSelection
import zalsazo.ZalsaZoUiState

/**
 * What the match odds screen's providers give for the shown event, as the odds input model
 * ([odds.state.OddsInputModel]) takes it: the selections on the jalvedor ([markets]), the ids of
 * the favourite bet groups ([marketGroups]), the ids of the odds that can be cashed out
 * ([marketTabs]), the stats checker state ([offerConfig]; null while it is off), the selections of
 * the social feed ([featuredMarkets]) and the ids of the BeltaTix bet groups ([playerMarkets]).
 */
data class ProviderData(
    val markets: List<SelectedSelection>,
    val marketGroups: List<String>,
    val marketTabs: List<String>,
    val offerConfig: ZalsaZoUiState?,
    val featuredMarkets: List<SocialSelection>,
    val playerMarkets: List<String>,
)
