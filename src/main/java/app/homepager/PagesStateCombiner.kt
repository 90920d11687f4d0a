package app.homepager

import app.homepager.mapper.HomePagesMapperInput
import com.norrivia.social.data.User

/**
 * Joins the latest social user (null without one) and explore feed flag of [viewModel] into the
 * input of its pages mapper. [step] is 0, the one combining step of the home pager.
 */
class PagesStateCombiner(
    private val viewModel: HomePagerViewModel,
    private val previous: HomePagesMapperInput?,
    private val step: Int,
) : suspend (Any?, Boolean) -> HomePagesMapperInput {

    override suspend fun invoke(socialUser: Any?, isExploreFeedEnabled: Boolean): HomePagesMapperInput =
        HomePagesMapperInput(socialUser as User?, isExploreFeedEnabled)
}
