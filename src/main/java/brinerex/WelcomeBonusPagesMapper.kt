/*
 * Builds the welcome bonus dialog's pages from a list of bonuses. mapPages sorts each bonus into a
 * WelcomeBonusType, walks the types in their declared order and asks mapPage for one page per type
 * that has bonuses. Each page holds a description row, a usage title row, one usage item per bonus
 * from mapUsageItem, and a buttons row. Which items are open comes from the caller's set of ids,
 * so opening or folding an item means mapping all pages again.
 */
package brinerex

import adapter.AdapterItemWrapper
import android.content.res.Resources
import android.widget.ImageView
import app.bonus.models.BetBonusItem
import app.bonus.models.BingoBonus
import app.bonus.models.Bonus2
import app.bonus.models.CasinoBonus
import app.bonus.models.FreeSpinsBonus
import app.config.BonusConfig
import bonusmodel.WelcomeBonusButtonsViewModel
import bonusmodel.WelcomeBonusDescriptionViewModel
import bonusmodel.WelcomeBonusPageViewModel
import bonusmodel.WelcomeBonusUsageItemViewModel
import bonusmodel.WelcomeBonusUsageTitleViewModel
import com.norrivia.sport.R
import com.norrivia.user.feature.bonus.v3.welcome.adapter.WelcomeBonusListAdapter
import com.norrivia.user.feature.bonus.v3.welcome.adapter.WelcomeBonusPagerAdapter
import com.norrivia.user.feature.bonus.welcomebonusdialog.model.WelcomeBonusType

/**
 * The pages of the welcome bonus dialog from the welcome offer's bonuses (the user API's
 * getAvailableBonuses): one page for each [WelcomeBonusType] that some bonus is for (sports first),
 * each with its description, the usage title, one usage item a bonus (its name and award; opened,
 * what is to be wagered and its description) and the "More information" button of its offer.
 */
class WelcomeBonusPagesMapper(private val resources: Resources) {

    /** The pages of [bonuses], amounts in [config]'s format; the usage items of [expandedIds] are open. */
    fun mapPages(bonuses: List<Bonus2>, config: BonusConfig, expandedIds: Set<String>): List<AdapterItemWrapper> =
        WelcomeBonusType.entries.mapNotNull { type ->
            val ofType = bonuses.filter { welcomeBonusType(it) == type }
            // A type with no bonuses gets no page, so an empty bonus list yields an empty page
            // list.
            if (ofType.isEmpty()) {
                null
            } else {
                // The page's key is the type's name, so each type keeps the same adapter id every
                // time the pages are mapped again.
                AdapterItemWrapper(WelcomeBonusPagerAdapter.ViewType.PAGE, type.name, mapPage(type, ofType, config, expandedIds))
            }
        }

    private fun mapPage(
        type: WelcomeBonusType,
        bonuses: List<Bonus2>,
        config: BonusConfig,
        expandedIds: Set<String>,
    ): WelcomeBonusPageViewModel {
        val rows = buildList {
            add(
                AdapterItemWrapper(
                    WelcomeBonusListAdapter.ViewType.DESCRIPTION,
                    "description",
                    WelcomeBonusDescriptionViewModel(resources.getString(descriptionRes(type))),
                ),
            )
            add(
                AdapterItemWrapper(
                    WelcomeBonusListAdapter.ViewType.USAGE_TITLE,
                    "usageTitle",
                    WelcomeBonusUsageTitleViewModel(resources.getString(R.string.welcome_bonus_usage_title)),
                ),
            )
            // Only the last bonus has no divider: with three bonuses, indices 0 and 1 get one and
            // index 2 does not. The bonus id is both the row key and the expanded-state lookup, so
            // two bonuses with the same id open and fold together.
            bonuses.forEachIndexed { index, bonus ->
                add(
                    AdapterItemWrapper(
                        WelcomeBonusListAdapter.ViewType.USAGE_ITEM,
                        bonus.id,
                        mapUsageItem(type, bonus, config, bonus.id in expandedIds, showDivider = index < bonuses.lastIndex),
                    ),
                )
            }
            // The button's url is the first non-null infoUrl among this page's bonuses, in list
            // order; when none has one it stays null.
            add(
                AdapterItemWrapper(
                    WelcomeBonusListAdapter.ViewType.BUTTONS,
                    "buttons",
                    WelcomeBonusButtonsViewModel(
                        buttonText = resources.getString(R.string.welcome_bonus_more_information),
                        bonusType = type,
                        detailsUrl = bonuses.firstNotNullOfOrNull { it.infoUrl },
                    ),
                ),
            )
        }
        return WelcomeBonusPageViewModel(
            backgroundImage = null,
            imageScaleType = ImageView.ScaleType.CENTER_CROP,
            title = resources.getString(titleRes(type)),
            description = null,
            usageItems = rows,
        )
    }

    private fun mapUsageItem(
        type: WelcomeBonusType,
        bonus: Bonus2,
        config: BonusConfig,
        isExpanded: Boolean,
        showDivider: Boolean,
    ): WelcomeBonusUsageItemViewModel {
        // Free spins show a count through numberFormat inside a string resource, with no currency.
        // Every other bonus shows its value through moneyFormat, then a space, then the currency
        // code.
        val award = if (bonus is FreeSpinsBonus) {
            resources.getString(R.string.welcome_bonus_usage_free_spins, config.numberFormat.format(bonus.value))
        } else {
            "${config.moneyFormat.format(bonus.value)} ${config.currency}"
        }
        // A wagering bonus tells what is to be wagered before it turns into cash.
        val wagering = (bonus as? BetBonusItem)?.wageredTotal?.takeIf { it > 0.0 }?.let {
            // This line exists only for a BetBonusItem whose wageredTotal is above zero. Zero, a
            // negative or null total, or any other bonus type, leaves primaryText null.
            resources.getString(R.string.welcome_bonus_usage_wagering, "${config.moneyFormat.format(it)} ${config.currency}")
        }
        // Every item can be expanded, and it uses its page type's icon both in the row and beside
        // its description.
        return WelcomeBonusUsageItemViewModel(
            iconRes = iconRes(type),
            title = bonus.displayName,
            award = award,
            isExpandable = true,
            isExpanded = isExpanded,
            descriptionIconRes = iconRes(type),
            primaryText = wagering,
            secondaryText = bonus.description,
            conditions = null,
            showDivider = showDivider,
            id = bonus.id,
        )
    }

    /**
     * Casino, free spins and bingo bonuses go to the casino page. Any other Bonus2 subtype,
     * including one added later, falls through to sports.
     */
    private fun welcomeBonusType(bonus: Bonus2): WelcomeBonusType = when (bonus) {
        is CasinoBonus, is FreeSpinsBonus, is BingoBonus -> WelcomeBonusType.CASINO
        else -> WelcomeBonusType.SPORTS
    }

    /**
     * These mappings over the enum have no else branch. Adding a WelcomeBonusType stops
     * compilation until titleRes, descriptionRes and iconRes each handle it.
     */
    private fun titleRes(type: WelcomeBonusType): Int = when (type) {
        WelcomeBonusType.SPORTS -> R.string.welcome_bonus_page_title_sports
        WelcomeBonusType.CASINO -> R.string.welcome_bonus_page_title_casino
    }

    private fun descriptionRes(type: WelcomeBonusType): Int = when (type) {
        WelcomeBonusType.SPORTS -> R.string.welcome_bonus_page_description_sports
        WelcomeBonusType.CASINO -> R.string.welcome_bonus_page_description_casino
    }

    private fun iconRes(type: WelcomeBonusType): Int = when (type) {
        WelcomeBonusType.SPORTS -> R.drawable.ic_promo_bonus_sport_wagering
        WelcomeBonusType.CASINO -> R.drawable.ic_promo_bonus_casino
    }
}
