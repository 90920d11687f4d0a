/*
 * Registers Koin bindings: one shared ApiConfigRepository, also bound as ApiConfigSource, and one
 * shared AdditionalDetailsUiModel, also bound as SelectionStore. SelectionHolder and
 * SelectionCombiner are factories, so each request gets a new instance.
 */
package di2

import apiconfig.ApiConfigRepository
import apiconfig.ApiConfigSource
import config.ConfigReader
import config.ConfigSource
import app.jalvedor.HttpClientsProvider
import org.koin.core.module.Module
import org.koin.dsl.bind
import selection.AdditionalDetailsUiModel
import selectioncombiner.SelectionCombiner
import selectionholder.SelectionHolder
import selectionstore.SelectionStore

val AppModule: Module.() -> Unit = {
    single<ApiConfigRepository> { ApiConfigRepository(get<HttpClientsProvider>().apiHttpClient, get<ConfigReader>().featureFlagState) }
        .bind<ApiConfigSource>()

    single<AdditionalDetailsUiModel> { AdditionalDetailsUiModel(get<ApiConfigSource>(), get<SelectionHolder>()) }
        .bind<SelectionStore>()

    factory<SelectionHolder> { SelectionHolder() }

    factory<SelectionCombiner> {
        SelectionCombiner(get(), get<ConfigReader>(), get<ConfigSource>())
    }
}
