package app.features

import android.content.Context
import app.survey.SurveyManager
import appinit.ForegroundLifecycleDispatcher
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import surveyconfig.SurveyConfigProviderImpl
import surveyrest.SurveyRestManager
import surveystorage.CompletedSurveysLocalSource
import surveystorage.SharedPrefsCompletedSurveysSource
import useraccount.AndroidUserAccountManager

/**
 * The survey manager (app.survey.SurveyManager, a single as in app/di5's module) and what it runs on:
 * the survey back end's client settings, the config that the app's config store gives, the completed
 * surveys kept on the device and the session's user (AndroidUserAccountManager, sessionKeeperModule).
 * The manager is a lifecycle component: it runs while the app is in the foreground, started and
 * stopped by its own ForegroundLifecycleDispatcher, made when Koin starts.
 */
val surveyModule = module {
    single { SurveyRestManager() }
    single { SurveyConfigProviderImpl(get()) }
    single {
        SharedPrefsCompletedSurveysSource(
            androidContext().getSharedPreferences(SharedPrefsCompletedSurveysSource.PREFERENCES_NAME, Context.MODE_PRIVATE),
        )
    } bind CompletedSurveysLocalSource::class
    single {
        SurveyManager(
            restManager = get(),
            configProvider = get<SurveyConfigProviderImpl>(),
            surveyUserProvider = get<AndroidUserAccountManager>(),
            completedSurveysLocalSource = get<SharedPrefsCompletedSurveysSource>(),
        )
    }
    // The survey sheet (SurveyDialogScreenType.SURVEY, app.navigation.SurveyNavigator): its questions from the
    // survey service and its view model, made with the sheet's SurveyPagerArgsData.
    factory { survey.SurveyDetailsSource(get(), get()) }
    viewModel { params -> app.bottomsheet.SurveySheetViewModel(params.get(), get(), get()) }
    single { surveynavigation.SurveyScreenFactory() }
    single { surveyanalytics.AnalyticsLogger() }
    single { app.navigation.SurveyNavigator(get(), get(), get()) }
    single(named("surveyLifecycle"), createdAtStart = true) {
        val koin = getKoin()
        ForegroundLifecycleDispatcher(androidApplication()) { listOf(koin.get<SurveyManager>()) }
    }
}
