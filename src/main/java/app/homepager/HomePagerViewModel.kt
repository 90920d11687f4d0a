/*
 * View model behind the home pager. observeState joins the social user stream with the
 * explore-feed flag through PagesStateCombiner, maps the result with pagesMapper, and writes it
 * using updateUiState. Shared contract state is observed on its own. Page selections reaching
 * onAction are saved as the last explore pager index.
 */
package app.homepager

import app.callbacks.IndexedCallback
import app.explore.ObserveIfExploreFeedIsEnabledUseCase
import flows.combineFlows
import app.flow.wrapCollector
import app.flow.wrapFlowIfNeeded
import app.homepager.mapper.HomePagesMapper
import app.homepager.model.HomePagerAction
import app.homepager.model.PageSelectedAction
import app.mapping.TransformedFlow
import app.presentation.BaseViewModel
import app.shared.SharedContract
import app.shared.SharedContractImpl
import app.social.user.SocialUserInteractor
import app.transform.MapperFlow
import com.norrivia.social.feature.app.homepager.prefs.SocialHomePagerPrefsManager
import kotlinx.coroutines.rx3.asFlow

public class HomePagerViewModel(
    public val pagesMapper: HomePagesMapper,
    public val observeIfExploreFeedIsEnabledUseCase: ObserveIfExploreFeedIsEnabledUseCase,
    public val socialHomePagerPrefsManager: SocialHomePagerPrefsManager,
    sharedContract: SharedContract,
    socialUserInteractor: SocialUserInteractor) : BaseViewModel<HomePagerAction>(), ChatMessageActions {
    public val socialUserState =
        TransformedFlow(socialUserInteractor.observeSocialUser().asFlow(), 26).wrapFlowIfNeeded()

    public val sharedState =
        wrapCollector(TransformedFlow((sharedContract as SharedContractImpl).state, 27))

    override fun observeState() {
        val exploreFeedEnabled = observeIfExploreFeedIsEnabledUseCase.invoke()
        val combinedState = combineFlows(socialUserState, exploreFeedEnabled, PagesStateCombiner(this, null, 0))
        val pagesUiState = MapperFlow(combinedState, 24, pagesMapper)
        observe(HomePagerEventFunction(this), pagesUiState)
        observe(IndexedCallback(13, this), sharedState)
    }

    override fun onAction(actionData: HomePagerAction) {
        super.onAction(actionData)
        if(actionData is PageSelectedAction) {
            // Base handling runs first. Only a PageSelectedAction updates the saved index, and
            // other actions leave it unchanged.
            socialHomePagerPrefsManager.setLastExplorePagerIndex(actionData.index)
        }
    }
}
