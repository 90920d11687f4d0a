/*
 * Maps several kinds of upstream values into pager, license, account and indexed states, and emits
 * the result to a downstream collector. One collector class serves every mapping: kind picks the
 * branch in emit, and source holds that branch's helper object (view model, mapper, presenter or
 * counter), so each branch casts both value and source to the types it expects. Kind 5 tags each
 * value with a running index. Any kind above 5, including the 6 set by the secondary constructor,
 * reads the value as a subscriber count and emits SharingCommand.START once.
 */
package app.user.hub

import accountmapper.AccountMapper
import accountstate.AccountUiState
import accountui.AccountMapperInput
import accountui.ReferralHeaderInput
import accountui.ReferralHeaderUiState
import accountui.ReferralInput
import accountui.ReferralUiState
import accountui.TermsInput
import accountui.TermsUiState
import app.bonus.models.BonusesCount
import app.bonus3.BonusPage
import app.bonus3.BonusPagerMapperInputModel
import com.norrivia.core.model.CountryType
import com.norrivia.user.R
import com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenseItemUiType
import com.norrivia.user.feature.promotions.model.PromotionsAndBonusesArgsData
import com.norrivia.user.feature.promotions.pager.model.PromotionsAndBonusesPageType
import com.norrivia.user.navigation.UserScreenType
import config.RemoteFeatureConfig
import app.config2.CountryConfigStore
import listutils.indexOfFirstOrNull
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import licensemapper.LicenseItemsMapper
import licenseui.LicenseEvent
import licenseui.LicenseEventResult
import licenseui.LicenseItem
import notificationdata.NotificationsInput
import notificationhub.NotificationsHubPresenter
import notificationtabs.NotificationItem
import notificationtabs.NotificationsHubMapperInput
import notificationtabs.NotificationsTab
import notificationtabs.SupersocialItem
import pager.PagerUiState
import promotions.PromotionsPagerPresenter
import promotiontabs.PromotionsPagerInput
import promotiontabs.TabItem
import app.user.UserState
import util.valueIf

/**
 * The runtime type of source must match kind, or the cast in emit throws ClassCastException;
 * upstream receives every mapped result.
 */
class HubContentFlow(
    val upstream: FlowCollector<Any?>,
    val source: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Uses kind 6, which falls into the else branch of emit, so this form only drives
     * startSharingIfNeeded with the shared started flag.
     */
    constructor(started: Ref.BooleanRef, upstream: FlowCollector<Any?>) : this(upstream, started, 6)

    // Emits START once, on the first positive subscription count.
    suspend fun startSharingIfNeeded(count: Int) {
        // Counts of zero or less never start sharing; for example, count 0 returns at once and
        // count 1 goes on.
        if (count <= 0) return
        // Throws ClassCastException unless source is a Ref.BooleanRef, so only the flag-holding
        // form can call this.
        val started = source as Ref.BooleanRef
        // The flag is never reset here, so START goes out at most once per BooleanRef, even if the
        // count later drops to 0 and rises again.
        if (started.element) return
        // The flag is set before the suspending emit, so a call made while that emit is suspended
        // already sees true.
        started.element = true
        upstream.emit(SharingCommand.START)
    }

    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                // The value must be a Pair of the guest flag and the bonuses count.
                val (isUserGuest, userBonusesCount) = value as Pair<Boolean, BonusesCount>
                val viewModel = source as BonusPagerViewModel
                val mapper = viewModel.pagerMapper
                val type = (viewModel.countryConfig as CountryConfigStore).getCountry()
                val argsData = viewModel.argsData
                val input = BonusPagerMapperInputModel(
                    isUserGuest = isUserGuest,
                    countryType = type,
                    activeBonusesCount = userBonusesCount.activeBonusesCount,
                    historyBonusesCount = userBonusesCount.historyBonusesCount,
                    argsData = argsData
                )
                // The conditions pick the pages: a guest gets only the offers page; a non-guest in
                // NAPOLEON gets offers and license (2 pages); any other non-guest gets offers,
                // active and history (3 pages).
                val pages = listOfNotNull(
                    BonusPage(
                        title = mapper.text("martech.hub.nav.tab_offers"),
                        screenType = UserScreenType.BONUS_PAGE,
                        argsData = PromotionsAndBonusesArgsData(PromotionsAndBonusesPageType.AVAILABLE_PROMOTION)
                    ),
                    valueIf({ mapper.createLicensePage() }, !isUserGuest && type == CountryType.NAPOLEON),
                    valueIf({ mapper.createActiveBonusesPage(input) }, !isUserGuest && type != CountryType.NAPOLEON),
                    valueIf({ mapper.createBonusesHistoryPage(input) }, !isUserGuest && type != CountryType.NAPOLEON)
                )
                // If no page has the requested argsData, the first page is selected; for example,
                // a guest asking for history lands on offers at index 0.
                val currentPageIndex = pages.indexOfFirstOrNull {
                    it.argsData == argsData
                } ?: 0
                upstream.emit(PagerUiState(pages, currentPageIndex))
            }
            1 -> {
                val input = value as LicenseEvent
                val mapper = source as LicenseItemsMapper
                // A null filter type keeps every item; otherwise only items of that type pass.
                val uiTypeFilter = input.filter.type
                val items = input.items
                    .filter { uiTypeFilter == null || it.type == uiTypeFilter }
                    .map { licenseItem ->
                        val uiType = when (licenseItem.type) {
                            NapoleonLicenseType.SPORTS -> NapoleonLicenseItemUiType.SPORTS
                            NapoleonLicenseType.CASINO -> NapoleonLicenseItemUiType.CASINO
                            NapoleonLicenseType.DICE -> NapoleonLicenseItemUiType.DICE
                        }
                        // The checked state comes from the current selection, not from the item
                        // itself.
                        val isChecked = uiType in input.selection.items
                        val titleContext = when (uiType) {
                            NapoleonLicenseItemUiType.SPORTS -> mapper.text("label_license_preferences_sports")
                            NapoleonLicenseItemUiType.CASINO -> mapper.text("label_license_preferences_casino")
                            NapoleonLicenseItemUiType.DICE -> mapper.text("label_license_preferences_dice")
                        }
                        val toggleContentDescriptionTrue = mapper.label("label_license_preferences_switch_positive")
                        val toggleContentDescriptionFalse = mapper.label("label_license_preferences_switch_negative")
                        val isEnabledState = licenseItem.enabled
                        // The warning subtitle is produced only for disabled items.
                        val warningText = valueIf({ mapper.subtitle(uiType) }, !isEnabledState)
                        LicenseItem(
                            type = uiType,
                            title = titleContext,
                            toggleContentDescriptionTrue = toggleContentDescriptionTrue,
                            toggleContentDescriptionFalse = toggleContentDescriptionFalse,
                            isChecked = isChecked,
                            isEnabled = isEnabledState,
                            warningText = warningText,
                            alpha = if (isEnabledState) 1f else 0.3f
                        )
                    }
                upstream.emit(LicenseEventResult(items))
            }
            2 -> {
                val notificationsInput = value as NotificationsInput
                val hub = source as NotificationsHubPresenter
                val mapper = hub.mapper
                // Combines the presenter's argsData with the tab counts so each tab can test
                // whether it is the requested one.
                val input = NotificationsHubMapperInput(hub.argsData, notificationsInput)
                // The tab order is fixed, with messages at index 0 and social at index 1.
                val items = listOf<NotificationsTab>(
                    NotificationItem(title = mapper.tabTitle(notificationsInput.messages, "account.notifications.messages")),
                    SupersocialItem(title = mapper.tabTitle(notificationsInput.social, "account.notifications.supersocial"))
                )
                // Unlike kinds 0 and 3, there is no fallback, so selectedIndex stays null when
                // neither tab matches.
                val selectedIndex = items.indexOfFirstOrNull { it.matches(input) }
                upstream.emit(PagerUiState(items, selectedIndex))
            }
            3 -> {
                val userState = value as UserState
                val hub = source as PromotionsPagerPresenter
                val mapper = hub.mapper
                val userName = userState.name()
                val input = PromotionsPagerInput(userName, hub.argsData)
                // A null userName leaves only the offers tab; a non-null one adds in-progress,
                // bonuses and history, giving 4 tabs.
                val items = listOfNotNull(
                    TabItem(
                        title = mapper.text("martech.hub.nav.tab_offers"),
                        type = PromotionsAndBonusesArgsData(PromotionsAndBonusesPageType.AVAILABLE_PROMOTION),
                        name = userName
                    ),
                    userName?.let {
                        TabItem(
                            title = mapper.text("martech.hub.nav.tab_in-progress"),
                            type = PromotionsAndBonusesArgsData(PromotionsAndBonusesPageType.ACTIVE_PROMOTION),
                            name = userName
                        )
                    },
                    userName?.let {
                        TabItem(
                            title = mapper.text("martech.hub.nav.tab_bonuses"),
                            type = PromotionsAndBonusesArgsData(PromotionsAndBonusesPageType.BONUSES),
                            name = userName
                        )
                    },
                    userName?.let {
                        TabItem(
                            title = mapper.text("martech.hub.nav.tab_history"),
                            type = PromotionsAndBonusesArgsData(PromotionsAndBonusesPageType.HISTORY),
                            name = userName
                        )
                    }
                )
                // Selects the tab whose type matches the requested argsData, or index 0 when none
                // match.
                val currentIndex = items.indexOfFirstOrNull { it.matches(input.argsData) } ?: 0
                upstream.emit(PagerUiState(items, currentIndex))
            }
            4 -> {
                val input = value as AccountMapperInput
                val accountMapper = source as AccountMapper
                val referral = input.referral
                // Terms count as missing when the referral has no recorded terms acceptance.
                val isTermsMissing = referral.termsAcceptance == null
                val termsInput = TermsInput(isTermsMissing, input.user.termsUrl)
                val termsTitle = accountMapper.localizer.label("navigation_label_terms_and_conditions")
                val terms = TermsUiState(termsInput.isTermsMissing, termsInput.termsUrl, termsTitle)
                val reward = referral.reward
                val referralInput = ReferralInput(reward, referral.hasReferrals, referral.referralCode)
                val referralMapper = accountMapper.referralMapper
                // Throws ClassCastException if featureConfig is not a RemoteFeatureConfig; the
                // flag selects the smaller icon for the new design.
                val termsIcon = if ((referralMapper.featureConfig as RemoteFeatureConfig).flags.isNewDesignEnabled()) {
                    R.drawable.general_imica_outreach_50x44
                } else R.drawable.general_imica_outreach_59x52
                val headerInput = ReferralHeaderInput(referralInput.hasReferrals, referralInput.referralCode)
                val referralLocalizer = referralMapper.localizer
                val title = referralLocalizer.label("account.raf.refer_a_friend")
                // The share subtitle appears only once the user has referrals.
                val subtitle = valueIf({ referralLocalizer.shareLabel() }, headerInput.hasReferrals)
                val header = ReferralHeaderUiState(title, subtitle, headerInput.referralCode)
                // The reward title is formatted from the reward amount and currency and then
                // turned into a String.
                val rewardTitle = referralMapper.format("account.raf.reward_title", reward.amount, reward.currency).toString()
                val section = ReferralUiState(header, termsIcon, rewardTitle)
                // Eligibility splits the sections: an ineligible user gets only the unavailable
                // section, while an eligible one gets link, share, stats and history instead.
                val isEligible = referral.isEligible
                val unavailable = valueIf({ accountMapper.mapReferralUnavailable() }, !isEligible)
                val link = valueIf({ accountMapper.mapReferralLink(input) }, isEligible)
                val share = valueIf({ accountMapper.mapReferralShare(input) }, isEligible)
                val stats = valueIf({ accountMapper.mapReferralStats(referral) }, isEligible)
                val history = valueIf({ accountMapper.mapReferralHistory(input, referral) }, isEligible)
                upstream.emit(AccountUiState(terms, share, section, unavailable, link, stats, history))
            }
            5 -> {
                val counter = source as Ref.IntRef
                // The post-increment hands out the current value before advancing, so a counter
                // that starts at 0 tags the first value 0 and the next one 1.
                val index = counter.element++
                if (index < 0) throw ArithmeticException("Index overflow has happened")
                upstream.emit(IndexedValue(index, value))
            }
            else -> startSharingIfNeeded((value as Number).toInt())
        }
    }
}
