package app.features

import analyses.LikeAnalysisUseCase
import analytics.SocialAnalyticsEventLogger
import app.analysis.details.AnalysisDetailsViewModel
import backend.SendSocialBackendActionUseCase
import com.norrivia.social.feature.app.useranalyses.details.model.UserAnalysisDetailsArgsData
import event.AnalysisEventOddsMapper
import icons.SportIconProvider
import jalvedor.CopySelectionUseCase
import jalvedor.SocialJalvedorProvider
import mapper.AnalysisUserMapper
import mapper.UserAnalysisDetailsScreenMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import usecase.ObserveIsAnalysisTranslationEnabledUseCase
import usecase.ObserveUserAnalysisUseCase
import user.SocialUserInteractor

/**
 * A user analysis's details (USER_ANALYSIS_DETAILS, SocialNavigator): the view model of
 * app.analysis.details.UserAnalysisDetailsFragment, made with the fragment's args (parameter 0, a
 * UserAnalysisDetailsArgsData) and its screen name (parameter 1), over the analysis repository
 * (analyses.UserAnalysisRepository, socialHubModule), the friends interactor (inboxModule), the
 * social user, the share manager, the social config, the flags and the app's language.
 */
val analysisDetailsModule = module {
    viewModel { params ->
        AnalysisDetailsViewModel(
            params.values[0] as UserAnalysisDetailsArgsData,
            params.values[1] as String,
            ObserveUserAnalysisUseCase(get(), get(), get(), get()),
            SocialJalvedorProvider(get()),
            LikeAnalysisUseCase(get()),
            get(),
            get(),
            CopySelectionUseCase(),
            SendSocialBackendActionUseCase(),
            UserAnalysisDetailsScreenMapper(get(), SportIconProvider(), AnalysisEventOddsMapper(), AnalysisUserMapper()),
            get(),
            get<social.ConfigProvider>(),
            SocialAnalyticsEventLogger(social.analytics.AnalyticsLogger(get<com.google.gson.b_2>(), get())),
            SocialUserInteractor(get()),
            ObserveIsAnalysisTranslationEnabledUseCase(get()),
            get(),
        )
    }
    // The texts of the screen's delete, report and translate outcomes (its action steps' snackbarMessages).
    single {
        social.analysis.details.AnalysisDetailsOptionsProvider(
            get(),
            event.header.EventHeaderMapper(),
            social.feed.SocialUserMapper(),
            selection.AnalysisSelectionItemMapper(),
        )
    }
}
