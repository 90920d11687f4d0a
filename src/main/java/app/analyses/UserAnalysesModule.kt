package app.analyses

import analysis.feed.AnalysisStateMapper
import analysiscard.AnalysisCardMapper
import com.norrivia.social.feature.app.useranalyses.list.model.UserAnalysesArgsData
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import selection.AnalysisSelectionItemMapper
import social.feed.SocialUserMapper

/**
 * The list of a user's analyses (SocialScreenType.USER_ANALYSES, [UserAnalysesFragment]): its view model, made with
 * the fragment's args (parameter 0), over the analyses use case (the explore feed's ObserveAnalysesUseCase), the
 * first commit's feed mapper (AnalysisStateMapper with its card and pick mappers), the social user, the friends and
 * the social config (the cards' user mapper's images).
 */
val userAnalysesModule = module {
    viewModel { params ->
        val socialUserMapper = SocialUserMapper()
        UserAnalysesViewModel(
            params.values[0] as UserAnalysesArgsData,
            get(),
            AnalysisStateMapper(AnalysisCardMapper(get(), socialUserMapper), AnalysisSelectionItemMapper(), get()),
            get(),
            get(),
            get<social.ConfigProvider>(),
            socialUserMapper,
        )
    }
}
