package sport.offer.presenter

import app.config2.FeatureFlagStore
import assets.GetStaticAssetImageUrlUseCase
import mapper.SportPageMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import sport.competitions.FeaturedCompetitionsViewModel
import sport.mapper.SportCompetitionsMapper
import sport.usecase.GetFeaturedCompetitionsUseCase
import sport.usecase.GetTournamentGroupsUseCase

/**
 * The sports tab pager's presenter (SportPageView, DependencyFactory 2): the pager state of the
 * sport state (SportStateHolder), the user (app.usersession.UserProvider), the inbox count
 * (socialproviders.MessagesCountProvider) and the offer config of the feature flags
 * (FeatureFlagStore), mapped by [SportPageMapper].
 *
 * The sport's competitions page (FeaturedCompetitionsViewModel): the hot competitions of the
 * content service (the offer's FeaturedCompetitionRepositoryApi), the sport's tournaments by
 * category from the offer's events (EventRepository), the static assets' url of the config, and
 * the tournaments state of the sport state.
 */
val sportPageModule = module {
    factory { SportPageMapper(get()) }
    factory<SportPageView> {
        SportPagePresenter(
            get(), get(), get(), get(), get(),
            // The offer config of the feature flags; no module binds FeatureFlagStore yet, so it is
            // built here when none is bound (as the special details screen does).
            getOrNull<FeatureFlagStore>() ?: FeatureFlagStore(get(), get(), get(), get(), get(), get(), get()),
            get(),
        )
    }

    factory { SportCompetitionsMapper() }
    factory { GetTournamentGroupsUseCase(get()) }
    factory { GetFeaturedCompetitionsUseCase(get()) }
    viewModel {
        FeaturedCompetitionsViewModel(get(), get(), get(), GetStaticAssetImageUrlUseCase(get()), get())
    }
}
