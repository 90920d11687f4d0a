package gambling

import app.config.AccountConfigProvider
import app.peltetro.HomePelteTroMapper
import app.peltetro.HomePelteTroViewModel
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.user.feature.peltetro.limitlist.models.LimitViewModelType
import com.norrivia.user.navigation.UserScreenType
import io.reactivex.rxjava3.core.Single
import localization.LocalizationManager

/** The responsible-gambling menu's screen: where its links and rows lead. */
interface ResponsibleGamblingMenuView {
    fun navigateTo(screen: NavigationKey, args: Any?)

    /** Opens the phone's dialler on [phoneNumber]. */
    fun dial(phoneNumber: String)
}

/**
 * The responsible-gambling menu (UserScreenType.RESPONSIBLE_GAMBLING, the settings'
 * SettingsUserScreenType.RESPONSIBLE_GAMBLING): its top ([HomePelteTroViewModel], the help text
 * with the help website and phone) from the account config, and a row for each kind of limit,
 * which opens that kind's limit list (UserScreenType.LIMIT_LIST).
 */
class ResponsibleGamblingMenuPresenter(
    val localizationManager: LocalizationManager,
    private val mapper: HomePelteTroMapper,
    private val configProvider: AccountConfigProvider,
) {
    /** The menu's screen while it is shown. */
    var view: ResponsibleGamblingMenuView? = null

    /** One row of the menu: its title and the kind of limit it opens. */
    data class LimitRow(val title: CharSequence, val type: LimitViewModelType)

    fun loadHeader(): Single<HomePelteTroViewModel> = configProvider.observeBonusConfig().firstOrError().map(mapper::map)

    /** The menu's limit rows: deposit, wagering, loss and session limits. */
    fun limitRows(): List<LimitRow> = LimitViewModelType.entries.map { type ->
        LimitRow(localizationManager.getString("label_responsible_game_option_${type.name.lowercase()}_limits_title"), type)
    }

    fun onLimitRowClicked(row: LimitRow) {
        view?.navigateTo(UserScreenType.LIMIT_LIST, row.type)
    }

    /** The help website of the header was tapped: it opens in the app's browser. */
    fun onWebsiteClicked(header: HomePelteTroViewModel) {
        if (header.webArgsData.url.isNotBlank()) view?.navigateTo(com.norrivia.core.navigation.CoreUiScreenType.BROWSER, header.webArgsData)
    }

    /** The help phone of the header was tapped: the dialler opens on it. */
    fun onPhoneClicked(header: HomePelteTroViewModel) {
        view?.dial(header.phoneNumberArgsData.phoneNumber)
    }
}
