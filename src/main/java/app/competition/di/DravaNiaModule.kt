/*
 * Registers the three DravaNiaFactories definitions in a Koin scope keyed by DravaNiaFragment,
 * building BeanDefinitions directly instead of through the DSL helpers. Kind 1 runs against a
 * Module and opens that scope with dravaNiaBlock. Kind 0 then runs against the ScopeDSL and adds a
 * factory for the view model, plus scoped definitions for the use case and the strings.
 */
package app.competition.di

import dravania.DravaNiaFragment
import dravania.DravaNiaViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL
import strings.CompetitionDetailsStrings
import usecase.DravaNiaUseCase

// kind 0: definitions inside the fragment scope, 1: module declaring that scope
class DravaNiaModule(val kind: Int) : Function1<Any, Unit> {
	@OptIn(KoinInternalApi::class)
	override fun invoke(receiver: Any) {
		when (kind) {
			0 -> {
				val scopeDefinition = receiver as ScopeDSL
				val module = scopeDefinition.module
				// A factory definition builds a new view model on every lookup, while the two
				// scoped definitions below are built once per scope instance and then reused.
				val viewModelFactory = FactoryInstanceFactory(
					BeanDefinition(scopeDefinition.scopeQualifier, DravaNiaViewModel::class, null, DravaNiaFactories.viewModelDefinition, Kind.Factory, emptyList())
				)
				// Each definition is added to the module's index under its class and the scope
				// qualifier, which is how a get for that type finds it.
				module.indexPrimaryType(viewModelFactory)
				val useCaseFactory = ScopedInstanceFactory(
					BeanDefinition(scopeDefinition.scopeQualifier, DravaNiaUseCase::class, null, DravaNiaFactories.scopedArgsDefinition, Kind.Scoped, emptyList())
				)
				module.indexPrimaryType(useCaseFactory)
				val stringsFactory = ScopedInstanceFactory(
					BeanDefinition(scopeDefinition.scopeQualifier, CompetitionDetailsStrings::class, null, DravaNiaFactories.localizationDefinition, Kind.Scoped, emptyList())
				)
				module.indexPrimaryType(stringsFactory)
			}
			else -> {
				val builder = receiver as Module
				// The scope is keyed by the fragment class, so these definitions resolve only from
				// a DravaNiaFragment scope.
				builder.scope(TypeQualifier(DravaNiaFragment::class), dravaNiaBlock)
			}
		}
	}

	companion object {
		val dravaNiaBlock = DravaNiaModule(0)

		val scopedBlock = DravaNiaModule(1)
	}
}
