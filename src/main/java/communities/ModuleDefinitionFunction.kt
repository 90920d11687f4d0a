/*
 * Creates instances for the communities module, with one class acting as two creation functions
 * chosen by kind. Kind 0 builds a CommunitiesViewModel from six dependencies looked up in the
 * scope. Any other kind builds a CommunitiesFormatter from a LocalizationManager. The parameters
 * holder is never read, so every input comes from the scope, and each lookup passes no qualifier,
 * so each dependency must resolve there unqualified.
 */
package communities

import challenge.repository.ChallengeRepository
import challenge.repository.ChallengeRulesRepository
import challenge.repository.ChallengeStatsRepository
import challenge.source.ChallengeSource
import com.norrivia.social.feature.app.inbox.communities.CommunitiesViewModel
import social.ConfigProvider
import di.parameters.KoinParametersHolder
import di.scope.KoinScope
import formatter.CommunitiesFormatter
import kotlin.jvm.internal.Lambda
import localization.LocalizationManager

/**
 * Arity 2 matches the scope and parameters arguments of invoke.
 */
class ModuleDefinitionFunction(val kind: Int) : Lambda<Any>(2), Function2<KoinScope, KoinParametersHolder, Any> {

    override fun invoke(scope: KoinScope, params: KoinParametersHolder): Any = when (kind) {
        0 ->  CommunitiesViewModel(
            challengeRepository = scope.get<ChallengeRepository>(qualifier = null, clazz = ChallengeRepository::class, parameters = null),
            communitiesFormatter = scope.get<CommunitiesFormatter>(qualifier = null, clazz = CommunitiesFormatter::class, parameters = null),
            configRepository = scope.get<ConfigProvider>(qualifier = null, clazz = ConfigProvider::class, parameters = null),
            challengeSource = scope.get<ChallengeSource>(qualifier = null, clazz = ChallengeSource::class, parameters = null),
            challengeStatsRepository = scope.get<ChallengeStatsRepository>(qualifier = null, clazz = ChallengeStatsRepository::class, parameters = null),
            challengeRulesRepository = scope.get<ChallengeRulesRepository>(qualifier = null, clazz = ChallengeRulesRepository::class, parameters = null))

        else -> CommunitiesFormatter(localizationManager = scope.get<LocalizationManager>(qualifier = null, clazz = LocalizationManager::class, parameters = null))

    }

    companion object {
        /**
         * Kinds 0 and 1 are the only values created here; kind 1 reaches the else branch.
         */
        @JvmField
        val VIEW_MODEL: ModuleDefinitionFunction = ModuleDefinitionFunction(0)
        @JvmField
        val FACTORY: ModuleDefinitionFunction = ModuleDefinitionFunction(1)
    }
}
