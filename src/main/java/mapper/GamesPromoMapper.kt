package mapper

import android.text.SpannableStringBuilder
import app.config.StaticContentConfig
import app.offer.odds.OfferUiUtils
import app.ui.span.SpanStyleData
import com.norrivia.core.model.AppType
import com.norrivia.core.model.AppTypeManager
import com.norrivia.sport.ui.talsario.ScreenState
import com.norrivia.sport.ui.talsario.TalsaRioState
import localization.LocalizationManager
import resources.ResourceProvider
import talsario.TalsaRioDescriptionViewModel
import talsario.TalsaRioFeatureViewModel
import talsario.TalsaRioHeaderViewModel

/**
 * Builds the games-app promo screen (≈TalsaRio) from the static content config: its labels
 * ([localize]), the styles of the description's highlighted parts ([resourceProvider]) and the
 * promo images under "<imagesBaseUrl>promo/<languageCode>/". [appTypeManager] tells whether the
 * sport app is installed (then the header has no lander button).
 */
class GamesPromoMapper(
    private val localizationManager: LocalizationManager,
    val resourceProvider: ResourceProvider,
    val appTypeManager: AppTypeManager,
) {

    /** The label of [key] as plain text. */
    fun localize(key: String): String = localizationManager.getString(key)

    /**
     * The screen for [config]; the store button shows when [isAvailableOnStore] (the stores serve
     * the app).
     */
    fun map(config: StaticContentConfig, isAvailableOnStore: Boolean): TalsaRioState {
        val isInstalled = appTypeManager.installChecker.isAppInstalled(AppType.SPORT)
        val imagesUrl = "${config.imagesBaseUrl}promo/${config.languageCode}/"
        val header = TalsaRioHeaderViewModel(
            localize("label_games_first_time_top"),
            localize("label_games_first_time_top"),
            isAvailableOnStore,
            if (isInstalled) null else landerButtonLabel(),
            localize("label_games_minimum_android_version"),
            imagesUrl + "games_promo_device_android.png",
        )
        val description = SpannableStringBuilder(localize("label_games_first_time_description_full"))
        val styles = (1..3).map { index ->
            SpanStyleData(
                localize("label_games_first_time_description_param_$index"),
                resourceProvider.getBoldTypeface(),
                resourceProvider.getColorAttr(HIGHLIGHT_COLOR_ATTR),
            )
        }
        OfferUiUtils.applyStyles(description, *styles.toTypedArray())
        val features = (1..3).map { index ->
            TalsaRioFeatureViewModel(
                imageUrl = imagesUrl + "games_promo_app_feature_0$index.png",
                text = localize("label_games_feature_$index"),
            )
        }
        return ScreenState(
            header,
            TalsaRioDescriptionViewModel(description, localize("label_games_first_time_superfeatures")),
            features[0],
            features[1],
            features[2],
        )
    }

    /** The label of the header's button that opens the app's lander (shown while it is not installed). */
    fun landerButtonLabel(): CharSequence = localize("label_games_first_time_button")

    private companion object {
        /** The theme colour of the description's highlighted parts. */
        const val HIGHLIGHT_COLOR_ATTR = 2130970916
    }
}
