/*
 * Bundles many small callbacks into one invokable class. Each instance carries a receiver, an
 * argument and an integer id, and invoke chooses the behavior by id. Some ids compute a value,
 * such as a progress percentage, a friend list, a share link, a bonus info block, a deposit-limit
 * state, a result text or a list footer. The others run a side effect through performAction and
 * return Unit. Ids 10 to 15 go to buildBonusProgressText, which assembles styled bonus summaries,
 * and ids 7 and 19 go to buildLabelText. The only state changed between calls is the count field
 * on some bonus mappers, which their branches reset and then raise.
 */
package app.presentation.builders

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import app.account.action.ActionItem
import app.account.list.ActionCardBinder
import app.account.list.ActionItemBinder
import app.account.list.ActionRowBinder
import app.account.model.ActionCardState
import app.account.model.ShareContent
import app.accountunlock.AccountUnlockPresenter
import app.accountunlock.AccountUnlockResultHandler
import app.accountunlock.dialog.AccountUnlockDialogViewModel
import app.bonus.active.ActiveBonusesHubMapper
import app.bonus.details.BingoProgressMapper
import app.bonus.details.BonusRowAction
import app.bonus.details.BonusRowActionAlt
import app.bonus.details.BonusRowAltSeparatorAppender
import app.bonus.details.BonusRowSeparatorAppender
import app.bonus.details.CasinoProgressMapper
import app.bonus.details.FreeBetProgressMapper
import app.bonus.details.FreeBetSeparatorAppender
import app.bonus.details.FreeSpinsDetailsMapper
import app.bonus.hub.AccountUnlockInput
import app.bonus.models.BonusProgressItem
import app.bonus.text.SpanFitChecker
import app.bonus.ui.BingoBonusProgressMapperInputModel
import app.bonus.ui.BonusAdditionalInfoDescriptionUiModel
import app.bonus.ui.BonusAdditionalInfoUiModel
import app.bonus.ui.BonusAdditionalInfoUiModelWrapper
import app.bonus.ui.BonusDetailRowState
import app.bonus.ui.BonusRowState
import app.bonus.ui.CasinoBonusProgressMapperInputModel
import app.bonus.ui.FreeBetBonusProgressInput
import app.bonus.ui.FreeSpinsBonusProgressInput
import app.bonus.ui2.AppUtils
import app.feature.mapper.WelcomeBonusPresenter
import app.bonus.welcome.callbacks.WelcomeBonusDetailsCallback
import app.bonus.welcome.dialog.WelcomeBonusDialog
import app.bonus.welcome.dialog.WelcomeBonusDialogPresenter
import app.bonus.welcome.dialog.model.WelcomeBonusDialogViewModel
import util.Conditions
import app.config.AppConfig
import app.databinding.AmountInputBinding
import deposit.presenter.DepositActionHandler
import app.menu.MenuListViewModelBase
import app.menu.profile.MenuProfileViewModel
import app.money.browser.MoneyTransferFragment
import app.money.browser.model.BrowserLinkUiModel
import app.money.details.TransactionDetailsAction
import app.money.details.TransactionDetailsFragment
import app.money.details.TransactionDetailsPresenter
import app.money.details.model.TransactionDetailsUiModel
import app.money.model.DepositLimitState
import deposit.model.DepositBetshopItem as MoneyTransferMethodUiModel
import deposit.model.DepositBankTransferItem as MoneyTransferOptionUiModel
import deposit.model.DepositPayspotItem as MoneyTransferSourceUiModel
import app.money.model.PlayerLimitsInput
import app.money.text.DepositLimitTextFactory
import app.money.transactions.TransactionsTextFactory
import app.money.transactions.list.TransactionsListFragment
import app.money.transactions.model.TransactionNavigationModel
import app.money.transactions.ui.TransactionsListItem
import app.deposit.DepositBetshopView as MoneyTransferMethodView
import app.deposit.DepositBankTransferView as MoneyTransferOptionView
import app.deposit.DepositPayspotView as MoneyTransferSourceView
import app.money.withdrawal.WithdrawalAmountState
import app.moneytransfer.result.MoneyTransferResultMapper
import app.moneytransfer.result2.MoneyTransferResultDialogDataWrapper
import app.offer.odds.OfferUiUtils
import app.raf.model.RafFriendItem
import app.referral.ReferralLinkUtils
import app.share.ShareLinkBuilder
import app.share.ShareLinkParams
import ticket.details.TicketDetailsDispatchLambda
import app.ui.events.ScreenEvent
import text.spans.FontSpan
import app.user.data.UserStateRepository
import app.user.domain.UserInteractor
import app.user.repository.UserRepository
import app.user.state.UserSession
import app.user.model.UsernameState
import app.util.UrlUtils
import app.util2.NumberUtils
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.view.input.NorriviaTextAmountInputView
import com.norrivia.user.data.raf.data.model.ApiRafStatus
import com.norrivia.user.data.rest.model.ApiPlayerLimitsDataV2
import com.norrivia.user.feature.accountunlock.AccountUnlockActivity
import com.norrivia.user.feature.accountunlock.model.AccountUnlockDialogType
import com.norrivia.user.feature.bonus.welcomebonusdialog.model.WelcomeBonusType
import com.norrivia.user.feature.money.transactions.list.model.TransactionsListState
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern

/**
 * Receiver and argument are untyped and cast inside each branch, so a wrong pairing of id and
 * objects fails with ClassCastException only when invoked, not when the instance is built. Some
 * branches read only one of the two: id 2 reads only the argument, and id 1 reads only the
 * receiver.
 */
class SwitchLambda(
    val receiver: Any?,
    val id: Int,
    val argument: Any?,
) : () -> Any? {

    /**
     * Ids 10 to 14 have their own branches, and every other id, including 15, takes the last
     * branch, which casts the receiver to BonusRowActionAlt. Each branch fills a fresh
     * SpannableStringBuilder inside apply, so `this` there is the builder being filled, and the
     * result is frozen into a SpannedString at the end.
     */
    fun buildBonusProgressText(): SpannedString {
        return when (id) {
            // A positive amount is shown as a formatted money value with the currency. Otherwise a
            // localized instruction to use all tickets is built with font spans.
            10 -> {
                val creator = receiver as BingoProgressMapper
                val input = argument as BingoBonusProgressMapperInputModel
                val bonus = input.bonus
                val resources = creator.resources

                SpannableStringBuilder().apply {
                    if (NumberUtils.isPositive(bonus.amount)) {
                        val config = input.config
                        val formattedAmount = config.moneyFormat.format(bonus.amount)
                        append(AppUtils.amountText(creator.localizer, resources, formattedAmount, config.currency))
                    } else {
                        val fallbackValue = SpannableStringBuilder()
                        // The inner phrase is built in its own builder so the font span covers
                        // only that phrase before it is placed into the outer template.
                        val fontSpan = FontSpan(resources.resolveFont(2130970418), resources.getDimension(2131166336))
                        // start is read before the append, so setSpan covers exactly the appended
                        // label. The builder is empty here, so the span runs from 0 to the label
                        // length.
                        val start = fallbackValue.length
                        fallbackValue.append(creator.localize("martech.bonus.details.label_use_all_tickets"))
                        fallbackValue.setSpan(fontSpan, start, fallbackValue.length, 17)
                        // The styled phrase goes in as a spanned argument and a second FontSpan
                        // goes in a parallel list. The two lists are passed in matching order.
                        append(
                            creator.formatWithSpans(
                                "martech.bonus.details.label_use_must_use_all_tickets",
                                listOf(SpannedString(fallbackValue)),
                                listOf(FontSpan(resources.resolveFont(2130970625), resources.getDimension(2131166336))),
                            )
                        )
                    }
                }.let(::SpannedString)
            }
            // Uses the bet sum when hasBetSum is set and falls back to a positive amount. When
            // neither applies, the result is an empty SpannedString.
            11 -> {
                val factory = receiver as CasinoProgressMapper
                val input = argument as CasinoBonusProgressMapperInputModel
                val bonus = input.bonus
                val config = input.config
                val resources = factory.resources

                SpannableStringBuilder().apply {
                    if (bonus.hasBetSum) {
                        val formattedAmount = config.moneyFormat.format(bonus.betSum)
                        val currency = config.currency
                        // value joins amount and currency with one space, so "12.50" and "EUR"
                        // give "12.50 EUR". That text is highlighted, and the raw amount and
                        // currency are also passed as format arguments.
                        val value = "$formattedAmount $currency"
                        append(
                            factory.formatWithSpans(
                                "martech.bonus.details.label_bet_sum_p",
                                listOf(AppUtils.highlightedText(value, 2131166336, resources)),
                                listOf(FontSpan(resources.resolveFont(2130970625), resources.getDimension(2131166336))),
                                formattedAmount,
                                currency,
                            )
                        )
                    } else {
                        val amount = bonus.amount
                        if (NumberUtils.isPositive(amount)) {
                            val formattedAmount = config.moneyFormat.format(amount)
                            append(AppUtils.amountText(factory.localizer, resources, formattedAmount, config.currency))
                        }
                    }
                }.let(::SpannedString)
            }
            // A positive amount is shown alone. Otherwise the optional parts are tried in a fixed
            // order: win sum, rate, ticket type, then each selection, each only when it is
            // non-null.
            12 -> {
                val factory = receiver as FreeBetProgressMapper
                // count tracks the parts left out because they did not fit
                factory.count = 0
                val input = argument as FreeBetBonusProgressInput
                val bonus = input.bonus
                val localizer = factory.localizer
                val resources = factory.resources

                SpannableStringBuilder().apply {
                    if (NumberUtils.isPositive(bonus.amount)) {
                        val formattedAmount = input.config.moneyFormat.format(bonus.amount)
                        append(AppUtils.amountText(localizer, resources, formattedAmount, input.config.currency))
                    } else {
                        // Win sum is appended with no separator and no fit check, since it is the
                        // first part that can appear in this branch.
                        bonus.winSum?.let { winSum ->
                            append(AppUtils.winSumText(winSum.toDouble(), resources, localizer))
                        }
                        bonus.rate?.let { rate ->
                            val partText = SpannableStringBuilder()
                            // hasText is read from the outer builder before this part is added, so
                            // a separator is placed in front only when something is already shown.
                            // With no win sum, the rate starts the text with no leading separator.
                            val hasText = AppUtils.hasContent(this)
                            // The separator is written into partText, not the outer builder, so a
                            // part that does not fit is dropped together with its separator. The
                            // trailing number passed to the appender differs for each part
                            // position.
                            Conditions.runIf(FreeBetSeparatorAppender(partText, factory, 0), hasText)
                            partText.append(AppUtils.rateText(rate.toDouble(), resources, localizer))
                            // A new SpanFitChecker is asked whether partText can follow the
                            // current content. A rejected part is only counted, and later parts
                            // are still tried. Example: win sum and rate fit, ticket type does
                            // not, and a short selection does; the text then shows win sum, rate
                            // and selection, and count ends at 1.
                            if (SpanFitChecker(resources).fits(this, partText)) {
                                append(partText)
                            } else {
                                factory.count++
                            }
                        }
                        bonus.ticketType?.let { ticketType ->
                            val partText = SpannableStringBuilder()
                            val hasText = AppUtils.hasContent(this)
                            Conditions.runIf(FreeBetSeparatorAppender(partText, factory, 1), hasText)
                            partText.append(AppUtils.ticketTypeText(ticketType, resources, localizer))
                            if (SpanFitChecker(resources).fits(this, partText)) {
                                append(partText)
                            } else {
                                factory.count++
                            }
                        }
                        // Each selection is a separate part, so each one that does not fit adds
                        // one to count.
                        bonus.selections?.forEach { selection ->
                            val partText = SpannableStringBuilder()
                            val hasText = AppUtils.hasContent(this)
                            Conditions.runIf(FreeBetSeparatorAppender(partText, factory, 2), hasText)
                            partText.append(AppUtils.selectionText(selection.label, resources, 2131166336))
                            if (SpanFitChecker(resources).fits(this, partText)) {
                                append(partText)
                            } else {
                                factory.count++
                            }
                        }
                    }
                }.let(::SpannedString)
            }
            // Follows the bingo layout, using the must-use-all-spins template and a highlighted
            // spins label fetched through getText.
            13 -> {
                val factory = receiver as FreeSpinsDetailsMapper
                val input = argument as FreeSpinsBonusProgressInput
                val bonus = input.bonus
                val resources = factory.resources

                SpannableStringBuilder().apply {
                    if (NumberUtils.isPositive(bonus.amount)) {
                        val formattedAmount = input.config.moneyFormat.format(bonus.amount)
                        append(AppUtils.amountText(factory.localizer, resources, formattedAmount, input.config.currency))
                    } else {
                        val spinsText = SpannableStringBuilder()
                        spinsText.append(factory.formatWithSpans(
                            "martech.bonus.details.label_use_must_use_all_spins",
                            listOf(
                                AppUtils.highlightedText(
                                    factory.getText("martech.bonus.details.label_use-all_spins"),
                                    2131166336,
                                    resources,
                                ),
                            ),
                            listOf(FontSpan(resources.resolveFont(2130970625), resources.getDimension(2131166336))),
                        ))
                        // The template result is copied into an immutable SpannedString before it
                        // joins the outer builder.
                        append(SpannedString(spinsText))
                    }
                }.let(::SpannedString)
            }
            // The bet amount is always written first, with no fit check. Then win sum, rate,
            // ticket type, each selection and finally the usage text follow, each with its own
            // separator and fit check.
            14 -> {
                val factory = receiver as BonusRowAction
                // count is reset at the start of each build, so afterward it holds only the parts
                // skipped in this call.
                factory.count = 0
                val input = argument as BonusDetailRowState
                val bonus = input.bonus
                val localizer = factory.localizer
                val resources = factory.resources

                SpannableStringBuilder().apply {
                    // The amount is formatted with no positivity check, unlike the bingo, casino,
                    // free-bet and free-spins branches.
                    val formattedAmount = input.config.moneyFormat.format(bonus.amount)
                    append(AppUtils.betAmountText(localizer, resources, formattedAmount, input.config.currency))
                    bonus.winSum?.let { winSum ->
                        val partText = SpannableStringBuilder()
                        val hasText = AppUtils.hasContent(this)
                        Conditions.runIf(BonusRowSeparatorAppender(partText, factory, 0), hasText)
                        partText.append(AppUtils.winSumText(winSum.toDouble(), resources, localizer))
                        if (SpanFitChecker(resources).fits(this, partText)) {
                            append(partText)
                        } else {
                            factory.count++
                        }
                    }
                    bonus.rate?.let { rate ->
                        val partText = SpannableStringBuilder()
                        val hasText = AppUtils.hasContent(this)
                        Conditions.runIf(BonusRowSeparatorAppender(partText, factory, 1), hasText)
                        partText.append(AppUtils.rateText(rate.toDouble(), resources, localizer))
                        if (SpanFitChecker(resources).fits(this, partText)) {
                            append(partText)
                        } else {
                            factory.count++
                        }
                    }
                    bonus.ticketType?.let { ticketType ->
                        val partText = SpannableStringBuilder()
                        val hasText = AppUtils.hasContent(this)
                        Conditions.runIf(BonusRowSeparatorAppender(partText, factory, 2), hasText)
                        partText.append(AppUtils.ticketTypeText(ticketType, resources, localizer))
                        if (SpanFitChecker(resources).fits(this, partText)) {
                            append(partText)
                        } else {
                            factory.count++
                        }
                    }
                    bonus.selections?.forEach { selection ->
                        val partText = SpannableStringBuilder()
                        val hasText = AppUtils.hasContent(this)
                        Conditions.runIf(BonusRowSeparatorAppender(partText, factory, 3), hasText)
                        partText.append(AppUtils.selectionText(selection.label, resources, 2131166336))
                        if (SpanFitChecker(resources).fits(this, partText)) {
                            append(partText)
                        } else {
                            factory.count++
                        }
                    }
                    // Usage text comes last with separator index 4. It is fit-checked like the
                    // other parts, so it can be dropped and counted when the content already fills
                    // the space.
                    val usageBuilder = SpannableStringBuilder()
                    val hasText = AppUtils.hasContent(this)
                    Conditions.runIf(BonusRowSeparatorAppender(usageBuilder, factory, 4), hasText)
                    usageBuilder.append(AppUtils.usageText(localizer, resources))
                    if (SpanFitChecker(resources).fits(this, usageBuilder)) {
                        append(usageBuilder)
                    } else {
                        factory.count++
                    }
                }.let(::SpannedString)
            }
            else -> {
                // Same part order and separator indices 0 to 4 as id 14, but uses
                // BonusRowActionAlt, BonusRowState and BonusRowAltSeparatorAppender. Its own count
                // field is reset and raised the same way.
                val factory = receiver as BonusRowActionAlt
                factory.count = 0
                val input = argument as BonusRowState
                val bonus = input.bonus
                val localizer = factory.localizer
                val resources = factory.resources

                SpannableStringBuilder().apply {
                    val formattedAmount = input.config.moneyFormat.format(bonus.amount)
                    append(AppUtils.betAmountText(localizer, resources, formattedAmount, input.config.currency))
                    bonus.winSum?.let { winSum ->
                        val partText = SpannableStringBuilder()
                        val hasText = AppUtils.hasContent(this)
                        Conditions.runIf(BonusRowAltSeparatorAppender(partText, factory, 0), hasText)
                        partText.append(AppUtils.winSumText(winSum.toDouble(), resources, localizer))
                        if (SpanFitChecker(resources).fits(this, partText)) {
                            append(partText)
                        } else {
                            factory.count++
                        }
                    }
                    bonus.rate?.let { rate ->
                        val partText = SpannableStringBuilder()
                        val hasText = AppUtils.hasContent(this)
                        Conditions.runIf(BonusRowAltSeparatorAppender(partText, factory, 1), hasText)
                        partText.append(AppUtils.rateText(rate.toDouble(), resources, localizer))
                        if (SpanFitChecker(resources).fits(this, partText)) {
                            append(partText)
                        } else {
                            factory.count++
                        }
                    }
                    bonus.ticketType?.let { ticketType ->
                        val partText = SpannableStringBuilder()
                        val hasText = AppUtils.hasContent(this)
                        Conditions.runIf(BonusRowAltSeparatorAppender(partText, factory, 2), hasText)
                        partText.append(AppUtils.ticketTypeText(ticketType, resources, localizer))
                        if (SpanFitChecker(resources).fits(this, partText)) {
                            append(partText)
                        } else {
                            factory.count++
                        }
                    }
                    bonus.selections?.forEach { selection ->
                        val partText = SpannableStringBuilder()
                        val hasText = AppUtils.hasContent(this)
                        Conditions.runIf(BonusRowAltSeparatorAppender(partText, factory, 3), hasText)
                        partText.append(AppUtils.selectionText(selection.label, resources, 2131166336))
                        if (SpanFitChecker(resources).fits(this, partText)) {
                            append(partText)
                        } else {
                            factory.count++
                        }
                    }
                    val usageBuilder = SpannableStringBuilder()
                    val hasText = AppUtils.hasContent(this)
                    Conditions.runIf(BonusRowAltSeparatorAppender(usageBuilder, factory, 4), hasText)
                    usageBuilder.append(AppUtils.usageText(localizer, resources))
                    if (SpanFitChecker(resources).fits(this, usageBuilder)) {
                        append(usageBuilder)
                    } else {
                        factory.count++
                    }
                }.let(::SpannedString)
            }
        }
    }

    /**
     * Id 7 builds the username label, and every other id builds the help email. invoke sends ids 7
     * and 19 here, so 19 reaches the else branch.
     */
    fun buildLabelText(): CharSequence {
        return when (id) {
            7 -> {
                val presenter = receiver as MenuListViewModelBase
                val userSession = argument as UserSession
                // The localized label is followed by ": ". When there are no user details or no
                // username, orEmpty leaves just the label and the colon.
                val builder = SpannableStringBuilder(presenter.localize("label_account_username"))
                    .append(": ")
                val login = userSession.currentUserDetails()?.username.orEmpty()
                // The login is appended with a ForegroundColorSpan whose color comes from a theme
                // attribute through the resource provider.
                OfferUiUtils.appendSpanned(
                    builder,
                    login,
                    ForegroundColorSpan(presenter.resourceProvider.getAttrColor(2130970927)),
                )
                builder
            }
            else -> {
                // The configured address is trimmed of surrounding whitespace and then checked
                // against an email-shaped pattern.
                val builder = receiver as MenuProfileViewModel
                val config = argument as AppConfig
                val email = config.helpEmail
                // The pattern is compiled again on every call. The local part allows letters,
                // digits and a set of symbols, in dot-separated runs. Domain labels are 1 to 63
                // characters and start and end with a letter or digit, and at least one dot must
                // follow the @. A value with an inner space, or with no dot after the @, fails.
                if (Pattern.compile("^[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\$")
                        .matcher(email.trim()).matches()
                ) {
                    // The untrimmed config.helpEmail is returned, even though the check ran on the
                    // trimmed value.
                    config.helpEmail
                } else {
                    // An address that fails the check is replaced by the localized help email
                    // value.
                    builder.localizer.localize("register_label_help_email_value")
                }
            }
        }
    }

    /**
     * Ids that produce a value return their result. Action ids call performAction and return Unit,
     * so the return type stays Any?.
     */
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                val bonuses = argument as List<BonusProgressItem>
                // Only the first item is used: progress divided by target, times 100, truncated
                // toward zero by toInt. An empty list gives -1.
                bonuses.firstOrNull()?.let { (it.progress / it.target * 100).toInt() } ?: -1
            }
            1 -> {
                // A null friends list yields an empty list. For each friend, isRewarded defaults
                // to false, nickname and join date default to empty, and deposits and bets are
                // turned into strings.
                val statusOrNull = (receiver as ApiRafStatus).friends
                statusOrNull?.map { apiRafFriend ->
                    RafFriendItem(
                        apiRafFriend.isRewarded ?: false,
                        apiRafFriend.nickname.orEmpty(),
                        apiRafFriend.joinDate.orEmpty(),
                        apiRafFriend.deposits.toString(),
                        apiRafFriend.bets.toString(),
                    )
                } ?: emptyList<RafFriendItem>()
            }
            2 -> {
                val value = (argument as UsernameState).username
                // The ^ and $ anchors make containsMatchIn require the username to be only ASCII
                // letters and digits. "abc123" is returned; "abc_1" or an empty username gives
                // null.
                val regex = Regex("^[A-Za-z0-9]+$")
                if (regex.containsMatchIn(value)) value else null
            }
            // Ids 3 to 5, 8, 16 to 18, 21 to 24, 26 and all unlisted ids run only side effects.
            3, 4, 5 -> {
                performAction()
                Unit
            }
            6 -> {
                val shareContent = argument as ShareContent
                // A missing referral code or referral URL becomes an empty string.
                val refcode = shareContent.referral.referralCode.orEmpty()
                val transformRefcodeToUrl = ReferralLinkUtils.buildReferralUrl(shareContent.referral).orEmpty()

                // schemeValue stays null when there is no social profile or the profile has no
                // path. Otherwise the path is joined to a fixed base through UrlUtils.join.
                val schemeValue = shareContent.socialProfile?.path?.let { path ->
                    UrlUtils.join("https://social-front.example", path)
                }

                val iconAttrResId = 2130969373
                val linkParams = ShareLinkParams(refcode, transformRefcodeToUrl, schemeValue, iconAttrResId)
                // The value from ShareLinkBuilder.build is returned as it is.
                ShareLinkBuilder.build(linkParams)
            }
            7 -> buildLabelText()
            8 -> {
                performAction()
                Unit
            }
            9 -> {
                val worker = receiver as ActiveBonusesHubMapper
                val input = argument as AccountUnlockInput
                val state = input.state
                val textProvider = worker.textProvider
                // The question title is fixed. The toggle title reads the "less" key when expanded
                // and the "more" key when collapsed.
                val shortQuestionTitle = textProvider.getText("label_bonuses_active_question")
                val isInfoExpanded = state.isInfoExpanded
                val infoTitle = textProvider.getText(
                    if (isInfoExpanded) "label_bonuses_info_less" else "label_bonuses_info_more",
                )
                // The description comes from Conditions.runIf, gated on isInfoExpanded, and is
                // cast to a nullable model, so a collapsed state can leave it null.
                BonusAdditionalInfoUiModelWrapper(
                    BonusAdditionalInfoUiModel(shortQuestionTitle, infoTitle),
                    Conditions.runIf(
                        TicketDetailsDispatchLambda(16, textProvider),
                        isInfoExpanded,
                    ) as BonusAdditionalInfoDescriptionUiModel?,
                )
            }
            // Id 15 has no branch of its own in buildBonusProgressText and takes its last branch.
            10, 11, 12, 13, 14, 15 -> buildBonusProgressText()
            16, 17, 18 -> {
                performAction()
                Unit
            }
            // Id 19 falls to the else branch of buildLabelText, which returns the help email text.
            19 -> buildLabelText()
            20 -> {
                // The first limit with both amount and remainingAmount set is used. The method
                // returns null when the limits data is missing or no limit has both values.
                val input = receiver as PlayerLimitsInput
                val limitsData = input.playerLimits.currentValue() as ApiPlayerLimitsDataV2?
                val deposit = limitsData?.limits
                    ?.firstOrNull { it.amount != null && it.remainingAmount != null }
                    ?: return null
                val factory = argument as DepositLimitTextFactory
                val limit = deposit.amount ?: return null
                val remaining = deposit.remainingAmount ?: return null
                // Example: limit 500 and remaining 125 give used 375. Then 100 × 375 / 500 is
                // 75.00000 at scale 5, which rounds to 75. Fractions are rounded half up twice, so
                // two thirds of the limit gives 66.66667 and then 67.
                val usedAmount = limit - remaining
                val usedPercent = BigDecimal(100 * usedAmount)
                    .divide(BigDecimal.valueOf(deposit.amount!!), 5, RoundingMode.HALF_UP)
                    .setScale(0, RoundingMode.HALF_UP)
                    .toInt()
                // The limit and the used amount are formatted with the same config and flags, so
                // both read alike in the description text.
                val limitText = AppUtils.formatAmount(deposit.amount, input.config, true, 4)
                val usedText = AppUtils.formatAmount(usedAmount, input.config, true, 4)
                // The progress value is capped at 100 by minOf, while the highlighted text shows
                // usedPercent as computed.
                DepositLimitState(
                    minOf(100, usedPercent),
                    factory.getFormattedText("deposit_limit_tracking_info", limitText),
                    factory.getFormattedText("deposit_limit_tracking_highlighted", usedPercent.toString()),
                    factory.getFormattedText("deposit_limit_tracking_description", usedText, limitText),
                    factory.getText("deposit_limit_tracking_action"),
                )
            }
            21, 22, 23, 24 -> {
                performAction()
                Unit
            }
            25 -> {
                val stringProvider = receiver as MoneyTransferResultMapper
                val dataObject = argument as MoneyTransferResultDialogDataWrapper

                // The localized success template receives the result date, passed with a
                // day.month.year pattern, and the result amount.
                stringProvider.localizer.localize(
                    "label_withdrawal_result_success_description_expect",
                    T_2.O1("dd.MM.yyyy", dataObject.result.date),
                    dataObject.result.amount,
                )
            }
            26 -> {
                performAction()
                Unit
            }
            27 -> {
                // The show-more label is fetched whether or not more pages exist. The footer item
                // carries both the label and hasMorePages.
                val showMoreText = (receiver as TransactionsTextFactory).getText("label_transaction_history_show_more")
                TransactionsListItem((argument as TransactionsListState).hasMorePages, showMoreText)
            }
            else -> {
                // Covers id 28 and any id not listed here. performAction handles 28 in its own
                // branch and sends the rest to its last branch.
                performAction()
                Unit
            }
        }
    }

    /**
     * Runs the side effect for an id and returns nothing; invoke wraps the call and returns Unit.
     * Ids with no branch here, including negative ones, reach the last branch, which casts the
     * receiver to TransactionDetailsFragment.
     */
    fun performAction() {
        when (id) {
            // Ids 3 to 5 forward the item's action and payload to the binder's click callback.
            // They differ only in binder type, and id 4 reads the item from an ActionCardState.
            3 -> {
                val binder = receiver as ActionItemBinder
                val item = argument as ActionItem
                binder.onActionClick.invoke(item.action, item.payload)
            }
            4 -> {
                val binder = receiver as ActionCardBinder
                val item = (argument as ActionCardState).item
                binder.onActionClick.invoke(item.action, item.payload)
            }
            5 -> {
                val binder = receiver as ActionRowBinder
                val item = argument as ActionItem
                binder.onActionClick.invoke(item.action, item.payload)
            }
            8 -> {
                // The presenter is reached through the activity and cast, and the dialog type
                // decides what happens next.
                val presenter = (receiver as AccountUnlockActivity).presenter as AccountUnlockPresenter
                val viewModel = argument as AccountUnlockDialogViewModel
                when (viewModel.type) {
                    // Success, error and email-sent dialogs just close the screen.
                    AccountUnlockDialogType.UNLOCK_SUCCESS,
                    AccountUnlockDialogType.UNLOCK_ERROR,
                    AccountUnlockDialogType.EMAIL_SENT_SUCCESS,
                    -> (presenter.view as AccountUnlockActivity).closeScreen()
                    // An expired token reloads the username state. A failed fetch is replaced with
                    // UsernameState.DEFAULT, so the success handler gets a value in that case too.
                    // Dialog types not listed in this when do nothing.
                    AccountUnlockDialogType.UNLOCK_TOKEN_EXPIRED -> {
                        val usernameState = ((presenter.interactor as UserInteractor).repository as UserStateRepository)
                            .fetchUsernameState()
                            .onErrorReturnItem(UsernameState.DEFAULT)
                        with(presenter) {
                            usernameState.subscribeUi(
                                onSuccess = AccountUnlockResultHandler(presenter, 2),
                                onError = AccountUnlockResultHandler(presenter, 3),
                            )
                        }
                    }
                }
            }
            16 -> {
                val presenter = receiver as WelcomeBonusPresenter
                // A string that does not parse to a bonus type gives null, and nothing is opened.
                val type = presenter.parseBonusType(argument as String)
                if (type != null) {
                    presenter.navigator.openWelcomeBonus(type)
                }
            }
            17 -> {
                // The optional receiver callback runs first, and then the CLOSE event is sent. A
                // null receiver skips the callback but still sends CLOSE.
                val function = receiver as Function0<*>?
                function?.invoke()
                (argument as WelcomeBonusPresenter).sendEvent(ScreenEvent.CLOSE)
            }
            18 -> {
                val presenter = (receiver as WelcomeBonusDialog).presenter as WelcomeBonusDialogPresenter
                val viewModel = argument as WelcomeBonusDialogViewModel
                val bonusType = viewModel.bonusType
                val analytics = presenter.analytics
                // Only SPORTS and CASINO get their own labels; any other value is logged as
                // "Other".
                val bonusTypeName = when (bonusType) {
                    WelcomeBonusType.SPORTS -> "Sports"
                    WelcomeBonusType.CASINO -> "Casino"
                    else -> "Other"
                }
                // The analytics event is logged before the URL check, so it is sent even when
                // detailsUrl is null.
                analytics.logEvent(
                    analytics.buildParams(Pair("BonusType", bonusTypeName)),
                    "WelcomeBonus_MoreInformation",
                )
                val detailsUrl = viewModel.detailsUrl
                // With a details URL, firstOrError takes the first emitted user, and
                // WelcomeBonusDetailsCallback receives it with the presenter, view model and URL.
                // Without a URL, only the analytics event is sent.
                if (detailsUrl != null) {
                    with(presenter) {
                        (userRepository as UserRepository).observeUser().firstOrError().subscribeUi(
                            onSuccess = WelcomeBonusDetailsCallback(7, presenter, viewModel, detailsUrl),
                        )
                    }
                }
            }
            // Ids 21 to 23 each pass the selected item's transferType to the view's listener, cast
            // to DepositActionHandler. The three differ only in view type and item type.
            21 -> {
                val action = receiver as MoneyTransferOptionView
                val lambda = action.listener as DepositActionHandler
                lambda.onTransferTypeSelected((argument as MoneyTransferOptionUiModel).transferType)
            }
            22 -> {
                val action = receiver as MoneyTransferMethodView
                val lambda = action.listener as DepositActionHandler
                lambda.onTransferTypeSelected((argument as MoneyTransferMethodUiModel).transferType)
            }
            23 -> {
                val action = receiver as MoneyTransferSourceView
                val lambda = action.listener as DepositActionHandler
                lambda.onTransferTypeSelected((argument as MoneyTransferSourceUiModel).transferType)
            }
            24 -> {
                val fragment = receiver as MoneyTransferFragment
                val link = argument as BrowserLinkUiModel
                val title = link.title
                // navigateBack is called before navigateTo. The browser screen then receives the
                // link URL and title.
                fragment.navigateBack()
                fragment.navigateTo(CoreUiScreenType.BROWSER, BrowserFragmentArgsData(link.url, title))
            }
            // Focus is cleared on the amount field before the listener is told the amount is
            // confirmed.
            26 -> {
                ((receiver as AmountInputBinding).amountInputView as NorriviaTextAmountInputView)
                    .inputEditText
                    .clearFocus()
                (argument as WithdrawalAmountState).listener.onAmountConfirmed()
            }
            28 -> {
                val fragment = receiver as TransactionsListFragment
                val navigation = argument as TransactionNavigationModel
                // The screen and its arguments are taken directly from the navigation model.
                fragment.navigateTo(navigation.screen, navigation.argsData)
            }
            else -> {
                // The presenter comes from requirePresenter and is cast. The action carries only
                // the transaction id from the UI model.
                val presenter = (receiver as TransactionDetailsFragment).requirePresenter() as TransactionDetailsPresenter
                presenter.onAction(TransactionDetailsAction((argument as TransactionDetailsUiModel).transactionId))
            }
        }
    }
}
