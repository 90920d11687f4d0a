/*
 * Builds the match-stats Koin module: three stateless helpers become module-wide factories, while
 * the view model and analytics tracker are declared inside a scope keyed by the
 * ObraRiaStatsFragment type.
 */
package app.matchdetails.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL
import obraria.ObraRiaStatsFragment

internal object MatchStatsModuleDefinition {
	/**
	 * Receiver lambda for a Koin module block; applying it only adds these definitions to that
	 * module.
	 */
	val moduleDefinition: Module.() -> Unit = {
		scope(TypeQualifier(ObraRiaStatsFragment::class), scopeDefinition)
		factory(definition = MatchStatsDefinitions.localizationFactory)
		factory(definition = MatchStatsDefinitions.matchStatsServiceFactory)
		factory(definition = MatchStatsDefinitions.defaultFactory)
	}

	/**
	 * Tied to ObraRiaStatsFragment's scope, so the view model and tracker are not shared
	 * between fragments.
	 */
	val scopeDefinition: ScopeDSL.() -> Unit = {
		viewModel(definition = MatchStatsViewModelDefinition)
		scoped(definition = MatchStatsDefinitions.screenAnalyticsDefinition)
	}
}
