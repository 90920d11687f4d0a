/*
 * Builds one of thirty kinds of event, feature-flag, chat and PellaDex objects for a
 * dependency-injection scope, choosing the kind by the integer fixed in each ServiceFactories
 * instance. A caller holds the factory as a two-argument function and calls invoke with a scope
 * and a parameter holder. invoke forwards to create, whose when branch looks up each constructor
 * argument from the scope by class and casts it to that class. Only one branch runs per call, so
 * the order of branches has no effect on what gets resolved. What the scope hands back for each
 * class is decided by its own registrations.
 */
package app.di2

import app.pelladex.data.PellaDexEventConfigurationRepository
import app.pelladex.data.PellaDexEventIdsRepository
import app.pelladex.data.PellaDexFeedRepository
import app.pelladex.data.PellaDexLocalRepository
import app.pelladex.data.PellaDexMarketsRepository
import app.pelladex.data.PellaDexOnboardingRepository
import app.pelladex.data.PellaDexPreviewRepository
import app.pelladex.data.PellaDexSelectionRepository
import app.pelladex.data.PellaDexSettingsRepository
import app.pelladex.data.ChatRepository
import app.pelladex.data.EventDetailsRepository
import app.pelladex.data.EventRepository
import app.pelladex.data.ValdeFenRepositoryApi
import app.pelladex.data.LineupRepository
import app.pelladex.data.OutcomeLambda
import app.pelladex.flow.PellaDexFeatureFlagReader
import app.pelladex.flow.PellaDexFeatureFlagsUseCase
import app.pelladex.flow.PellaDexFeedUseCase
import app.pelladex.flow.PellaDexLocalUseCase
import app.pelladex.flow.PellaDexMarketsUseCase
import app.pelladex.flow.PellaDexOnboardingDialogSeenUseCase
import app.pelladex.flow.PellaDexOnboardingUseCase
import app.pelladex.flow.PellaDexPreviewUseCase
import app.pelladex.flow.PellaDexSelectionUseCase
import app.pelladex.flow.PellaDexSettingsUseCase
import app.pelladex.flow.BonusSectionUiModel
import app.pelladex.flow.ChatPresenter
import app.pelladex.flow.ClearExpiredPellaDexConfigurationsUseCase
import app.pelladex.flow.EventDetailsUseCase
import app.pelladex.flow.EventTimeFilterUseCase
import app.pelladex.flow.EventUseCase
import app.pelladex.flow.FeatureToggle
import app.pelladex.flow.GetPellaDexEventConfigurationUseCase
import app.pelladex.flow.GetPellaDexEventIdsUseCase
import app.pelladex.flow.GetEventDetailsByIdUseCase
import app.pelladex.flow.GetEventStartTimeUseCase
import app.pelladex.flow.GetLiveEventsCountUseCase
import app.pelladex.flow.GetLiveEventsUseCase
import app.pelladex.flow.GetValidEventsUseCase
import app.pelladex.flow.InteractionSource
import app.pelladex.flow.IsPellaDexEnabledUseCase
import app.pelladex.flow.IsPellaDexOnboardingVisibleUseCase
import app.pelladex.flow.LineupUseCase
import app.pelladex.flow.LiveEventsUseCase
import app.pelladex.flow.ObservableDebounceOperator
import app.pelladex.flow.OutcomeUseCase
import app.pelladex.flow.RemovePellaDexEventConfigurationUseCase
import app.pelladex.flow.ResetAction
import app.pelladex.flow.SavePellaDexEventConfigurationUseCase
import app.featureflags.FeatureFlagFacade
import app.parameters.KoinParametersHolder
import app.scope.KoinScope
import kotlin.jvm.internal.Lambda

/**
 * Factory definitions; [id] selects which dependency is built from the scope.
 */
class ServiceFactories(val id: Int) : Lambda<Any>(2), Function2<KoinScope, KoinParametersHolder, Any> {

    /**
     * Each call constructs a new object of the selected type. Exceptions thrown by scope.get or by
     * a failed cast reach the caller unchanged, because nothing here catches them.
     */
    fun create(scope: KoinScope, parameters: KoinParametersHolder): Any = when (id) {
        // If scope.get returns null or an object of another type, the cast throws. The factory
        // therefore never produces a partly built object.
        0 -> OutcomeUseCase(scope.get(null, OutcomeLambda::class, null) as OutcomeLambda)
        1 -> EventUseCase(scope.get(null, EventRepository::class, null) as EventRepository)
        2 -> PellaDexFeedUseCase(scope.get(null, PellaDexFeedRepository::class, null) as PellaDexFeedRepository)
        // Arguments are passed by position, so these three lookups must stay in the same order as
        // the BonusSectionUiModel constructor's parameters.
        3 -> BonusSectionUiModel(
            scope.get(null, ValdeFenRepositoryApi::class, null) as ValdeFenRepositoryApi,
            scope.get(null, GetLiveEventsUseCase::class, null) as GetLiveEventsUseCase,
            scope.get(null, FeatureFlagFacade::class, null) as FeatureFlagFacade,
        )
        4 -> PellaDexLocalUseCase(scope.get(null, PellaDexLocalRepository::class, null) as PellaDexLocalRepository)
        // Ids 6 to 11 and 15 to 18 all resolve IsPellaDexEnabledUseCase, so the definition
        // behind this type is shared by most of the bet builder use cases below.
        5 -> IsPellaDexEnabledUseCase(scope.get(null, FeatureFlagFacade::class, null) as FeatureFlagFacade)
        // This branch asks the scope for IsPellaDexEnabledUseCase, the same type id 5 constructs.
        // The scope must therefore be able to supply that type whenever this factory runs.
        6 -> PellaDexFeatureFlagsUseCase(
            scope.get(null, FeatureFlagFacade::class, null) as FeatureFlagFacade,
            scope.get(null, IsPellaDexEnabledUseCase::class, null) as IsPellaDexEnabledUseCase,
        )
        7 -> PellaDexOnboardingDialogSeenUseCase(
            scope.get(null, IsPellaDexEnabledUseCase::class, null) as IsPellaDexEnabledUseCase,
            scope.get(null, PellaDexOnboardingRepository::class, null) as PellaDexOnboardingRepository,
        )
        8 -> PellaDexMarketsUseCase(
            scope.get(null, IsPellaDexEnabledUseCase::class, null) as IsPellaDexEnabledUseCase,
            scope.get(null, GetPellaDexEventIdsUseCase::class, null) as GetPellaDexEventIdsUseCase,
            scope.get(null, PellaDexMarketsRepository::class, null) as PellaDexMarketsRepository,
        )
        // Resolving PellaDexMarketsUseCase builds it through id 8, which in turn needs
        // GetPellaDexEventIdsUseCase from id 10. Creating a preview use case therefore walks
        // three factory branches.
        9 -> PellaDexPreviewUseCase(
            scope.get(null, IsPellaDexEnabledUseCase::class, null) as IsPellaDexEnabledUseCase,
            scope.get(null, PellaDexPreviewRepository::class, null) as PellaDexPreviewRepository,
            scope.get(null, PellaDexMarketsUseCase::class, null) as PellaDexMarketsUseCase,
        )
        // Here the repository comes before IsPellaDexEnabledUseCase, the reverse of the
        // neighbouring branches. When editing, keep each argument list in its own constructor's
        // order rather than copying a neighbour.
        10 -> GetPellaDexEventIdsUseCase(
            scope.get(null, PellaDexEventIdsRepository::class, null) as PellaDexEventIdsRepository,
            scope.get(null, IsPellaDexEnabledUseCase::class, null) as IsPellaDexEnabledUseCase,
        )
        11 -> IsPellaDexOnboardingVisibleUseCase(
            scope.get(null, IsPellaDexEnabledUseCase::class, null) as IsPellaDexEnabledUseCase,
            scope.get(null, PellaDexFeatureFlagsUseCase::class, null) as PellaDexFeatureFlagsUseCase,
        )
        12 -> EventDetailsUseCase(scope.get(null, EventDetailsRepository::class, null) as EventDetailsRepository)
        // ResetAction shares EventDetailsRepository with id 12 and also needs
        // GetEventDetailsByIdUseCase, a type this factory never constructs itself.
        13 -> ResetAction(
            scope.get(null, GetEventDetailsByIdUseCase::class, null) as GetEventDetailsByIdUseCase,
            scope.get(null, EventDetailsRepository::class, null) as EventDetailsRepository,
        )
        // For example, a factory made with id 14 resolves GetLiveEventsUseCase and wraps it in
        // GetLiveEventsCountUseCase. That same dependency is also requested by ids 3 and 25 and by
        // the fallback, and it is built at id 21.
        14 -> GetLiveEventsCountUseCase(scope.get(null, GetLiveEventsUseCase::class, null) as GetLiveEventsUseCase)
        15 -> GetPellaDexEventConfigurationUseCase(
            scope.get(null, IsPellaDexEnabledUseCase::class, null) as IsPellaDexEnabledUseCase,
            scope.get(null, PellaDexEventConfigurationRepository::class, null) as PellaDexEventConfigurationRepository,
        )
        // This is the widest branch, with four dependencies. Two of them,
        // RemovePellaDexEventConfigurationUseCase and GetEventStartTimeUseCase, are types this
        // factory builds at ids 17 and 19.
        16 -> SavePellaDexEventConfigurationUseCase(
            scope.get(null, IsPellaDexEnabledUseCase::class, null) as IsPellaDexEnabledUseCase,
            scope.get(null, PellaDexEventConfigurationRepository::class, null) as PellaDexEventConfigurationRepository,
            scope.get(null, RemovePellaDexEventConfigurationUseCase::class, null) as RemovePellaDexEventConfigurationUseCase,
            scope.get(null, GetEventStartTimeUseCase::class, null) as GetEventStartTimeUseCase,
        )
        // This branch takes the same two dependencies, in the same order, as ids 15 and 18; only
        // the constructed type differs.
        17 -> RemovePellaDexEventConfigurationUseCase(
            scope.get(null, IsPellaDexEnabledUseCase::class, null) as IsPellaDexEnabledUseCase,
            scope.get(null, PellaDexEventConfigurationRepository::class, null) as PellaDexEventConfigurationRepository,
        )
        18 -> ClearExpiredPellaDexConfigurationsUseCase(
            scope.get(null, IsPellaDexEnabledUseCase::class, null) as IsPellaDexEnabledUseCase,
            scope.get(null, PellaDexEventConfigurationRepository::class, null) as PellaDexEventConfigurationRepository,
        )
        // The result of this branch is one of the dependencies that id 16 requests when building
        // the save use case.
        19 -> GetEventStartTimeUseCase(
            scope.get(null, GetValidEventsUseCase::class, null) as GetValidEventsUseCase,
            scope.get(null, EventTimeFilterUseCase::class, null) as EventTimeFilterUseCase,
            scope.get(null, GetEventDetailsByIdUseCase::class, null) as GetEventDetailsByIdUseCase,
        )
        20 -> PellaDexOnboardingUseCase(
            scope.get(null, PellaDexFeatureFlagsUseCase::class, null) as PellaDexFeatureFlagsUseCase,
            scope.get(null, PellaDexOnboardingRepository::class, null) as PellaDexOnboardingRepository,
        )
        21 -> GetLiveEventsUseCase(scope.get(null, EventRepository::class, null) as EventRepository)
        // This is the only branch that needs FeatureToggle, which id 24 constructs, and
        // ObservableDebounceOperator.
        22 -> PellaDexSelectionUseCase(
            scope.get(null, FeatureToggle::class, null) as FeatureToggle,
            scope.get(null, ObservableDebounceOperator::class, null) as ObservableDebounceOperator,
            scope.get(null, PellaDexSelectionRepository::class, null) as PellaDexSelectionRepository,
        )
        23 -> PellaDexSettingsUseCase(scope.get(null, LineupRepository::class, null) as LineupRepository)
        // FeatureToggle and PellaDexFeatureFlagReader at id 27 are each built from the
        // FeatureFlagFacade alone.
        24 -> FeatureToggle(scope.get(null, FeatureFlagFacade::class, null) as FeatureFlagFacade)
        25 -> InteractionSource(scope.get(null, GetLiveEventsUseCase::class, null) as GetLiveEventsUseCase)
        // ChatPresenter combines the shared FeatureFlagFacade with ChatRepository, which no other
        // branch uses.
        26 -> ChatPresenter(
            scope.get(null, FeatureFlagFacade::class, null) as FeatureFlagFacade,
            scope.get(null, ChatRepository::class, null) as ChatRepository,
        )
        27 -> PellaDexFeatureFlagReader(scope.get(null, FeatureFlagFacade::class, null) as FeatureFlagFacade)
        // The repository passed to each use case is exactly the one named in its cast. Changing a
        // class here changes which repository backs that use case.
        28 -> LineupUseCase(scope.get(null, PellaDexSettingsRepository::class, null) as PellaDexSettingsRepository)
        else -> LiveEventsUseCase(
            scope.get(null, EventRepository::class, null) as EventRepository,
            scope.get(null, GetLiveEventsUseCase::class, null) as GetLiveEventsUseCase,
        )
    }

    /**
     * invoke is the Function2 entry point and simply forwards to create, with p1 as the scope and
     * p2 as the parameter holder.
     */
    override fun invoke(p1: KoinScope, p2: KoinParametersHolder): Any = create(p1, p2)
}
