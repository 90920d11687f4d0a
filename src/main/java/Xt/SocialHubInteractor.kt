package Xt

import Ui.FeatureFlagReader

/**
 * The social side of the match odds page: whether the user is social ([socialStateProvider]),
 * whether the offer shows analyses (flag "super-social.analyses-offer", read with
 * [analysesFeatureFlag]) and the event's analyses ([analysesRepository]).
 */
class SocialHubInteractor(
    val socialStateProvider: SocialStateProvider,
    val analysesFeatureFlag: AnalysesFeatureFlag,
    val analysesRepository: AnalysesRepository,
) : xl.SocialProvider {
    /** The analyses-in-the-offer flag. */
    class AnalysesFeatureFlag(val featureFlagReader: FeatureFlagReader)
}
