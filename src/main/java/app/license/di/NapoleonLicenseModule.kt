package app.license.di

import app.api.UserApi
import app.license.data.NapoleonLicenseRepository
import app.license.mapper.LicenseItemsMapper
import app.license.mapper.LicenseScreenMapper
import app.license.rest.NapoleonLicenseRestSource
import app.license.rest.UserApiProvider
import app.license.usecase.GetNapoleonLicensesUseCase
import app.license.usecase.UpdateNapoleonLicensesUseCase
import app.ui.text.NapoleonLicensePresenter
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenceArgsData
import licensemapper.NapoleonLicenseMapper
import org.koin.dsl.module

/**
 * The licence screen of the NAPOLEON country (napoleon.NapoleonLicenseDialogFragment): its
 * presenter, made with the screen's [NapoleonLicenceArgsData] as parameter, and what it needs. It
 * reads the LocalizationManager, the UserApi and the AccountConfigProvider (a ConfigStore) of the
 * app's modules.
 */
val napoleonLicenseModule = module {
    single { NapoleonLicenseRepository(NapoleonLicenseRestSource(UserApiProvider { get<UserApi>() })) }
    factory { GetNapoleonLicensesUseCase(get()) }
    factory { UpdateNapoleonLicensesUseCase(get()) }
    factory { LicenseScreenMapper(get()) }
    factory { NapoleonLicenseMapper(get()) }
    factory { LicenseItemsMapper(get(), get()) }
    factory { (args: NapoleonLicenceArgsData) ->
        NapoleonLicensePresenter(args, get(), get(), get(), get(), get())
    }
}
