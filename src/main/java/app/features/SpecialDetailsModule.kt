package app.features

import android.os.Bundle
import app.bets.groups.SpecialDetailsViewModel
import app.bets.groups.SpecialsNavigator
import app.config2.FeatureFlagStore
import app.jalvedor.JalvedorProvider
import com.launchdarkly.sdk.android.T_2
import com.norrivia.offer.feature.specials.details.model.SpecialDetailsArgsData
import com.norrivia.sport.jalvedor.JalveDorManager
import offer.ixtavo.IxtaVoRepository
import offers.merge.OfferDependencies
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import specialdetails.mapper.SpecialDetailsExpandedBetGroupsMapper
import specialdetails.mapper.SpecialDetailsHeaderMapper
import specialdetails.mapper.SpecialDetailsMapper

/**
 * A special's details (app.bets.groups, OfferScreenType.SPECIAL_LIST with a SpecialDetailsArgsData):
 * its navigator, and its view model, made for the screen's arguments bundle (the args under
 * T_2.ARGS_KEY) over the daily specials' repository (IxtaVoRepository), the offer feature flags
 * (app.config2.FeatureFlagStore) and the jalvedor (≈betslip).
 */
val specialDetailsModule = module {
    single { SpecialsNavigator(get()) }
    factory { SpecialDetailsMapper(get()) }
    factory { SpecialDetailsHeaderMapper(get()) }
    factory { SpecialDetailsExpandedBetGroupsMapper() }
    viewModel { params ->
        val bundle = params.get<Bundle>()
        @Suppress("DEPRECATION")
        val argsData = bundle.getParcelable<SpecialDetailsArgsData>(T_2.ARGS_KEY)
            ?: error("Special details args missing.")
        val featureFlagStore = getOrNull<FeatureFlagStore>()
            ?: FeatureFlagStore(get(), get(), get(), get(), get(), get(), get())
        SpecialDetailsViewModel(
            argsData,
            OfferDependencies(
                get<IxtaVoRepository>(),
                featureFlagStore,
                SpecialDetailsJalvedorProvider(get(), get()),
            ),
            get(),
            get(),
            get(),
        )
    }
}

/**
 * The jalvedor (≈betslip) as a special's details use it: the picks through the [JalveDorManager]
 * (JalvedorProvider), and the offer's odds added by id through the offer's own provider.
 */
private class SpecialDetailsJalvedorProvider(
    jalvedorManager: JalveDorManager,
    private val offerProvider: app.offer.OfferJalvedorProvider,
) : JalvedorProvider(jalvedorManager), app.offer.OfferJalvedorProvider by offerProvider
