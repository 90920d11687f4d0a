package app.matchdetails.di

import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData
import language.LanguageManager
import sportradarmapper.ObraRiaStatsMapper as MatchStatsLocalizationFactory
import sportradarmapper.ObraRiaScreenOpenDataMapper as MatchStatsMapper
import org.koin.core.definition.Definition
import obraria.ObraRiaStatsFragment
import obraria.ObraRiaStatsViewModel
import sportradardomain.ObserveObraRiaUrlUseCase as MatchStatsServiceFactory
import theme.ThemeProvider

/**
 * Must be requested with the fragment as first parameter. Its "args_data" argument must hold
 * MatchStatsArgsData.ObraRia, else creation fails with IllegalStateException.
 */
internal val MatchStatsViewModelDefinition: Definition<ObraRiaStatsViewModel> = { (fragment: ObraRiaStatsFragment) ->

	val argsData = fragment.arguments?.getParcelable<MatchStatsArgsData.ObraRia>("args_data")
		?: error("Fragment args missing.")

	ObraRiaStatsViewModel(
		argsData,
		get<ThemeProvider>(),
		get<LanguageManager>(),
		get<MatchStatsLocalizationFactory>(),
		get<MatchStatsMapper>(),
		get<MatchStatsServiceFactory>(),
	)
}
