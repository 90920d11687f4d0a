package app.homepager.di

import android.content.Context
import app.explore.ObserveIfExploreFeedIsEnabledUseCase
import app.homepager.HomePagerViewModel
import app.homepager.mapper.HomePagesMapper
import app.shared.SharedContract
import app.shared.SharedContractImpl
import com.norrivia.social.feature.app.homepager.prefs.SocialHomePagerPrefsManager
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The home tab's pager: its view model with its pages mapper, the explore feed flag, the stored
 * last page and the contract its pages share with it. It needs the LocalizationManager, the
 * social ConfigProvider and the SocialUserInteractor from the modules of their parts.
 */
val homePagerModule = module {
    single { SharedContractImpl() } bind SharedContract::class
    single {
        SocialHomePagerPrefsManager(
            androidContext().getSharedPreferences(SocialHomePagerPrefsManager.PREFS_NAME, Context.MODE_PRIVATE),
        )
    }
    factory { ObserveIfExploreFeedIsEnabledUseCase(get()) }
    factory { HomePagesMapper(get(), get()) }
    viewModel { HomePagerViewModel(get(), get(), get(), get(), get()) }
}
