package app.features

import app.ellalix.EllaLixPresenterContract
import app.ellalix.EllaLixTicketsPresenter
import app.ellalix.mapper.EllaLixMapper
import com.norrivia.social.feature.app.common.ellalix.model.EllaLixArgsData
import localization.LocalizationManager
import org.koin.dsl.module

/**
 * The share-ticket sheet (SocialDialogScreenType.SHARE_TICKET: app.ellalix.EllaLixFragment,
 * SocialNavigator): its presenter, made for the sheet's [EllaLixArgsData] (app.ellalix.EllaLixDependencyFactory
 * asks for it), over the player's active and resulted ticket lists.
 */
val shareTicketModule = module {
    factory<EllaLixPresenterContract> { (args: EllaLixArgsData) ->
        EllaLixTicketsPresenter(args, EllaLixMapper(get<LocalizationManager>()), get(), get())
    }
}
