package app.analyses.publish

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The publication of a user analysis (TicketSocialScreenType.USER_ANALYSIS_PUBLICATION, [AnalysisPublicationFragment]):
 * its view model, made with the ticket's id (parameter 0), over the social back end's API manager (the ticket), the
 * analysis repository (analyses.UserAnalysisRepository, socialHubModule) and the app's language.
 */
val analysisPublicationModule = module {
    viewModel { params -> AnalysisPublicationViewModel(params.values[0] as String, get(), get(), get()) }
}
