/*
 * Holds one callable class whose integer tag, fixed at construction, selects one of many unrelated
 * small jobs. These include running screen actions, building localized labels and rich text for
 * bonuses, promotions, referrals and menus, and building serialization descriptors and lookup
 * tables. invoke is the single entry point and splits tags into groups that go to helper methods,
 * where a second switch on the same tag picks the exact body. Each body casts primary and
 * secondary to the types that tag expects, so a thunk built with the wrong pair fails with a
 * ClassCastException only when it is invoked. The bonus and promotion builders also write a
 * hidden-line count back onto the builder object they receive.
 */
package app.ui.text

import accountconfig.UserFeatureAccountConfig
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.camera.core.impl.utils.executor.f_2
import androidx.lifecycle.q0_2
import annotationimpl.AlternativeNamesImpl
import bonusdescription.BonusCardDescriptionBuilder
import bonusdescription.BonusCardSeparatorAppender
import bonusdescription.BonusDescriptionBuilder
import bonusdescription.BonusSeparatorAppender
import bonusdescription.formatter
import bonusdescription.hiddenLinesCount
import bonusdescription.resources
import bonusinput.BonusCardDescriptionInput
import bonusinput.BonusDescriptionInput
import bonusinput.bonus
import bonusinput.dateFormat
import bonusinput.validityLabel
import bulletformat.BulletLineTransform
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.user.data.bonus.v3.domain.model.WelcomeOfferBonus.BonusType
import com.norrivia.user.data.promotions.domain.model.ICorePromotionEligibilities
import com.norrivia.user.data.rest.model.LimitStatusType
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenseItemUiType
import com.norrivia.user.feature.promotions.available.model.AvailablePromotionsFilter
import com.norrivia.user.feature.promotions.available.model.AvailablePromotionsFilterType
import com.norrivia.user.feature.promotions.availablewelcomeoffer.model.AvailableWelcomeOfferPromotionBonusUsageDialogContentUiState
import com.norrivia.user.feature.registration.common.models.RegistrationSpannableClickType
import com.norrivia.user.feature.registration.common.models.RegistrationState
import com.norrivia.user.feature.peltetro.exclusion.models.CancelReasonType
import com.norrivia.user.feature.peltetro.exclusion.models.ExclusionSpannableClickType
import com.norrivia.user.feature.peltetro.exclusion.models.ExclusionState
import com.norrivia.user.feature.peltetro.menu.models.PelteTroSpannableClickType
import com.norrivia.version.feature.model.VersionInputData
import commonhelpers.CommonHelpers
import coroutines.ApplicationScope
import descriptorbuilders.TaggedDescriptorAction
import enumserialization.EnumTypeSerializer
import exclusion.ExclusionFragment
import exclusion.ExclusionPresenter
import exclusionui.ExclusionMapper
import filterui.FiltersUiState
import gamblingmenu.PelteTroMenuMapper
import gamblingmenuclick.PelteTroMenuClickHandler
import gamblingmenuitem.PelteTroMenuItem
import gamblingmenupresenter.PelteTroMenuFragment
import gamblingmenupresenter.PelteTroMenuPresenter
import io.reactivex.rxjava3.internal.operators.observable.H_2
import java.util.regex.Pattern
import jsonformat.AlternativeNames
import jsonformat.JsonFormat
import jsonnames.JsonNameUtils
import kotlin.coroutines.CoroutineContext
import licensemapper.NapoleonLicenseMapper
import licensemodel.NapoleonLicenseItemUiState
import limits.LimitsMapper
import logging.Logger
import app.promotions.AvailablePromotionsMapper
import promotions.AvailableWelcomeOfferMapper
import promotions.PromotionDescriptionBuilder
import referral.ReferralInfo
import referralactions.CopyCodeAction
import referralactions.FriendDetailsAction
import referralactions.ShowInfoAction
import referralstate.ClaimableFriendUiState
import referralstate.ClaimedFriendUiState
import referralstate.FriendItemUiState
import referralstate.FriendUiState
import referralstate.FriendsStepsUiState
import referralstate.InProgressFriendUiState
import referralstate.ReferAFriendHeaderUiState
import referralstate.ReferAFriendUiState
import referralstate.ReferralCodeUiState
import referralui.ReferAFriendStateMapper
import reflection.TypeReference
import logging.LoggingErrorConsumer
import registration.RegistrationFragment
import registration.RegistrationPresenter
import rxhelpers.TaggedConsumer
import mainthread.MainThreadScheduler
import serialinternals.EnumTypeDescriptor
import serialinternals.SerializerFactoryHolder
import serialinternals.SerializerWrapper
import serializercache.SerializerCache
import spans.SpanSpec
import taskblocks.BackgroundTaskBlock
import taskrunner.BackgroundTaskRunner
import textcase.StringCasing
import textext.TextViewExtensionsKt
import textlayout.LineFitChecker
import typedescriptors.BasicTypeKind
import typedescriptors.EnumTypeKind
import typedescriptors.PolymorphicTypeKind
import typedescriptors.TypeDescriptor
import typeserializers.SealedDescriptorBuilder
import typeserializers.SealedTypeSerializer
import typeserializers.TypeSerializer
import uiext.UiExtensions
import app.session.UserManager
import versionui.VersionMapper
import welcomeoffer.AvailableWelcomeOfferInput
import welcomeoffer.BonusHeaderUiState
import welcomeoffer.BonusItemUiState
import welcomeoffer.BonusListUiState
import welcomeoffer.BonusOfferInput
import welcomeoffer.BonusOfferItemUiState
import welcomeoffer.PromotionDescriptionInput

/**
 * One [Function0] shared by many call sites: [tag] picks the body to run, and [primary] and
 * [secondary] hold the values that call site captured.
 */
class TaggedThunk(
    val primary: Any?,
    val tag: Int,
    val secondary: Any?,
) : () -> Any? {

    /**
     * Tags listed in a branch must match the tags that the called helper handles. In each helper
     * the else arm takes every tag not named explicitly, so a tag routed here but missing from the
     * helper runs that else body. Any tag not listed at all, including negative ones, reaches the
     * serializer-cache lookup at the end. The action tags return Unit, because runAction returns
     * nothing.
     */
    override fun invoke(): Any? = when (tag) {
        0, 9, 11, 12, 13, 14, 15, 18 -> runAction()
        1, 19 -> buildRestrictionLabel()
        // Each operand is read as a nullable Boolean, so null counts as false. The result is true
        // when either captured flag is exactly true.
        2 -> (primary as Boolean?) == true || (secondary as Boolean?) == true
        3, 4, 6 -> buildBonusText()
        5, 20, 21 -> buildDescription()
        7 -> {
            val promotionsMapper = primary as AvailablePromotionsMapper
            // The filter order is fixed: FOR_YOU first, then NON_STOP. The first entry is also the
            // fallback selection.
            val list = arrayListOf(
                AvailablePromotionsFilter(AvailablePromotionsFilterType.FOR_YOU, promotionsMapper.localize("martech.hub.filter.for-you")),
                AvailablePromotionsFilter(AvailablePromotionsFilterType.NON_STOP, promotionsMapper.localize("martech.hub.filter.non-stop")),
            )
            val selectedFilter = secondary as AvailablePromotionsFilterType
            // If the requested type has no entry, the first filter is selected. For example,
            // NON_STOP selects the second entry, and any other type selects FOR_YOU.
            val selectedFilter1 = list.firstOrNull { it.type == selectedFilter } ?: list.first()
            FiltersUiState(list, selectedFilter1)
        }
        8 -> {
            val wrapper = primary as AvailableWelcomeOfferMapper
            val creator = wrapper.bonusListMapper
            val userBonuses = (secondary as AvailableWelcomeOfferInput).bonuses
            // Produces one BonusItemUiState per user bonus, in input order. Each one pairs a
            // header (title and description) with one offer row per offer.
            val bonusesItemsTempList = buildList {
                for (userBonus in userBonuses) {
                    val bonusItemContentUiState = BonusHeaderUiState(userBonus.title, userBonus.description)
                    val offerInput = BonusOfferInput(userBonus)
                    val offerMapper = creator.offerMapper
                    val bonusUsageDialogOffersItemsList = buildList {
                        userBonus.offers.forEachIndexed { index, bonusOffer ->
                            val offerTitle = bonusOffer.title
                            // Only the offer at index 0 starts checked, so the first offer of each
                            // bonus is the default choice. An empty offers list gives no checked
                            // row.
                            val bonusOfferIsChecked = index == 0
                            val bonusType = offerInput.bonus.bonusType
                            val descriptionsCreator = offerMapper.localizer
                            val descriptions = bonusOffer.details
                            val betDescription = descriptions.description
                            // Bullets are joined one per line after each passes through
                            // BulletLineTransform. The resulting text is then turned into styled
                            // text by the localizer's formatter.
                            val bulletsText = descriptions.bullets.joinToString("\n", transform = BulletLineTransform.INSTANCE)
                            val bulletsDescription = descriptionsCreator.formatter.toSpannable(bulletsText)
                            // The when has no else, so every BonusType constant must have a branch
                            // here. Today that means SPORT and CASINO.
                            val bonusOfferWageringDescription = when (bonusType) {
                                BonusType.SPORT -> descriptionsCreator.localize("martech.bonus.description_wagering_sport")
                                BonusType.CASINO -> descriptionsCreator.localize("martech.bonus.description_wagering_casino")
                            }
                            val bonusOfferDeleteButtonTitle = descriptionsCreator.localize("martech.hub.modal_button_ok")
                            val bonusOfferUiState = AvailableWelcomeOfferPromotionBonusUsageDialogContentUiState(bonusOffer.title, betDescription, bulletsDescription, bonusOfferWageringDescription, bonusOfferDeleteButtonTitle)
                            add(BonusOfferItemUiState(offerTitle, bonusOffer.subtitle, bonusOfferIsChecked, bonusOfferUiState))
                        }
                    }
                    add(BonusItemUiState(bonusItemContentUiState, bonusUsageDialogOffersItemsList))
                }
            }
            BonusListUiState(bonusesItemsTempList)
        }
        // Returns null when the referral info has no friends list. An empty list still builds a
        // state with no friend rows.
        10 -> (primary as ReferralInfo).friends?.let { friends ->
            val creator = (secondary as ReferAFriendStateMapper).localizer
            val friendsTempList = friends.map { friend ->
                val progressPercent = friend.completedSteps.toFloat() / friend.totalSteps.toFloat()
                val showInfoDialogButtonTitle = creator.localizeString("label_bonus_dialog_failure")
                // Branch order matters. A friend marked claimed is shown as claimed even when all
                // steps are done. Only unclaimed friends with completedSteps equal to totalSteps
                // become claimable. Every other friend shows an "n of m steps" label.
                when {
                    friend.isClaimed -> ClaimedFriendUiState(progressPercent, friend.name, friend.details, showInfoDialogButtonTitle, creator.localizeString("account.raf.claimed"))
                    friend.totalSteps == friend.completedSteps -> ClaimableFriendUiState(progressPercent, friend.name, friend.details, showInfoDialogButtonTitle, creator.localizeString("account.raf.claim"))
                    else -> InProgressFriendUiState(progressPercent, friend.name, friend.details, showInfoDialogButtonTitle, creator.localizeFormatted("account.raf.number_of_steps_completed", friend.completedSteps, friend.totalSteps).toString())
                }
            }
            // The count suffix appears only when friends exist. Three friends pass "(3)", and an
            // empty list passes an empty string.
            val friendsInvitedTitle = creator.localizeFormatted("account.raf.friends_invited", if (friendsTempList.isNotEmpty()) "(${friendsTempList.size})" else "").toString()
            val noFriendsInvitedText = creator.localizeString("account.raf.no_friends_invited")
            val friendsSteps = listOf(creator.localizeString("account.raf.first_win"), creator.localizeString("account.raf.stake_days"), creator.localizeString("account.raf.profile_verified"))
            val friendsStepsTitle = creator.localizeString("account.raf.friends_steps")
            ReferAFriendUiState(friendsInvitedTitle, noFriendsInvitedText, FriendsStepsUiState(friendsStepsTitle, friendsSteps), friendsTempList)
        }
        16 -> {
            val type = primary as CancelReasonType
            // NONE means no reason has been chosen yet, so a generic "select reason" prompt is
            // returned. Any other reason is mapped by ExclusionMapper.
            when (primary as CancelReasonType != CancelReasonType.NONE) {
                true -> (secondary as ExclusionMapper).mapCancelReason(type)
                else -> (secondary as ExclusionMapper).localizationManager.getSpannable("label_responsible_game_account_closure_select_reason", *arrayOfNulls<Any?>(0))
            }
        }
        17 -> {
            val wrapper = primary as ExclusionMapper
            val state = secondary as ExclusionState
            wrapper.mapTimeOutDescription(state.timeOutPeriodType, state.periodValue)
        }
        22 -> CommonHelpers.launchInScope(ApplicationScope.instance, primary as CoroutineContext, block = BackgroundTaskBlock(secondary as BackgroundTaskRunner, null)).value
        23, 25, 26 -> resolveNode()
        // Asks the holder's factory for a serializer for the captured type reference, then wraps
        // the result.
        24 -> SerializerWrapper((primary as SerializerFactoryHolder).factory.invoke(secondary as TypeReference) as TypeSerializer)
        // Builds a map from each accepted JSON name to its element index. validate runs first,
        // before any names are collected.
        27 -> {
            val descriptor = primary as TypeDescriptor
            val json = secondary as JsonFormat
            val namesMap = LinkedHashMap<String, Int>()
            // Lowercasing applies only when the JSON settings allow case-insensitive enums and the
            // descriptor is an enum. For other descriptors, names are used as written.
            val needsLowerCaseFormatting = json.settings.caseInsensitiveEnums && descriptor.getKind() == EnumTypeKind.INSTANCE
            JsonNameUtils.validate(descriptor, json)
            for (rowIndex in 0 until descriptor.getElementsCount()) {
                // singleOrNull yields null when an element has no AlternativeNames annotation or
                // has more than one. In both cases that element adds no alternative names.
                val alternativeNames = descriptor.getElementAnnotations(rowIndex).filterIsInstance<AlternativeNames>().singleOrNull()
                if (alternativeNames != null) {
                    val tempList = (alternativeNames as AlternativeNamesImpl).names
                    if (tempList != null) {
                        for (key in tempList) {
                            JsonNameUtils.putName(namesMap, descriptor, if (needsLowerCaseFormatting) key.lowercase() else key, rowIndex)
                        }
                    }
                }
                (if (needsLowerCaseFormatting) descriptor.getElementName(rowIndex).lowercase() else null)?.let {
                    JsonNameUtils.putName(namesMap, descriptor, it, rowIndex)
                }
            }
            // Returns a fresh empty map instead of the builder map when no names were collected.
            if (namesMap.isEmpty()) emptyMap<String, Int>() else namesMap
        }
        28 -> {
            val descriptor = primary as TypeDescriptor
            // Returns an array of element names indexed like the descriptor's elements. A
            // descriptor with zero elements gives an empty array and skips the call on secondary.
            val count = descriptor.getElementsCount()
            val tempList = arrayOfNulls<String>(count)
            if (count > 0) {
                q0_2.B(secondary)
                for (index in 0 until count) {
                    tempList[index] = descriptor.getElementName(index)
                }
            }
            tempList
        }
        else -> SerializerCache.lookup(primary as SerializerCache, secondary as TypeReference)
    }

    /**
     * Tag 1 maps a license item type to its "restricted" label and returns null for types other
     * than CASINO and DICE. Every other tag, 19 in practice, maps a limit status to the title of
     * the remove-all or cancel-all button.
     */
    fun buildRestrictionLabel(): Spannable? =
        when (tag) {
            1 -> {
                when (primary as NapoleonLicenseItemUiType) {
                    NapoleonLicenseItemUiType.CASINO -> (secondary as NapoleonLicenseMapper).localize("label_license_preferences_casino_restricted")
                    NapoleonLicenseItemUiType.DICE -> (secondary as NapoleonLicenseMapper).localize("label_license_preferences_dice_restricted")
                    else -> null
                }
            }
            else -> {
                // This when has no else, so each LimitStatusType constant needs a branch here.
                when (primary as LimitStatusType) {
                    LimitStatusType.ACTIVE -> (secondary as LimitsMapper).localize("label_responsible_game_limit_remove_all_button_title")
                    LimitStatusType.PENDING -> (secondary as LimitsMapper).localize("label_responsible_game_limit_cancel_all_button_title")
                }
            }
        }

    /**
     * Runs the side effect for a click or action tag and returns nothing. Tag 18 and any tag not
     * named below fall to the final else, which opens a menu item in the browser.
     */
    fun runAction() {
        when (tag) {
            0 -> {
                // Sends the item's action data to the presenter of the screen held in primary.
                val tc = (primary as NapoleonLicenseScreen).getPresenter() as NapoleonLicenseContract
                val type = NapoleonLicenseAction((secondary as NapoleonLicenseItemUiState).actionData)
                (tc as NapoleonLicensePresenter).onAction(type)
            }
            9 -> {
                // Tags 9 and 11 both raise ShowInfoAction with the item's info text and button
                // title. They differ only in the UI state type they read.
                val creator = primary as (ShowInfoAction) -> Unit
                val wrapper = secondary as FriendItemUiState
                creator(ShowInfoAction(wrapper.infoText, wrapper.infoButtonTitle))
            }
            11 -> {
                val creator = primary as (ShowInfoAction) -> Unit
                val wrapper = secondary as ReferAFriendHeaderUiState
                creator(ShowInfoAction(wrapper.infoText, wrapper.infoButtonTitle))
            }
            12 -> {
                val creator = primary as (CopyCodeAction) -> Unit
                creator(CopyCodeAction((secondary as ReferralCodeUiState).code))
            }
            13 -> {
                val creator = primary as (FriendDetailsAction) -> Unit
                val wrapper = secondary as FriendUiState
                creator(FriendDetailsAction(wrapper.name(), wrapper.details(), wrapper.infoText()))
            }
            14 -> {
                val tc = (primary as RegistrationFragment).presenter as RegistrationPresenter
                val type = secondary as RegistrationSpannableClickType
                // Clicks are ignored while the registration state is loading. Otherwise the
                // current user update is observed on the main thread. Its result goes to a
                // TaggedConsumer with tag 10, which receives the click type and the presenter.
                // Errors go to the logging consumer.
                if (!(tc.stateSubject.currentValue() as RegistrationState).isLoading) {
                    val disposable = tc.getCompositeDisposable()
                    val single = H_2((tc.userManager as UserManager).userUpdates())
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(TaggedConsumer(type, 10, tc), LoggingErrorConsumer(Logger.tree, 0))
                    // The subscription is added to the presenter's composite disposable, so its
                    // lifetime is tied to that presenter's disposables.
                    UiExtensions.addToComposite(disposable, single)
                }
            }
            15 -> {
                val obj = (primary as ExclusionFragment).getPresenter() as ExclusionPresenter
                val type = secondary as ExclusionSpannableClickType
                // Nothing happens when the presenter has no account config, because every branch
                // reads URLs or the email address from it.
                obj.accountConfig?.also { wrapper ->
                    var browserArgsData: BrowserFragmentArgsData? = null
                    when (type) {
                        ExclusionSpannableClickType.EMAIL -> {
                            val view = obj.getView() as ExclusionFragment
                            val email = wrapper.supportEmail
                            try {
                                // When the trimmed support address matches this address pattern, a
                                // chooser opens for a SENDTO mailto intent. Any other value is
                                // opened as an external browser page.
                                val emailPattern = Pattern.compile("^[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?$")
                                val matcher = emailPattern.matcher(email.trim())
                                if (matcher.matches()) {
                                    view.startActivity(Intent.createChooser(Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", email, null)), null))
                                } else {
                                    view.navigateTo(CoreUiScreenType.BROWSER_EXTERNAL, BrowserFragmentArgsData(email))
                                }
                            } catch (throwable: Throwable) {
                                Logger.tree.log("Email app not installed on device.")
                            }
                        }
                        else -> {
                            val exclusionType = obj.args.exclusionType
                            val mapper = obj.mapper
                            // Each header or info click type picks its own URL from the account
                            // config. The three header types share a title derived from the
                            // current exclusion type. Other click types leave browserArgsData
                            // null, so no navigation happens.
                            when (type) {
                                ExclusionSpannableClickType.HEADER_BOTTOM_TIMEOUT -> browserArgsData = BrowserFragmentArgsData(wrapper.timeoutInfoUrl, mapper.mapHeaderTitle(exclusionType))
                                ExclusionSpannableClickType.HEADER_BOTTOM_SELF_EXCLUSION -> browserArgsData = BrowserFragmentArgsData(wrapper.selfExclusionInfoUrl, mapper.mapHeaderTitle(exclusionType))
                                ExclusionSpannableClickType.HEADER_BOTTOM_ACCOUNT_CLOSURE -> browserArgsData = BrowserFragmentArgsData(wrapper.accountClosureInfoUrl, mapper.mapHeaderTitle(exclusionType))
                                ExclusionSpannableClickType.GENERAL_INFO -> browserArgsData = BrowserFragmentArgsData(wrapper.generalInfoUrl, mapper.localizationManager.getSpannable("label_responsible_game_options_menu_title", *arrayOfNulls<Any?>(0)))
                                else -> {}
                            }
                            if (browserArgsData != null) {
                                val view = obj.getView() as ExclusionFragment
                                view.navigateTo(CoreUiScreenType.BROWSER, browserArgsData)
                            }
                        }
                    }
                }
            }
            else -> {
                val creator = primary as PelteTroMenuClickHandler
                val wrapper = secondary as PelteTroMenuItem
                val presenter = creator.presenter as PelteTroMenuPresenter
                val view = presenter.getView() as PelteTroMenuFragment
                view.navigateTo(CoreUiScreenType.BROWSER, wrapper.browserArgs)
            }
        }
    }

    /**
     * Tags 3 and 4 build a bonus text with the same steps, using different builder and separator
     * types. Every other tag, 6 in practice, builds a promotion text. Each path first resets the
     * builder's hiddenLinesCount to 0, so after return it counts only the lines dropped in this
     * call.
     */
    fun buildBonusText(): SpannedString {
        return when (tag) {
            3 -> {
                val wrapper = primary as BonusDescriptionBuilder
                wrapper.hiddenLinesCount = 0
                val item = secondary as BonusDescriptionInput
                val model = item.bonus
                val result = SpannableStringBuilder()
                val bonusMainDescriptionSections = model.descriptionSections
                val localisationHelper = wrapper.resources
                // When description sections exist, the text is built in order: a "valid until"
                // line, a paragraph break, the fitting section lines, then an end line. When
                // sections are null, none of this is added, including the validity line.
                if (bonusMainDescriptionSections != null) {
                    val byDateSection = item.config
                    val formattedEndDate = byDateSection.dateFormat.format(model.endDate)
                    val byDate = byDateSection.validityLabel
                    result.append(UiExtensions.validUntilLine(wrapper.formatter, localisationHelper, formattedEndDate, byDate))
                    TextViewExtensionsKt.appendParagraphBreak(result)
                    val tempStringBuilder = SpannableStringBuilder()
                    for (section in bonusMainDescriptionSections) {
                        val tempLineStringBuilder = SpannableStringBuilder()
                        // The separator is added only when the section buffer already has text.
                        // The first section line therefore has no leading separator, even though
                        // the validity line comes before it.
                        CommonHelpers.runIf(BonusSeparatorAppender(tempLineStringBuilder, wrapper, 0), UiExtensions.hasText(tempStringBuilder))
                        tempLineStringBuilder.append(UiExtensions.descriptionLine(section.text, localisationHelper, 2131166336))
                        // Each line is tried on its own. A line that does not fit is dropped and
                        // counted, but a later, shorter line can still be appended.
                        if (LineFitChecker(localisationHelper).fits(tempStringBuilder, tempLineStringBuilder)) {
                            tempStringBuilder.append(tempLineStringBuilder)
                        } else {
                            wrapper.hiddenLinesCount += 1
                        }
                    }
                    val endDateTempLineStringBuilder = SpannableStringBuilder()
                    // The end line goes through the same fit check as the sections. If it does not
                    // fit, it also adds one to hiddenLinesCount.
                    CommonHelpers.runIf(BonusSeparatorAppender(endDateTempLineStringBuilder, wrapper, 1), UiExtensions.hasText(tempStringBuilder))
                    endDateTempLineStringBuilder.append(UiExtensions.endLine(wrapper.formatter, localisationHelper))
                    if (LineFitChecker(localisationHelper).fits(tempStringBuilder, endDateTempLineStringBuilder)) {
                        tempStringBuilder.append(endDateTempLineStringBuilder)
                    } else {
                        wrapper.hiddenLinesCount += 1
                    }
                    result.append(SpannedString(tempStringBuilder))
                }
                // Only the first bullet point is shown, and the rest count as hidden. For example,
                // three bullets show one and add 2 to hiddenLinesCount. The bullet block is
                // appended straight after the section block, with no separator.
                model.bulletPoints?.let { bulletPoints ->
                    val tempStringBuilder = SpannableStringBuilder()
                    for ((index, bulletPoint) in bulletPoints.withIndex()) {
                        val lineStringBuilder = SpannableStringBuilder()
                        lineStringBuilder.append(UiExtensions.descriptionLine(bulletPoint.text, localisationHelper, 2131166336))
                        if (index == 0) {
                            tempStringBuilder.append(lineStringBuilder)
                        } else {
                            wrapper.hiddenLinesCount += 1
                        }
                    }
                    result.append(SpannedString(tempStringBuilder))
                }
                SpannedString(result)
            }
            4 -> {
                val wrapper = primary as BonusCardDescriptionBuilder
                wrapper.hiddenLinesCount = 0
                val item = secondary as BonusCardDescriptionInput
                val model = item.bonus
                val result = SpannableStringBuilder()
                val bonusMainDescriptionSections = model.descriptionSections
                val localisationHelper = wrapper.resources
                if (bonusMainDescriptionSections != null) {
                    val byDateSection = item.config
                    val formattedEndDate = byDateSection.dateFormat.format(model.endDate)
                    val byDate = byDateSection.validityLabel
                    result.append(UiExtensions.validUntilLine(wrapper.formatter, localisationHelper, formattedEndDate, byDate))
                    TextViewExtensionsKt.appendParagraphBreak(result)
                    val tempStringBuilder = SpannableStringBuilder()
                    for (section in bonusMainDescriptionSections) {
                        val tempLineStringBuilder = SpannableStringBuilder()
                        // Same steps as the tag 3 branch, but with the card separator appender.
                        // The separator depends on whether the section buffer already has text.
                        CommonHelpers.runIf(BonusCardSeparatorAppender(tempLineStringBuilder, wrapper, 0), UiExtensions.hasText(tempStringBuilder))
                        tempLineStringBuilder.append(UiExtensions.descriptionLine(section.text, localisationHelper, 2131166336))
                        if (LineFitChecker(localisationHelper).fits(tempStringBuilder, tempLineStringBuilder)) {
                            tempStringBuilder.append(tempLineStringBuilder)
                        } else {
                            wrapper.hiddenLinesCount += 1
                        }
                    }
                    val endDateTempLineStringBuilder = SpannableStringBuilder()
                    CommonHelpers.runIf(BonusCardSeparatorAppender(endDateTempLineStringBuilder, wrapper, 1), UiExtensions.hasText(tempStringBuilder))
                    endDateTempLineStringBuilder.append(UiExtensions.endLine(wrapper.formatter, localisationHelper))
                    if (LineFitChecker(localisationHelper).fits(tempStringBuilder, endDateTempLineStringBuilder)) {
                        tempStringBuilder.append(endDateTempLineStringBuilder)
                    } else {
                        wrapper.hiddenLinesCount += 1
                    }
                    result.append(SpannedString(tempStringBuilder))
                }
                // As in tag 3, only the first bullet is kept and each further bullet adds one to
                // hiddenLinesCount.
                model.bulletPoints?.let { bulletPoints ->
                    val tempStringBuilder = SpannableStringBuilder()
                    for ((index, bulletPoint) in bulletPoints.withIndex()) {
                        val lineStringBuilder = SpannableStringBuilder()
                        lineStringBuilder.append(UiExtensions.descriptionLine(bulletPoint.text, localisationHelper, 2131166336))
                        if (index == 0) {
                            tempStringBuilder.append(lineStringBuilder)
                        } else {
                            wrapper.hiddenLinesCount += 1
                        }
                    }
                    result.append(SpannedString(tempStringBuilder))
                }
                SpannedString(result)
            }
            else -> {
                val wrapper = primary as PromotionDescriptionBuilder
                wrapper.hiddenLinesCount = 0
                val item = secondary as PromotionDescriptionInput
                val model = item.promotion
                // When short descriptions are enabled, only the first bullet point is shown.
                // Otherwise the filtered description sections are laid out under the fit check.
                val updatedShortDescriptionsVersion = item.config.shortDescriptionsEnabled
                val result = SpannableStringBuilder()
                val localisationHelper = wrapper.resources
                if (updatedShortDescriptionsVersion) {
                    model.bulletPoints?.let { bulletPoints ->
                        for ((index, bulletPoint) in bulletPoints.withIndex()) {
                            val lineStringBuilder = SpannableStringBuilder()
                            lineStringBuilder.append(UiExtensions.descriptionLine(bulletPoint.text, localisationHelper, 2131166336))
                            if (index == 0) {
                                result.append(lineStringBuilder)
                            } else {
                                wrapper.hiddenLinesCount += 1
                            }
                        }
                    }
                } else {
                    // Sections whose type is PROMO_IMAGE, PROMO_BONUS_TITLE or PROMO_TERMS are
                    // left out before layout. A null section list adds nothing.
                    model.descriptionSections?.filterNot { it.type == ICorePromotionEligibilities.PROMO_IMAGE.value || it.type == ICorePromotionEligibilities.PROMO_BONUS_TITLE.value }?.filterNot { it.type == ICorePromotionEligibilities.PROMO_TERMS.value }?.let { sections ->
                        for (section in sections) {
                            val lineStringBuilder = SpannableStringBuilder()
                            // Uses this class with tag 5 to prepend the promotion bullet
                            // separator. This happens only when result already has text, so the
                            // first kept section has none.
                            CommonHelpers.runIf(TaggedThunk(lineStringBuilder, 5, wrapper), UiExtensions.hasText(result))
                            lineStringBuilder.append(UiExtensions.descriptionLine(section.text, localisationHelper, 2131166336))
                            // Unlike the bonus paths, the fit check here measures against the
                            // whole result built so far.
                            if (LineFitChecker(localisationHelper).fits(result, lineStringBuilder)) {
                                result.append(lineStringBuilder)
                            } else {
                                wrapper.hiddenLinesCount += 1
                            }
                        }
                    }
                }
                SpannedString(result)
            }
        }
    }

    /**
     * Tag 5 appends a separator to the captured builder and returns that same builder. Tag 20
     * builds the menu description with clickable spans. Every other tag, 21 in practice, builds
     * the two-line version description.
     */
    fun buildDescription(): SpannableStringBuilder {
        return when (tag) {
            // Changes the builder held in primary in place. Calling this thunk twice appends two
            // separators.
            5 -> (primary as SpannableStringBuilder).append(UiExtensions.bulletSeparator((secondary as PromotionDescriptionBuilder).resources))
            20 -> {
                val menuMapper = primary as PelteTroMenuMapper
                val description = SpannableStringBuilder(menuMapper.localize("menu_responsible_gambling_description_new"))
                val websiteText = menuMapper.localize("menu_responsible_gambling_part_1_new")
                val resources = menuMapper.resources
                // Styles the website phrase inside the description and tags it with the WEBSITE
                // click type, so click handling can tell it apart from the phone span.
                TextViewExtensionsKt.applySpans(
                    description,
                    SpanSpec(websiteText, resources.getTypeface(), resources.getColorAttr(2130970923), clickTag = PelteTroSpannableClickType.WEBSITE.toString()),
                )
                val config = secondary as UserFeatureAccountConfig
                val phone = config.supportPhone
                // The phone span is added only when a non-blank support phone is configured. A
                // null or whitespace-only value leaves just the website span.
                if (phone != null && !phone.isBlank()) {
                    TextViewExtensionsKt.applySpans(
                        description,
                        SpanSpec(config.supportPhone, resources.getTypeface(), resources.getColorAttr(2130970923), clickTag = PelteTroSpannableClickType.PHONE.toString()),
                    )
                }
                description
            }
            else -> {
                val creator = primary as VersionInputData
                // The release date is formatted with the "MMM d yyyy" pattern and then capitalized
                // before it is put into the "released" line.
                val formattedValue = StringCasing.capitalize(T_2.O1("MMM d yyyy", creator.releaseDate))
                val versionMapper = secondary as VersionMapper
                // Builds the version line, a line break, then the released line, always in that
                // order.
                SpannableStringBuilder().apply {
                    append(versionMapper.localizeFormatted("label_update_dialog_description_version", creator.version).toString())
                    TextViewExtensionsKt.appendLineBreak(this)
                    append(versionMapper.localizeFormatted("label_update_dialog_description_released", formattedValue).toString())
                }
            }
        }
    }

    /**
     * Tag 23 builds a sealed polymorphic descriptor named by primary. Tag 25 returns an enum
     * descriptor. Every other tag, 26 in practice, builds a contextual descriptor whose builder
     * action is a TaggedDescriptorAction with tag 22 over the enum serializer.
     */
    fun resolveNode(): TypeDescriptor {
        return when (tag) {
            23 -> f_2.X(primary as String, PolymorphicTypeKind.SEALED, arrayOf<TypeDescriptor>(), SealedDescriptorBuilder(secondary as SealedTypeSerializer, 1))
            25 -> (primary as EnumTypeSerializer).let {
                // An overridden descriptor, when present, is used as is. Otherwise a descriptor is
                // built with one element per enum constant, in array order. An enum with constants
                // A and B gives two elements named "A" and "B", each added with false as the
                // second flag.
                it.overriddenDescriptor as TypeDescriptor? ?: run {
                    val serialName = secondary as String
                    val values = it.values as Array<Enum<*>>
                    EnumTypeDescriptor(serialName, values.size).apply { values.forEach { autocompleteKey -> addElement(autocompleteKey.name, false) } }
                }
            }
            else -> f_2.X(primary as String, BasicTypeKind.CONTEXTUAL, arrayOf<TypeDescriptor>(), TaggedDescriptorAction(22, secondary as EnumTypeSerializer))
        }
    }
}
