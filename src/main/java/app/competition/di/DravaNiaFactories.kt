/*
 * Builds the objects for one Koin fragment scope: each instance is a (Scope, ParametersHolder)
 * function, and kind picks whether it builds the view model, the use case or the strings. The view
 * model branch reads DravaNiaArgsData from the fragment passed as parameter 0, so the use case and
 * the view model get the same data.
 */
package app.competition.di

import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import competitiondata.DravaNiaRepository
import dravania.DravaNiaFragment
import dravania.DravaNiaViewModel
import localization.LocalizationManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import strings.CompetitionDetailsStrings
import usecase.DravaNiaUseCase

// kind 0: view model, 1: scoped use case, 2: scoped strings
class DravaNiaFactories(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
	override fun invoke(scope: Scope, args: ParametersHolder): Any = when (kind) {
		0 -> {
			val fragment = args.elementAt<DravaNiaFragment>(0, DravaNiaFragment::class)
			// A missing bundle and a missing "args_data" entry both fail with the same error, so
			// the fragment must carry that parcelable before the view model is resolved.
			val bundle = fragment.arguments ?: error("Fragment args missing.")
			val data = bundle.getParcelable<DravaNiaArgsData>("args_data") ?: error("Fragment args missing.")
			// The use case is registered as scoped, so these parameters are used only when the use
			// case is first built in this scope.
			val useCase = scope.get<DravaNiaUseCase>(parameters = { parametersOf(data) })
			val strings = scope.get<CompetitionDetailsStrings>()
			DravaNiaViewModel(useCase, strings, data)
		}
		1 -> {
			val data = args.elementAt<DravaNiaArgsData>(0, DravaNiaArgsData::class)
			val repository = scope.get<DravaNiaRepository>()
			DravaNiaUseCase(repository, data)
		}
		else -> {
			val localizationManager = scope.get<LocalizationManager>()
			CompetitionDetailsStrings(localizationManager)
		}
	}

	companion object {
		val viewModelDefinition = DravaNiaFactories(0)

		val scopedArgsDefinition = DravaNiaFactories(1)

		val localizationDefinition = DravaNiaFactories(2)
	}
}
