package app.features

import android.content.pm.PackageManager
import app.jalvedor.AppAvailabilityChecker
import appstore.AppStoreStandIn
import com.norrivia.core.model.AppType
import com.norrivia.core.model.AppTypeManager
import com.norrivia.sport.ui.talsario.TalsaRioPresenter
import config.StaticContentConfigProvider
import mapper.GamesPromoMapper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import resources.ResourceProvider

/**
 * The games-app promo (AppScreenType.GAMES_PROMO, AppNavigator's TalsaRioFragment): its presenter,
 * over the promo's mapper (its labels, styles and whether the brand's sport app is installed), the
 * static content config of the remote config (the promo images' base URL and language) and whether a
 * store serves the app (the app stores are a stand-in: stubs/appstore/AppStoreStandIn).
 */
val gamesPromoModule = module {
    factory {
        val context = androidContext()
        val installChecker = com.norrivia.core.model.AppInstallChecker { appType ->
            // The brand's other app is installed when the package manager knows its package.
            val packageName = when (appType) {
                AppType.SPORT -> context.packageName
                AppType.GAMES -> context.packageName + ".games"
            }
            try {
                context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
        TalsaRioPresenter(
            GamesPromoMapper(get(), ResourceProvider(context), AppTypeManager(installChecker)),
            StaticContentConfigProvider(get(), get()),
            AppAvailabilityChecker(AppStoreStandIn()),
        )
    }
}
