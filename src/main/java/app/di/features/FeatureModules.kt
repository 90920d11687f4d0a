package app.di.features

import app.config4.AppConfig3
import app.di.WireConverterFactory
import article.network.ArticleApi
import article.network.ArticleRepository
import article.network.LanguageInterceptor
import com.norrivia.social.data.ArticleCategories
import com.norrivia.social.data.ArticleMatches
import news.repository.NewsRepositoryImpl
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import social.articles.NewsRepository
import remote.config.domain.GetFirstRemoteConfigUseCase
import remote.config.domain.ObserveRemoteConfigRxUseCase
import remote.config.domain.ObserveRemoteConfigUseCase
import remoteconfig.RemoteConfigLoader
import remoteconfig.RemoteConfigSettings

/**
 * Data of the app's start: where the remote config is asked for (its settings) and its loader,
 * which starts with Koin, so the config is on its way while the splash shows. (What the splash
 * remembers between starts is in app.main.appMainModule.)
 */
val featureDataModule = module {
    single { RemoteConfigSettings(androidContext()) }
    single(createdAtStart = true) {
        RemoteConfigLoader(get(), get(), get(), get()).also { it.start() }
    }

    // The public articles of the news screens (articles/public/, protobuf bodies), at the base URL
    // of the remote-config service like the environment's other services, in the build's language.
    single<ArticleApi> {
        Retrofit.Builder()
            .baseUrl(get<RemoteConfigSettings>().current.baseUrl)
            .client(
                get<OkHttpClient>().newBuilder()
                    .addInterceptor(LanguageInterceptor(get<AppConfig3>().countryCode))
                    .build(),
            )
            .addConverterFactory(WireConverterFactory.create())
            .build()
            .create(ArticleApi::class.java)
    }
    single { NewsRepositoryImpl(get(), get<AppConfig3>().countryCode) } bind NewsRepository::class
    // The categories and matches of the articles, as ArticleApi gives them.
    single<ArticleRepository> {
        val articleApi = get<ArticleApi>()
        object : ArticleRepository {
            override suspend fun getArticleCategories(): ArticleCategories = articleApi.getArticleCategories()

            override suspend fun getArticleMatches(): ArticleMatches = articleApi.getArticleMatches()
        }
    }
}

/** Use cases of the app's start: the remote config. */
val featureDomainModule = module {
    factory { ObserveRemoteConfigUseCase(get()) }
    factory { ObserveRemoteConfigRxUseCase(get()) }
    factory { GetFirstRemoteConfigUseCase(get()) }
}
