/*
 * Koin module initializer that registers CommunitiesViewModel and CommunitiesFormatter as factory
 * definitions under CommunitiesScope.rootQualifier. Neither definition has a name or secondary
 * types, and each hands creation to a ModuleDefinitionFunction instance, VIEW_MODEL or FACTORY,
 * which builds the object from the scope on request. Kind.Factory means the container makes a new
 * instance for each request instead of sharing one.
 */
package communities

import com.norrivia.social.feature.app.inbox.communities.CommunitiesViewModel
import di.definition.BeanDefinition
import di.factory.FactoryDefinition
import di.module.KoinModuleBuilder
import di.registry.CommunitiesScope
import formatter.CommunitiesFormatter
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.Kind

class CommunitiesModuleInit(arity: Int) : Lambda<Unit>(arity), Function1<KoinModuleBuilder, Unit> {

    override fun invoke(module: KoinModuleBuilder) {
        module.add<CommunitiesViewModel>(FactoryDefinition(definition = BeanDefinition<CommunitiesViewModel>(
            qualifier = CommunitiesScope.rootQualifier,
            type = CommunitiesViewModel::class,
            name = null,
            definition = ModuleDefinitionFunction.VIEW_MODEL,
            kind = Kind.Factory,
            secondaryTypes = emptyList()), 0))
        module.add<CommunitiesFormatter>(FactoryDefinition(definition = BeanDefinition<CommunitiesFormatter>(
            qualifier = CommunitiesScope.rootQualifier,
            type = CommunitiesFormatter::class,
            name = null,
            definition = ModuleDefinitionFunction.FACTORY,
            kind = Kind.Factory,
            secondaryTypes = emptyList()), 0))
    }

    companion object {
        /**
         * Shared instance; arity 1 matches the single KoinModuleBuilder argument of invoke.
         */
        @JvmField
        val DEFAULT: CommunitiesModuleInit = CommunitiesModuleInit(1)
    }
}
