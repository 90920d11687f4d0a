/*
 * Registers twenty-nine dependency definitions with a Koin-style module builder, all declared
 * against the communities root scope qualifier. Five types are Kind.Singleton definitions:
 * LineupTableMapper, SocialVideoPreferencesManager, ChatPresenter, VideoStreamRepository and
 * SocialVideoStoreImpl. Each of these is also queued for eager creation when the builder's
 * createdAtStart flag is set. The other twenty-four are Kind.Factory definitions and are never
 * queued. Each definition gets a ChatMessageActions built from its own integer, and 0 through 28
 * each appear exactly once. Five implementations are also passed to SourceMetadata.bind together
 * with a contract type, so those implementation-to-interface pairings are set up only here.
 */
package app.social.di

import androidx.lifecycle.q0_2
import app.video.ChatPresenter
import app.video.VideoStreamRepository
import com.norrivia.social.data.data.video.data.prefs.SocialVideoPreferencesManager
import contract.ChatPresenterContract
import contract.VideoStreamRepositoryContract
import koindefinition.BeanDefinition
import koindefinition.ModuleDefinition
import koindsl.SourceMetadata
import koininstance.FactoryDefinition
import koininstance.SingletonFactory
import koinmodule.KoinModuleBuilder
import koinregistry.CommunitiesScope
import mapper.BasePurchaseView
import mapper.BonusInfoUiModel
import mapper.CasinoRestrictionsMapper
import mapper.CupRoundPosition
import mapper.FreeBetRestrictionsMapper
import mapper.GetEventStartTimeUseCase
import mapper.ImageSignatures
import mapper.LoadingStatusBinding
import mapper.MotionStateAction
import mapper.NbaLineupsTableMapper
import mapper.ObservableDebounceOperator
import mapper.ObservableMapOperator
import mapper.OutcomeLambda
import mapper.ResetAction
import mapper.SetPlaybackAction
import mapper.TournamentSectionData
import mapper.VideoCardMapper
import mapper.VideoCommentMapper
import mapper.VideoFeedMapper
import mapper.VideoHeaderMapper
import mapper.VideoReactionMapper
import mapper.VideoStatsMapper
import org.koin.core.definition.Kind
import provider.AllOnCourtFilterMapper
import provider.BonusIconIds
import provider.DefaultAllOnCourtFilterMapper
import provider.DefaultBonusIconIds
import store.SocialVideoStore
import store.SocialVideoStoreImpl
import videostream.api.LineupTableMapper

/**
 * As a Function1 over KoinModuleBuilder, the object itself can be passed wherever a
 * module-configuring lambda is expected. It holds no state, so each invocation on a builder
 * registers the same full set of definitions on it.
 */
object SocialDataModule : Function1<KoinModuleBuilder, Unit> {
    // Singletons are also queued for eager creation when the module is created at start.
    override operator fun invoke(module: KoinModuleBuilder) {
        // Every BeanDefinition below takes this same qualifier, so changing it moves all
        // twenty-nine definitions to another scope together.
        val scopeQualifier = CommunitiesScope.rootScopeQualifier
        // Read once and reused by all five singleton blocks; no factory block consults it.
        val createdAtStart = module.createdAtStart

        // Arguments follow Koin's BeanDefinition order: scope qualifier, primary type, a null
        // qualifier so the type is not named, the creation function, the kind, and an empty
        // secondary-type list. The trailing 0 is passed unchanged to every SingletonFactory and
        // FactoryDefinition here.
        val lineupTableMapperFactory = SingletonFactory(BeanDefinition(scopeQualifier, LineupTableMapper::class, null, ChatMessageActions(24), Kind.Singleton, emptyList()), 0)
        module.register(lineupTableMapperFactory)
        // Queueing happens only after register and only when createdAtStart is true, and it
        // receives the same factory object that was registered.
        if (createdAtStart) {
            module.addEagerInstance(lineupTableMapperFactory)
        }
        ModuleDefinition(module, lineupTableMapperFactory)

        // Same steps as the block above: register, queue eagerly if createdAtStart is set, then
        // wrap in ModuleDefinition. A new singleton following this pattern keeps the same order.
        val preferencesManagerFactory = SingletonFactory(BeanDefinition(scopeQualifier, SocialVideoPreferencesManager::class, null, ChatMessageActions(25), Kind.Singleton, emptyList()), 0)
        module.register(preferencesManagerFactory)
        if (createdAtStart) {
            module.addEagerInstance(preferencesManagerFactory)
        }
        ModuleDefinition(module, preferencesManagerFactory)

        // Registered under the concrete DefaultBonusIconIds class as Kind.Factory, so under Koin's
        // factory kind each resolution builds a new instance instead of sharing one.
        val bonusIconIdsFactory = FactoryDefinition(BeanDefinition(scopeQualifier, DefaultBonusIconIds::class, null, ChatMessageActions(10), Kind.Factory, emptyList()), 0)
        module.register(bonusIconIdsFactory)
        // The BeanDefinition's secondary-type list is empty, so BonusIconIds is linked to this
        // definition only through this bind call.
        SourceMetadata.bind(ModuleDefinition(module, bonusIconIdsFactory), BonusIconIds::class)

        // Same factory-plus-bind pattern as the bonus icon block, pairing
        // DefaultAllOnCourtFilterMapper with AllOnCourtFilterMapper.
        val allOnCourtFilterMapperFactory = FactoryDefinition(BeanDefinition(scopeQualifier, DefaultAllOnCourtFilterMapper::class, null, ChatMessageActions(16), Kind.Factory, emptyList()), 0)
        module.register(allOnCourtFilterMapperFactory)
        SourceMetadata.bind(ModuleDefinition(module, allOnCourtFilterMapperFactory), AllOnCourtFilterMapper::class)

        // ChatPresenter, VideoStreamRepository and SocialVideoStoreImpl repeat the singleton
        // steps. Before bind, each passes through q0_2.b instead of being wrapped directly in
        // ModuleDefinition.
        val chatPresenterFactory = SingletonFactory(BeanDefinition(scopeQualifier, ChatPresenter::class, null, ChatMessageActions(26), Kind.Singleton, emptyList()), 0)
        module.register(chatPresenterFactory)
        if (createdAtStart) {
            module.addEagerInstance(chatPresenterFactory)
        }
        SourceMetadata.bind(q0_2.b(module, chatPresenterFactory, "<this>"), ChatPresenterContract::class)

        val videoStreamRepositoryFactory = SingletonFactory(BeanDefinition(scopeQualifier, VideoStreamRepository::class, null, ChatMessageActions(27), Kind.Singleton, emptyList()), 0)
        module.register(videoStreamRepositoryFactory)
        if (createdAtStart) {
            module.addEagerInstance(videoStreamRepositoryFactory)
        }
        SourceMetadata.bind(q0_2.b(module, videoStreamRepositoryFactory, "<this>"), VideoStreamRepositoryContract::class)

        val socialVideoStoreFactory = SingletonFactory(BeanDefinition(scopeQualifier, SocialVideoStoreImpl::class, null, ChatMessageActions(28), Kind.Singleton, emptyList()), 0)
        module.register(socialVideoStoreFactory)
        if (createdAtStart) {
            module.addEagerInstance(socialVideoStoreFactory)
        }
        SourceMetadata.bind(q0_2.b(module, socialVideoStoreFactory, "<this>"), SocialVideoStore::class)

        // From here on, every block is a plain Kind.Factory with no contract binding: register,
        // then wrap in ModuleDefinition. None is queued eagerly, even when createdAtStart is true.
        val motionStateActionFactory = FactoryDefinition(BeanDefinition(scopeQualifier, MotionStateAction::class, null, ChatMessageActions(17), Kind.Factory, emptyList()), 0)
        module.register(motionStateActionFactory)
        ModuleDefinition(module, motionStateActionFactory)

        val basePurchaseViewFactory = FactoryDefinition(BeanDefinition(scopeQualifier, BasePurchaseView::class, null, ChatMessageActions(18), Kind.Factory, emptyList()), 0)
        module.register(basePurchaseViewFactory)
        ModuleDefinition(module, basePurchaseViewFactory)

        val tournamentSectionDataFactory = FactoryDefinition(BeanDefinition(scopeQualifier, TournamentSectionData::class, null, ChatMessageActions(19), Kind.Factory, emptyList()), 0)
        module.register(tournamentSectionDataFactory)
        ModuleDefinition(module, tournamentSectionDataFactory)

        val outcomeLambdaFactory = FactoryDefinition(BeanDefinition(scopeQualifier, OutcomeLambda::class, null, ChatMessageActions(20), Kind.Factory, emptyList()), 0)
        module.register(outcomeLambdaFactory)
        ModuleDefinition(module, outcomeLambdaFactory)

        // The variable name does not match the registered class; the type that gets registered
        // comes from NbaLineupsTableMapper in the BeanDefinition.
        val valreToTableMapperFactory = FactoryDefinition(BeanDefinition(scopeQualifier, NbaLineupsTableMapper::class, null, ChatMessageActions(21), Kind.Factory, emptyList()), 0)
        module.register(valreToTableMapperFactory)
        ModuleDefinition(module, valreToTableMapperFactory)

        val bonusInfoUiModelFactory = FactoryDefinition(BeanDefinition(scopeQualifier, BonusInfoUiModel::class, null, ChatMessageActions(22), Kind.Factory, emptyList()), 0)
        module.register(bonusInfoUiModelFactory)
        ModuleDefinition(module, bonusInfoUiModelFactory)

        val loadingStatusBindingFactory = FactoryDefinition(BeanDefinition(scopeQualifier, LoadingStatusBinding::class, null, ChatMessageActions(23), Kind.Factory, emptyList()), 0)
        module.register(loadingStatusBindingFactory)
        ModuleDefinition(module, loadingStatusBindingFactory)

        // The ChatMessageActions integers do not follow block order. This block starts a run at 0
        // that climbs to 15 by the end of the method and skips 10, which the DefaultBonusIconIds
        // block already used. That leaves 0 to 28 each used exactly once.
        val imageSignaturesFactory = FactoryDefinition(BeanDefinition(scopeQualifier, ImageSignatures::class, null, ChatMessageActions(0), Kind.Factory, emptyList()), 0)
        module.register(imageSignaturesFactory)
        ModuleDefinition(module, imageSignaturesFactory)

        val cupRoundPositionFactory = FactoryDefinition(BeanDefinition(scopeQualifier, CupRoundPosition::class, null, ChatMessageActions(1), Kind.Factory, emptyList()), 0)
        module.register(cupRoundPositionFactory)
        ModuleDefinition(module, cupRoundPositionFactory)

        val observableDebounceOperatorFactory = FactoryDefinition(BeanDefinition(scopeQualifier, ObservableDebounceOperator::class, null, ChatMessageActions(2), Kind.Factory, emptyList()), 0)
        module.register(observableDebounceOperatorFactory)
        ModuleDefinition(module, observableDebounceOperatorFactory)

        val videoCardMapperFactory = FactoryDefinition(BeanDefinition(scopeQualifier, VideoCardMapper::class, null, ChatMessageActions(3), Kind.Factory, emptyList()), 0)
        module.register(videoCardMapperFactory)
        ModuleDefinition(module, videoCardMapperFactory)

        val videoFeedMapperFactory = FactoryDefinition(BeanDefinition(scopeQualifier, VideoFeedMapper::class, null, ChatMessageActions(4), Kind.Factory, emptyList()), 0)
        module.register(videoFeedMapperFactory)
        ModuleDefinition(module, videoFeedMapperFactory)

        val getEventStartTimeUseCaseFactory = FactoryDefinition(BeanDefinition(scopeQualifier, GetEventStartTimeUseCase::class, null, ChatMessageActions(5), Kind.Factory, emptyList()), 0)
        module.register(getEventStartTimeUseCaseFactory)
        ModuleDefinition(module, getEventStartTimeUseCaseFactory)

        val setPlaybackActionFactory = FactoryDefinition(BeanDefinition(scopeQualifier, SetPlaybackAction::class, null, ChatMessageActions(6), Kind.Factory, emptyList()), 0)
        module.register(setPlaybackActionFactory)
        ModuleDefinition(module, setPlaybackActionFactory)

        val observableMapOperatorFactory = FactoryDefinition(BeanDefinition(scopeQualifier, ObservableMapOperator::class, null, ChatMessageActions(7), Kind.Factory, emptyList()), 0)
        module.register(observableMapOperatorFactory)
        ModuleDefinition(module, observableMapOperatorFactory)

        val resetActionFactory = FactoryDefinition(BeanDefinition(scopeQualifier, ResetAction::class, null, ChatMessageActions(8), Kind.Factory, emptyList()), 0)
        module.register(resetActionFactory)
        ModuleDefinition(module, resetActionFactory)

        val casinoRestrictionsMapperFactory = FactoryDefinition(BeanDefinition(scopeQualifier, CasinoRestrictionsMapper::class, null, ChatMessageActions(9), Kind.Factory, emptyList()), 0)
        module.register(casinoRestrictionsMapperFactory)
        ModuleDefinition(module, casinoRestrictionsMapperFactory)

        // The integer jumps from 9 in the block above to 11 here because 10 went to the
        // DefaultBonusIconIds block earlier.
        val freeBetRestrictionsMapperFactory = FactoryDefinition(BeanDefinition(scopeQualifier, FreeBetRestrictionsMapper::class, null, ChatMessageActions(11), Kind.Factory, emptyList()), 0)
        module.register(freeBetRestrictionsMapperFactory)
        ModuleDefinition(module, freeBetRestrictionsMapperFactory)

        val videoHeaderMapperFactory = FactoryDefinition(BeanDefinition(scopeQualifier, VideoHeaderMapper::class, null, ChatMessageActions(12), Kind.Factory, emptyList()), 0)
        module.register(videoHeaderMapperFactory)
        ModuleDefinition(module, videoHeaderMapperFactory)

        // The next call replaces the usual module.register and ModuleDefinition pair. It receives
        // the module and this factory twice each. Edits that assume every factory block contains a
        // direct module.register call must account for this block and the VideoReactionMapper
        // block.
        val videoStatsMapperFactory = FactoryDefinition(BeanDefinition(scopeQualifier, VideoStatsMapper::class, null, ChatMessageActions(13), Kind.Factory, emptyList()), 0)
        q0_2.w(module, videoStatsMapperFactory, module, videoStatsMapperFactory, "<this>")

        val videoCommentMapperFactory = FactoryDefinition(BeanDefinition(scopeQualifier, VideoCommentMapper::class, null, ChatMessageActions(14), Kind.Factory, emptyList()), 0)
        module.register(videoCommentMapperFactory)
        ModuleDefinition(module, videoCommentMapperFactory)

        // Last definition in the method. Like VideoStatsMapper, it goes through q0_2.w rather than
        // a direct register call, and nothing further is added to the module after it.
        val videoReactionMapperFactory = FactoryDefinition(BeanDefinition(scopeQualifier, VideoReactionMapper::class, null, ChatMessageActions(15), Kind.Factory, emptyList()), 0)
        q0_2.w(module, videoReactionMapperFactory, module, videoReactionMapperFactory, "<this>")
    }
}
