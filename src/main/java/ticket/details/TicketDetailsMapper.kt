/*
 * Turns a ticket details view state into the section models of a ticket details screen, then
 * flattens them into an ordered list of adapter items. map reads the ticket, the user's
 * selections, offer event ids, config and social data, and builds each section: menu flags,
 * banners, owner, one item per event, system combinations, info rows, alert, payout with tax text,
 * cashout, status and the prepared-ticket barcode. These sections go into a
 * TicketDetailsViewModelWrapper. mapToItems walks that wrapper in a fixed top-to-bottom order,
 * skipping null sections and inserting spacer items. The helpers isOwnTicket, isInteractive,
 * isScanned and hasPaymentBonus decide visibility and are called many times during one map call.
 * map also writes the systemCount field, and buildCashoutInput writes the ticket's isScanned flag.
 */
package ticket.details

import adapter.AdapterItemFactory
import com.norrivia.core.list.CommonAdapterItem as AdapterItemWrapper
import android.text.Spannable
import android.text.SpannableStringBuilder
import barcode.TicketBarcodeGenerator
import basemapper.TicketMatcher
import cashoutmapper.TicketInfoCashoutMapper
import cashoutui.TicketCashoutMapperInputData
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.ticket.data.model.EventStatusType
import com.norrivia.ticket.data.model.TicketBonusType
import com.norrivia.ticket.data.model.TicketStatusType
import com.norrivia.ticket.feature.details.sport.bets.adapter.TicketDetailsAdapter.ViewType
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsMenuViewModel
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsShareBannerViewModel
import com.norrivia.ticket.feature.details.sport.bets.model.TicketMatchBigVisualisationInfoData
import com.norrivia.ticket.navigation.model.TicketDetailsType
import conditions.AsyncUtils
import ticket.details.viewmodel.AddAllToJalvedorBottomViewModel
import ticket.details.viewmodel.TicketDetailsOwnerViewModel
import ticket.details.viewmodel.TicketDetailsPublishToSocialViewModel
import ticket.details.viewmodel.TicketDetailsRowsDescriptionMapperInputData
import ticket.details.viewmodel.TicketDetailsSystemItemViewModel
import ticket.details.viewmodel.TicketDetailsSystemViewModel
import ticket.details.viewmodel.TicketDetailsTicketPinViewModel
import ticket.details.viewmodel.TicketDetailsViewModelWrapper
import ticket.details.viewmodel.TicketDetailsViewState
import detailsmodel.TicketInfoAlertMapperInputData
import ticket.details.viewmodel.TicketInfoHeaderViewModel
import ticket.details.viewmodel.TicketInfoPreparedViewModel
import ticket.details.viewmodel.TicketInfoStatusViewModel
import ticket.details.viewmodel.TicketRenraNorDataWrapper
import ticket.details.viewmodel.TicketSelectionItemUiState
import event.progress.EventProgressUiModel
import eventui.EventUiUtils
import eventutils.awayTeamName
import eventutils.betradarId
import eventutils.hasSuperAdvantageWin
import eventutils.hasVisualisation
import eventutils.homeTeamName
import eventutils.isFixed
import eventutils.isOddInfoAvailable
import eventutils.isSoccerEvent
import eventutils.isVoid
import eventutils.marketName
import eventutils.scoreIds
import eventutils.ticketEventToLong
import inforow.TicketInfoRowViewModel
import localization.LocalizationManager
import matchitem.TicketMatchItemMapper
import matchitem.TicketMatchItemMapperData
import matchitem.TicketMatchItemMapperInput
import matchitem.TicketMatchItemUiState
import matchteams.MatchTeamsUiState
import app.util2.NumberUtils
import org.joda.time.DateTime
import org.joda.time.Days
import payout.TicketInfoPayoutViewModel
import resources.ResourceProvider
import scorecard.ScorecardUiState
import selectionids.SelectionIdsUiState
import text.spans.SpannablePart
import spans.appendNewLine
import spans.applySpan
import beltatix.BeltaTixMapper
import superadvantageui.BeltaTixSelectionData
import teamname.TeamNameUiState
import ticketutils.TicketUtils
import ticketvalues.TicketValueUtils

/**
 * Keeps the cashout, barcode, alert and rows-description collaborators itself and passes
 * localization, resources, the match item mapper and the BeltaTix mapper to TicketMatcher. map
 * reads the last two back through the inherited ticketMatchItemMapper and beltaTixMapper and
 * checks each for null before use.
 */
class TicketDetailsMapper(
    localizationManager: LocalizationManager,
    ticketMatchItemMapper: TicketMatchItemMapper,
    resProvider: ResourceProvider,
    beltaTixMapper: BeltaTixMapper,
    private val ticketCashoutMapper: TicketInfoCashoutMapper,
    private val ticketBarcodeGenerator: TicketBarcodeGenerator,
    private val ticketDetailsInfoAlertMapper: LocalizedTicketBonusInfo,
    private val ticketDetailsRowsDescriptionMapper: TicketBonusEligibility,
) : TicketMatcher<TicketDetailsViewState, TicketDetailsViewModelWrapper>(
    localizationManager,
    resProvider,
    ticketMatchItemMapper,
    beltaTixMapper,
) {

    // Sum of all system combinations, shown in the combinations row
    var systemCount = 1

    /**
     * Builds every section in one pass. Many sections share the same visibility helpers, so
     * changing isOwnTicket or isInteractive shifts banners, rows, payout and the recreate row
     * together. Sections that do not apply stay null, and mapToItems later skips them.
     */
    override fun map(input: TicketDetailsViewState): TicketDetailsViewModelWrapper {
        val data = input.data
        val selections = input.selections
        val eventIds = input.eventIds
        val config = input.config
        // True when at least one event meets three conditions: it has odd info, the ticket is not
        // closed, and it is either a soccer event with a selection whose eventId equals its long
        // id or a non-soccer event with an unwon offer id. A null events list gives false.
        // Example: a single tennis event with odd info and a matching unwon id on an open ticket
        // makes this true.
        val hasOdds = data.ticket.events?.any { event ->
            val isOddInfoAvailable = event.isOddInfoAvailable()
            val isSelected = event.isSoccerEvent() && selections.any { it.eventId == event.ticketEventToLong() }
            // Non-soccer events are matched to offer ids by matchId string, and an offer id that
            // is already won does not count.
            val isCashoutReady = if (!event.isSoccerEvent()) {
                val eventId = eventIds.firstOrNull { it.matchId == event.ticketEventToLong()?.toString() }
                eventId != null && !eventId.isWon
            } else {
                false
            }
            // The closed state depends only on the ticket, the country and the current time, not
            // on the event, so every event gets the same answer.
            val isClosed = TicketUtils.isClosed(data.ticket, config.countryType, DateTime())
            isOddInfoAvailable && (isSelected || isCashoutReady) && !isClosed
        } ?: false
        val args = input.args
        // The share menu entry and the share banner below are both hidden only for TEASER views.
        val isShareVisible = args.type != TicketDetailsType.TEASER
        // Offer ids are matched by betradarId. An id that is null or not a number never matches,
        // so such events cannot make this true.
        val hasInactiveEvents = data.ticket.events?.any { event ->
            val eventId = eventIds.firstOrNull {
                val betradarId = it.betradarId?.toLongOrNull()
                betradarId != null && betradarId == event.betradarId()
            }
            eventId != null && !eventId.isWon
        } ?: false
        val activeEventIds = eventIds.filter { !it.isWon }
        // An empty list of unwon ids gives false, not true. Otherwise each unwon id needs some
        // subscribed id whose T_2.K1 result equals its numeric betradarId.
        val isAllEventsActive = activeEventIds.isNotEmpty() && activeEventIds.all { eventId ->
            input.subscribedEventIds.any { subscribedId ->
                val betradarId = eventId.betradarId?.toLongOrNull()
                betradarId != null && betradarId == T_2.K1(subscribedId)
            }
        }
        val type = args.type
        val ticket = data.ticket
        // The free bet entry needs an own ticket and then either a PREPARED or SCANNED view or a
        // ticket that is not cashed out.
        val showFreeBetVisible = isOwnTicket(input) &&
            (AsyncUtils.containsAny(type, TicketDetailsType.PREPARED, TicketDetailsType.SCANNED) || !TicketUtils.isCashedOut(ticket))
        val menuModel = TicketDetailsMenuViewModel(hasOdds, isShareVisible, hasInactiveEvents, isAllEventsActive, showFreeBetVisible)

        // The banner shares isShareVisible with the menu entry, so the two appear and disappear
        // together.
        val shareBannerViewModel = AsyncUtils.runIf({
            TicketDetailsShareBannerViewModel(
                getString("label_ticket_metadata_request_banner_description"),
                getString("label_ticket_metadata_request_banner_title"),
                getString("label_ticket_metadata_request_banner_hyperlink"),
            )
        }, isShareVisible)
        val socialTicketData = data.socialTicketData
        // Publishing is offered only when social is enabled and the ticket is the user's own. The
        // user must have social, the ticket must not already be on the feed, it must be neither
        // scanned nor prepared, and it must have been received fewer than 90 days ago. A ticket
        // received 89 days ago qualifies, one received 90 days ago does not.
        val publishToSocialViewModel = if (config.isSocialEnabled && isOwnTicket(input) && data.currentUserHasSocial &&
            (socialTicketData == null || !socialTicketData.isTicketPublishedToFeed) && !isScanned(input) &&
            !TicketUtils.isPrepared(ticket) && Days.daysBetween(ticket.dateReceived, DateTime()).days < 90
        ) {
            TicketDetailsPublishToSocialViewModel(
                getString("label_social_publish_ticket_banner_description"),
                getString("label_social_publish_ticket_banner_button"),
                input.userState.isSocialUser,
            )
        } else {
            null
        }
        // The pin section exists only for prepared tickets and shows the ticket id as the pin.
        val pinViewModel = AsyncUtils.runIf({
            TicketDetailsTicketPinViewModel(
                ticketPinLabel = getString("label_social_ticket_pin"),
                ticketPin = ticket.ticketId,
            )
        }, TicketUtils.isPrepared(data.ticket))
        val featureFlags = config.featureFlags
        val isOwnerInfoEnabled = featureFlags.isOwnerInfoEnabled
        // Own tickets opened in any view other than SHARED get no owner state. All others take it
        // from the social data, which may itself be null.
        val ownerUiState = if (isOwnTicket(input) && type != TicketDetailsType.SHARED) {
            null
        } else {
            input.data.socialTicketData?.ticketOwnerViewModel
        }
        // The original ticket label appears only for someone else's ticket that still has odds.
        val originalTicketLabel: Spannable? = AsyncUtils.runIf(
            { getString("label_ticket_details_original_ticket") },
            hasOdds && !isOwnTicket(input),
        )
        // The private bet label depends only on the owner info feature flag.
        val ownerLabel: String? = AsyncUtils.runIf(
            { getString("label_ticket_details_private_bet").toString() },
            isOwnerInfoEnabled,
        )
        // The owner section is dropped only when both the owner state and the original ticket
        // label are null. An ownerLabel alone never creates it.
        val ownerViewModel = if (ownerUiState == null && originalTicketLabel == null) {
            null
        } else {
            TicketDetailsOwnerViewModel(ownerUiState, originalTicketLabel, ownerLabel, socialTicketData?.ticketOwner?.id)
        }

        val matchItemMapper = ticketMatchItemMapper
        // Without a match item mapper no selection items are produced, and mapToItems then adds no
        // match rows.
        val ticketSelectionItems = if (matchItemMapper == null) {
            null
        } else {
            // This data is shared by all events. The closed flag is computed once here and reused
            // by every branch below.
            val mapperData = TicketMatchItemMapperData(
                config,
                input.marketsData,
                input.beltaTixConfig,
                TicketUtils.isClosed(ticket, config.countryType, DateTime()),
            )
            // Events are sorted by date before mapping, so adapter order follows event time. Each
            // event takes the first branch that matches: soccer events are built inline, then an
            // offer id matched by matchId, then an additional id matched by betradarId, and
            // otherwise a generic item built from team names.
            ticket.events?.sortedBy { it.date }?.map { event ->
                val offerEventId = eventIds.firstOrNull { it.matchId == event.ticketEventToLong()?.toString() }
                val additionalEventId = input.additionalEventIds.firstOrNull {
                    val betradarId = it.betradarId?.toLongOrNull()
                    betradarId != null && betradarId == event.betradarId()
                }
                // The visualisation key is built by T_2.p3 from the betradarId. With no betradarId
                // the key is null and both lookups use that null key.
                val visualisationKey = event.betradarId()?.let { T_2.p3("br", "match", it) }
                val visualisationData = input.visualisationData[visualisationKey]
                // Missing big visualisation info falls back to all four flags false, while missing
                // visualisation data leaves the wrapper null.
                val bigVisualisationInfo = input.bigVisualisationInfo[visualisationKey]
                    ?: TicketMatchBigVisualisationInfoData(false, false, false, false)
                val visualisationWrapper = visualisationData?.let { TicketRenraNorDataWrapper(it, bigVisualisationInfo) }
                val copySelectionData = input.copySelectionData
                // Soccer events get a fully built item here instead of a shared mapper call. The
                // positional arguments of TicketMatchItemUiState must stay in this order.
                val matchItem = if (event.isSoccerEvent()) {
                    val selection = selections.firstOrNull { it.eventId == event.ticketEventToLong() }
                    val selectionId = event.odd?.oddUuid
                    val eventPlatformId = event.betradarId()?.let { T_2.p3("br", "match", it) } ?: ""
                    val header = matchItemMapper.mapHeader(event, mapperData)
                    // Progress is a fixed single-zero value for both inline-built kinds of item.
                    val progress = EventProgressUiModel(listOf(0))
                    val offerId = selection?.offerId?.toString()
                    val eventOfferId = event.eventIdWithPrefix
                    // Selection ids need both the selection's offer id and the event's prefixed
                    // id. If either is missing, they stay null.
                    val selectionIds = if (offerId != null && eventOfferId != null) {
                        SelectionIdsUiState(offerId, null, eventOfferId)
                    } else {
                        null
                    }
                    val statusIcon = EventUiUtils.getStatusIcon(event, false)
                    val fixLabel = event.takeIf { it.isFixed() }?.let {
                        matchItemMapper.localizationManager.getString("label_fix")
                    }
                    val marketName = event.marketName()
                    val pickName = TicketMatchItemMapper.getPickName(event)
                    val itemConfig = mapperData.config
                    // The odds text is empty when the event has no odd or no coefficient.
                    val oddValue = event.odd?.coefficient?.let { itemConfig.oddsFormat.format(it) } ?: ""
                    val result = event.takeIf { it.isSoccerEvent() }?.results?.firstOrNull()
                    val resultValue = event.takeIf { it.isSoccerEvent() }?.results?.firstOrNull()
                    val isClosed = mapperData.isClosed
                    // A result is shown only when the first result string is non-empty and the
                    // ticket is not closed.
                    val hasResult = !resultValue.isNullOrEmpty() && !isClosed
                    val itemBeltaTixMapper = matchItemMapper.beltaTixMapper
                    // An event counts as won with BeltaTix when the feature flag is on and the
                    // event is either eligible and not void, or has a super advantage win. Because
                    // && binds tighter than ||, an eligible void event still counts if it has a
                    // super advantage win.
                    val isBeltaTixWon = itemConfig.featureFlags.isBeltaTixEnabled &&
                        (event.isBeltaTixEligible == true && !event.isVoid() || event.hasSuperAdvantageWin())
                    // A scorecard is attached only when the score ids have content according to
                    // EventUiUtils.hasContent.
                    val scorecard = event.scoreIds()
                        ?.takeIf { EventUiUtils.hasContent(it) }
                        ?.let { ScorecardUiState(it, true) }
                    val visualisationUiState = visualisationWrapper?.let {
                        AsyncUtils.runIf({ matchItemMapper.mapVisualisation(it, event) }, event.hasVisualisation())
                    }
                    val beltaTixUiState = itemBeltaTixMapper.mapBeltaTix(
                        BeltaTixSelectionData(
                            event,
                            itemConfig.featureFlags.isBeltaTixEnabled,
                            itemConfig.isBeltaTixBookieEnabled,
                            mapperData.beltaTixConfig,
                        )
                    )
                    // Copy selection is offered only when the feature flag is on, odd info is
                    // available and the ticket is open.
                    val copySelectionUiState = AsyncUtils.runIf(
                        { matchItemMapper.mapCopySelection(copySelectionData, event) },
                        itemConfig.featureFlags.isCopySelectionEnabled && event.isOddInfoAvailable() && !isClosed,
                    )
                    TicketMatchItemUiState(
                        selectionId, eventPlatformId, header, null, progress, selectionIds, scorecard, fixLabel,
                        marketName, pickName, oddValue, result, hasResult, statusIcon, !isBeltaTixWon, true, false,
                        visualisationUiState = visualisationUiState,
                        beltaTixUiState = beltaTixUiState,
                        copySelectionUiState = copySelectionUiState,
                    )
                } else if (offerEventId != null) {
                    // Both kinds of offer id go through the same mapOfferEvent call. The
                    // matchId-based offer id wins when an event matches both.
                    matchItemMapper.mapOfferEvent(offerEventId, event, mapperData, visualisationWrapper, copySelectionData)
                } else if (additionalEventId != null) {
                    matchItemMapper.mapOfferEvent(additionalEventId, event, mapperData, visualisationWrapper, copySelectionData)
                } else {
                    // Fallback for events with no soccer selection and no offer id. Team names
                    // default to empty strings, and the mapped item has its match details turned
                    // off afterwards.
                    val teams = MatchTeamsUiState(
                        null,
                        TeamNameUiState(event.homeTeamName() ?: ""),
                        TeamNameUiState(event.awayTeamName() ?: ""),
                        null,
                        null,
                    )
                    val progress = EventProgressUiModel(listOf(0))
                    val header = matchItemMapper.mapHeader(event, mapperData)
                    matchItemMapper.mapMatchItem(
                        TicketMatchItemMapperInput(header, teams, progress, false, mapperData),
                        event,
                        visualisationWrapper,
                        copySelectionData,
                    ).copy(showMatchDetails = false)
                }
                val mapper = beltaTixMapper
                // Uses the same won rule as isBeltaTixWon, but applies it to every branch, and
                // only when the inherited BeltaTix mapper exists.
                val wonWithBeltaTix = if (mapper != null) {
                    val isWon = config.featureFlags.isBeltaTixEnabled &&
                        (event.isBeltaTixEligible == true && !event.isVoid() || event.hasSuperAdvantageWin())
                    AsyncUtils.runIf({ mapper.mapWonWithBeltaTix() }, isWon)
                } else {
                    null
                }
                TicketSelectionItemUiState(matchItem, wonWithBeltaTix)
            }
        }

        // The system size falls back to 0 when the ticket has no system.
        val systemSize = ticket.system?.count ?: 0
        val numberFormat = config.wholeNumberFormat
        var combinationsCount = 0
        // Each selected system size becomes one row. Example: systemSize 5 with selected sizes 2
        // and 3. If combinations returns 10 for each, both rows read 10 and combinationsCount ends
        // at 20, which the combinations info row then shows.
        val systemViewModel = ticket.system?.selected?.let { systems ->
            val items = systems.map { number ->
                val size = number.toInt()
                val combinations = NumberUtils.combinations(systemSize, size)
                combinationsCount += combinations.toInt()
                // A positive fixed count switches to the label format that also includes the fixed
                // events.
                val label = if (NumberUtils.isPositiveNumber(ticket.system?.fixed)) {
                    getStringWith(
                        "label_system_format_with_fix_formatted",
                        ticket.system?.fixed,
                        size,
                        systemSize,
                        numberFormat.format(combinations),
                    )
                } else {
                    getStringWith("label_system_format_formatted", size, systemSize, numberFormat.format(combinations))
                }
                // Won or refunded events, fixed ones excluded
                val wonEventsCount = if (TicketUtils.isWon(ticket) && TicketUtils.isSystem(ticket)) {
                    ticket.events?.count {
                        !it.isFixed() && (it.status == EventStatusType.WIN || it.status == EventStatusType.REFUND)
                    } ?: 0
                } else {
                    0
                }
                // A row is marked won only on a won ticket whose size does not exceed the counted
                // events. Example: a won system ticket with events WIN, fixed WIN, REFUND and LOST
                // counts 2, so size 2 is marked won and size 3 is not.
                TicketDetailsSystemItemViewModel(TicketUtils.isWon(ticket) && size <= wonEventsCount, label)
            }.takeIf { it.isNotEmpty() }
            items?.let {
                // This field is written during the system step. The combinations row further down
                // reads the count of this call. When the ticket has no systems, or the list is
                // empty, the field is not written and keeps its earlier value.
                systemCount = combinationsCount
                TicketDetailsSystemViewModel(it)
            }
        }

        // The header shows a null ticket id for tickets that are not the user's own.
        val ticketId = ticket.takeIf { isOwnTicket(input) }?.ticketId
        // The formatted date is uppercased. A missing date gives an empty string.
        val date = ticket.dateReceived?.let { T_2.O1("dd MMM yyyy \u2014 HH:mm", it) }.orEmpty().uppercase()
        val headerViewModel = TicketInfoHeaderViewModel(ticketId, isScanned(input), date)

        // Exactly one of total odds and combinations is built: total odds for non-system tickets,
        // combinations for system tickets.
        val totalOddsRow = ticket.takeIf { !TicketUtils.isSystem(it) }?.let {
            TicketInfoRowViewModel(
                label = getString("ticket_details_total_odds"),
                value = config.oddsFormat.format(it.coefficient ?: 0.0),
            )
        }
        val combinationsRow = ticket.takeIf { TicketUtils.isSystem(it) }?.let {
            TicketInfoRowViewModel(
                label = getString("label_jalvedor_preview_combinations"),
                value = numberFormat.format(combinationsCount),
            )
        }
        // The stake bonus row shows only in interactive views with a positive stake bonus.
        val stakeBonusRow = AsyncUtils.runIf({
            TicketInfoRowViewModel(
                label = getString("ticket_details_stake_bonus"),
                value = config.moneyFormat.format(TicketValueUtils.getStakeBonus(input.data.ticket)),
                currency = config.currency,
            )
        }, isInteractive(input) && NumberUtils.isPositive(TicketValueUtils.getStakeBonus(data.ticket)))
        val superOddsRow = AsyncUtils.runIf({
            TicketInfoRowViewModel(
                label = getString("ticket_details_super_odds"),
                value = config.oddsFormat.format(ticket.coefficient ?: 0.0),
            )
        }, false)
        // The free bet and sport bonus rows exclude each other by bonus type. Both also need
        // hasPaymentBonus, which already requires an interactive view and a positive bonus amount.
        val freeBetRow = AsyncUtils.runIf({
            TicketInfoRowViewModel(
                label = getString("ticket_details_free_bet"),
                value = config.moneyFormat.format(ticket.payment?.bonusAmount ?: 0.0),
                currency = config.currency,
            )
        }, ticket.payment?.bonusType == TicketBonusType.FREE_BET_BONUS && hasPaymentBonus(input))
        val sportBonusRow = AsyncUtils.runIf({
            TicketInfoRowViewModel(
                label = getString("ticket_details_sport_bonus"),
                value = config.moneyFormat.format(ticket.payment?.bonusAmount ?: 0.0),
                currency = config.currency,
            )
        }, ticket.payment?.bonusType == TicketBonusType.SPORT_BONUS && hasPaymentBonus(input))
        // BrameVik is active when all of these hold: a positive initial bonus, a status of either
        // unpaid WIN or ACTIVE, eligibility, and the BeltaTix flag. It can show the bonus row even
        // when the bonus value is zero or missing, which then formats as 0.
        val isBrameVikActive = NumberUtils.isPositive(ticket.initialBonus?.value) &&
            (ticket.status == TicketStatusType.WIN && !TicketUtils.isPaidOut(ticket) || ticket.status == TicketStatusType.ACTIVE) &&
            TicketValueUtils.isBrameVikEligible(ticket) && featureFlags.isBeltaTixEnabled
        val bonusRow = AsyncUtils.runIf({
            TicketInfoRowViewModel(
                label = getString("ticket_details_bonus"),
                value = config.moneyFormat.format(ticket.bonus?.value ?: 0.0),
                currency = config.currency,
            )
        }, isInteractive(input) && (NumberUtils.isPositive(ticket.bonus?.value) || isBrameVikActive))
        // The list order is the display order. Nulls are dropped, so only applicable rows remain.
        val rows = listOfNotNull(totalOddsRow, combinationsRow, stakeBonusRow, superOddsRow, freeBetRow, sportBonusRow, bonusRow)

        // The alert and description decisions are taken here for the isLast flag and again below
        // for the ui states, with the same inputs.
        val showAlert = ticketDetailsInfoAlertMapper.shouldShowAlert(ticket, config, isInteractive(input))
        val showRowsDescription = ticketDetailsRowsDescriptionMapper.shouldShowDescription(
            TicketDetailsRowsDescriptionMapperInputData(ticket, config, isInteractive(input))
        )
        // The last row is flagged when an alert or a rows description follows it
        val infoRows = if (!showAlert && !showRowsDescription) {
            rows
        } else {
            // Example: with three rows and an alert, only the third row gets isLast true, and the
            // other two are copied with isLast false.
            rows.mapIndexed { index, row -> row.copy(isLast = index == rows.lastIndex) }
        }

        val isAlertInteractive = isInteractive(input)
        val alertInput = TicketInfoAlertMapperInputData(ticket, config, isAlertInteractive)
        val alertUiState = AsyncUtils.runIf(
            { ticketDetailsInfoAlertMapper.map(alertInput) },
            ticketDetailsInfoAlertMapper.shouldShowAlert(ticket, config, isAlertInteractive),
        )
        val rowsDescriptionInput = TicketDetailsRowsDescriptionMapperInputData(ticket, config, isInteractive(input))
        val rowsDescriptionUiState = AsyncUtils.runIf(
            { ticketDetailsRowsDescriptionMapper.createUiState() },
            ticketDetailsRowsDescriptionMapper.shouldShowDescription(rowsDescriptionInput),
        )

        // Payout is built for interactive views unless the ticket is LOST. payoutTicket is the
        // same object as ticket, which the tax text below reads.
        val payoutTicket = input.takeIf { isInteractive(input) && ticket.status != TicketStatusType.LOST }?.data?.ticket
        val payoutViewModel = if (payoutTicket != null) {
            val label = getPayoutLabel(payoutTicket)
            val moneyFormat = config.moneyFormat
            val payout = moneyFormat.format(TicketValueUtils.getPayout(payoutTicket))
            // hasTaxes also counts a positive free bet amount, while hasTaxInfo counts only
            // winning and turnover tax. So a ticket with only a free bet can show taxes without
            // the tax info text.
            val hasTaxes = NumberUtils.isPositive(TicketMatcher.getWinningTax(payoutTicket)) ||
                NumberUtils.isPositive(payoutTicket.payment?.tax) ||
                NumberUtils.isPositive(TicketValueUtils.getFreeBetAmount(payoutTicket))
            val isExpanded = input.userState.isPayoutExpanded
            val hasTaxInfo = NumberUtils.isPositive(TicketMatcher.getWinningTax(payoutTicket)) ||
                NumberUtils.isPositive(payoutTicket.payment?.tax)
            val taxInfo: CharSequence? = AsyncUtils.runIf({ getString("ticket_details_tax_info") }, hasTaxInfo)
            // Each applicable line is appended with a trailing newline, and the trim below removes
            // the final one.
            val taxDescription = SpannableStringBuilder()
            val currency = config.currency
            if (NumberUtils.isPositive(ticket.payment?.tax)) {
                taxDescription.append(
                    getStringWith(
                        "ticket_details_turnover_tax_no_percentage",
                        moneyFormat.format(ticket.payment?.tax),
                        currency,
                    )
                ).appendNewLine()
            }
            if (NumberUtils.isPositive(TicketMatcher.getWinningTax(ticket))) {
                // Cashed-out tickets use the actual payoff and its brackets, others use the
                // potential payoff and the potential brackets.
                val winAmount = if (TicketUtils.isCashedOut(ticket)) {
                    ticket.win?.payoff
                } else {
                    ticket.win?.potentialPayoff
                }
                val taxBrackets = if (TicketUtils.isCashedOut(ticket)) {
                    ticket.win?.taxBrackets
                } else {
                    ticket.win?.potentialTaxBrackets
                }
                // Picks the highest positive threshold that is not above the win amount. Example:
                // brackets at 1000 and 5000 with a win of 3000 sort to 5000 then 1000; 5000 is too
                // high, so 1000 is chosen. With no win amount nothing matches, and the plain
                // winning tax line is used.
                val taxBracket = taxBrackets?.sortedByDescending { it.threshold }?.firstOrNull { bracket ->
                    NumberUtils.isGreaterThan(bracket.threshold, 0.0) && winAmount != null && bracket.threshold <= winAmount
                }
                val winningTax = moneyFormat.format(TicketMatcher.getWinningTax(ticket))
                // The rate is shown as a whole percent. For example, 0.155 moves two places to
                // 15.5, and toInt drops the fraction, giving 15%.
                if (taxBracket != null) {
                    taxDescription.append(
                        getStringWith(
                            "ticket_details_winning_tax_details",
                            "${taxBracket.rate.toBigDecimal().movePointRight(2).toInt()}%",
                            moneyFormat.format(taxBracket.threshold),
                            currency,
                            winningTax,
                            currency,
                        )
                    ).appendNewLine()
                } else {
                    taxDescription.append(getStringWith("ticket_details_winning_tax", winningTax, currency)).appendNewLine()
                }
            }
            // A positive free bet amount adds a note that the free bet is excluded.
            if (NumberUtils.isPositive(TicketValueUtils.getFreeBetAmount(ticket))) {
                taxDescription.append(getString("ticket_details_free_bet_bonus_excluded")).appendNewLine()
            }
            val taxDescriptionText = taxDescription.toString().trim()
            // The minimum potential payout row needs a system ticket that is ACTIVE, not paid out
            // and has a minPotential value, in an interactive view.
            val minPotPayoutRow = input.takeIf {
                !TicketUtils.isPaidOut(ticket) && TicketUtils.isSystem(ticket) &&
                    ticket.win?.minPotential != null &&
                    ticket.status == TicketStatusType.ACTIVE && isInteractive(input)
            }?.data?.ticket?.let { minPotTicket ->
                TicketInfoRowViewModel(
                    label = getString("label_ticket_details_system_min_pot_payout"),
                    value = moneyFormat.format(minPotTicket.win?.minPotential),
                    currency = config.currency,
                )
            }
            TicketInfoPayoutViewModel(
                label,
                payout,
                config.currency,
                hasTaxes,
                isExpanded,
                taxInfo,
                taxDescriptionText,
                minPotPayoutRow,
            )
        } else {
            null
        }

        val cashoutInput = buildCashoutInput(input)
        // The summary shows when cashout is visible and one of two holds: the response allows
        // cashout on an own ticket, or the summary already has a cashed-out value. && binds first,
        // so the own-ticket check applies only to the response part.
        val showCashoutSummary = if (ticketCashoutMapper.isCashoutVisible(cashoutInput)) {
            val response = cashoutInput.cashoutData?.response
            response != null && response.isCashoutAvailable && cashoutInput.isOwnTicket ||
                input.cashoutData.summary?.cashedOutValue != null
        } else {
            false
        }
        val cashoutSummaryViewModel = AsyncUtils.runIf(
            { ticketCashoutMapper.mapSummary(input.cashoutData) },
            showCashoutSummary,
        )
        // buildCashoutInput runs a second time here and writes isScanned onto the ticket again
        // with the same value.
        val cashoutViewModel = ticketCashoutMapper.map(buildCashoutInput(input))

        val statusLabel = getString("label_ticket_details_status")
        // Prepared takes precedence over every status, then a cashed-out WIN, then the plain
        // status. Any other status gives null and an empty status text.
        val statusValue = if (TicketUtils.isPrepared(ticket)) {
            getString("label_ticket_details_status_prepared")
        } else if (ticket.status == TicketStatusType.WIN && ticket.win?.isCashedOut == true) {
            getString("label_ticket_details_cashed_out")
        } else {
            when (ticket.status) {
                TicketStatusType.WIN -> getString("label_ticket_details_status_winning")
                TicketStatusType.LOST -> getString("label_ticket_details_status_losing")
                TicketStatusType.ACTIVE -> getString("label_ticket_details_status_active")
                TicketStatusType.REFUND -> getString("label_ticket_details_status_refunded")
                TicketStatusType.PAID -> getString("label_ticket_details_status_payed")
                else -> null
            }
        }
        val statusText = statusValue?.toString().orEmpty().uppercase()
        val status = ticket.status
        // Any WIN, cashed out or not, takes the first value. LOST, REFUND and ACTIVE each have
        // their own value, and other statuses leave the colour attribute null.
        val statusColorAttr: Int? = if (
            status == TicketStatusType.WIN && ticket.win?.isCashedOut == true || status == TicketStatusType.WIN
        ) {
            2130970001
        } else {
            when (status) {
                TicketStatusType.LOST -> 2130970002
                TicketStatusType.REFUND -> 2130970007
                TicketStatusType.ACTIVE -> 2130970004
                else -> null
            }
        }
        // The last argument is false for prepared tickets.
        val statusViewModel = TicketInfoStatusViewModel(statusLabel, statusText, statusColorAttr, !TicketUtils.isPrepared(ticket))
        val preparedViewModel = virtualTicketInfoViewModel(input)
        // The recreate row reuses hasOdds from the menu model, so the two agree.
        val friendRecreateBottomViewModel = buildFriendRecreateRow(input, menuModel.hasOdds)

        return TicketDetailsViewModelWrapper(
            menuViewModel = menuModel,
            ellaLixViewModel = shareBannerViewModel,
            publishToSocialViewModel = publishToSocialViewModel,
            ticketPinViewModel = pinViewModel,
            ownerViewModel = ownerViewModel,
            ticketSelectionItemsUiState = ticketSelectionItems,
            systemViewModel = systemViewModel,
            ticketInfoHeaderViewModel = headerViewModel,
            ticketInfoRowsViewModels = infoRows,
            ticketInfoRowsDescriptionUiState = rowsDescriptionUiState,
            ticketInfoAlertInfoWarningUiState = alertUiState,
            ticketInfoPayoutViewModel = payoutViewModel,
            ticketInfoCashoutSummaryViewModel = cashoutSummaryViewModel,
            ticketInfoCashoutViewModel = cashoutViewModel,
            ticketInfoStatusViewModel = statusViewModel,
            ticketInfoPreparedViewModel = preparedViewModel,
            addAllToJalvedorBottomViewModel = friendRecreateBottomViewModel,
            socialTicketInfoViewModel = data.socialTicketData?.ticketInfoViewModel,
            challengeUiState = input.challengeUiState,
        )
    }

    /**
     * The order of adds is the screen order: social info, pin, owner, publish banner, match items,
     * system, info header, rows, alert, rows description, payout, cashout summary and button,
     * status, prepared, recreate row, challenge. Top and bottom spaces frame the list. Ids are
     * fixed strings or are built from match item ids and row labels.
     */
    override fun mapToItems(viewModelWrapper: TicketDetailsViewModelWrapper): ArrayList<AdapterItemWrapper> {
        val spaceType = CommonAdapterItemType.SPACE_12
        val list = arrayListOf(AdapterItemFactory.createSpace(spaceType, "top_space"))
        // Social info and owner are wrapped with explicit ids and followed by their own space
        // items.
        viewModelWrapper.socialTicketInfoViewModel?.let {
            list.add(
                AdapterItemFactory.withId(
                    AdapterItemFactory.createWrapped(ViewType.TICKET_DETAILS_SOCIAL_INFO, it),
                    "ticket_details_social_info",
                )
            )
            list.add(AdapterItemFactory.createSpaceItem(spaceType, "ticket_details_social_info_bottom_space"))
        }
        viewModelWrapper.ticketPinViewModel?.let {
            list.add(AdapterItemFactory.createItem(ViewType.TICKET_DETAILS_PIN, it, "ticket_details_pin"))
        }
        viewModelWrapper.ownerViewModel?.let {
            list.add(
                AdapterItemFactory.withId(
                    AdapterItemFactory.createWrapped(ViewType.TICKET_DETAILS_OWNER, it),
                    "ticket_details_owner",
                )
            )
            list.add(AdapterItemFactory.createSpaceItem(spaceType, "ticket_details_owner_bottom_space"))
        }
        viewModelWrapper.publishToSocialViewModel?.let {
            list.add(AdapterItemFactory.createItem(ViewType.TICKET_DETAILS_PUBLISH, it, "ticket_details_publish"))
        }
        val systemViewModel = viewModelWrapper.systemViewModel
        viewModelWrapper.ticketSelectionItemsUiState?.let { items ->
            items.forEachIndexed { index, item ->
                val matchItem = item.ticketMatchItemUiState
                list.add(
                    AdapterItemFactory.createItem(ViewType.TICKET_DETAILS_MATCH, matchItem, "ticket_details_event_" + matchItem.id)
                )
                val id = matchItem.id
                // The BeltaTix won item sits directly under its match item and carries the match
                // id in its own id.
                item.beltaTixWonUiState?.let {
                    list.add(
                        AdapterItemFactory.createItem(
                            ViewType.TICKET_DETAILS_WON_WITH_SUPER_ADVANTAGE,
                            it,
                            "ticket_details_selection_won_with_super_advantage_$id",
                        )
                    )
                }
                // The last selection gets a larger space when no system section follows
                if (index == items.lastIndex && systemViewModel == null) {
                    list.add(AdapterItemFactory.createSpace(CommonAdapterItemType.SPACE_20, "ticket_details_event_${id}_space"))
                } else {
                    list.add(AdapterItemFactory.createSpace(CommonAdapterItemType.SPACE_12, "ticket_details_event_${id}_space"))
                }
            }
        }
        systemViewModel?.let {
            list.add(AdapterItemFactory.createItem(ViewType.TICKET_DETAILS_SYSTEM, it, "ticket_details_system"))
        }
        list.add(
            AdapterItemFactory.createItem(
                ViewType.TICKET_DETAILS_INFO_HEADER,
                viewModelWrapper.ticketInfoHeaderViewModel,
                "ticket_details_info_header",
            )
        )
        for (row in viewModelWrapper.ticketInfoRowsViewModels) {
            // Row ids are built from each row's label.
            list.add(AdapterItemFactory.createItem(ViewType.TICKET_DETAILS_INFO_ROW, row, "ticket_details_info_row_${(row as TicketInfoRowViewModel).label}"))
        }
        // The alert comes before the rows description. This matches the isLast flag that map set
        // on the final info row.
        viewModelWrapper.ticketInfoAlertInfoWarningUiState?.let {
            list.add(AdapterItemFactory.createItem(ViewType.TICKET_DETAILS_ALERT_INFO, it, "ticket_details_info_alert_info"))
        }
        viewModelWrapper.ticketInfoRowsDescriptionUiState?.let {
            list.add(AdapterItemFactory.createItem(ViewType.TICKET_DETAILS_ROWS_DESCRIPTION, it, "ticket_details_info_rows_description"))
        }
        viewModelWrapper.ticketInfoPayoutViewModel?.let {
            list.add(AdapterItemFactory.createItem(ViewType.TICKET_DETAILS_INFO_PAYOUT, it, "ticket_details_info_payout"))
        }
        viewModelWrapper.ticketInfoCashoutSummaryViewModel?.let {
            list.add(AdapterItemFactory.createItem(ViewType.TICKET_DETAILS_INFO_CASHOUT_SUMMARY, it, "ticket_details_info_cashout_summary"))
        }
        viewModelWrapper.ticketInfoCashoutViewModel?.let {
            list.add(AdapterItemFactory.createItem(ViewType.TICKET_DETAILS_INFO_CASHOUT_BUTTON, it, "ticket_details_info_cashout_button"))
        }
        viewModelWrapper.ticketInfoStatusViewModel?.let {
            list.add(AdapterItemFactory.createItem(ViewType.TICKET_DETAILS_INFO_STATUS, it, "ticket_details_info_status"))
        }
        viewModelWrapper.ticketInfoPreparedViewModel?.let {
            list.add(AdapterItemFactory.createItem(ViewType.TICKET_DETAILS_INFO_PREPARED, it, "ticket_details_info_prepared"))
        }
        // The recreate row and the challenge each add their own leading space.
        viewModelWrapper.addAllToJalvedorBottomViewModel?.let {
            list.add(AdapterItemFactory.createSpace(CommonAdapterItemType.SPACE_12, "ticket_details_add_all_bottom_space"))
            list.add(AdapterItemFactory.createItem(ViewType.TICKET_DETAILS_ADD_ALL_TO_JALVEDOR_BOTTOM, it, "ticket_details_add_all_bottom"))
        }
        viewModelWrapper.challengeUiState?.let {
            list.add(AdapterItemFactory.createSpaceItem(CommonAdapterItemType.SPACE_12, "social_challenge_space"))
            list.add(
                AdapterItemFactory.withId(
                    AdapterItemFactory.createWrapped(ViewType.TICKET_DETAILS_SOCIAL_CHALLENGE, it),
                    "social_challenge",
                )
            )
        }
        list.add(AdapterItemFactory.createSpace(CommonAdapterItemType.SPACE_12, "bottom_space"))
        return list
    }

    /**
     * Built only for another user's ticket that has odds. The owner's username, or a fallback
     * label when it is missing, goes into the recreate text, and that part gets the highlight
     * colour.
     */
    fun buildFriendRecreateRow(input: TicketDetailsViewState, hasOdds: Boolean): AddAllToJalvedorBottomViewModel? {
        return input.takeIf { hasOdds && !isOwnTicket(it) }?.let {
            val usernameText: CharSequence = it.data.socialTicketData?.ticketOwner?.username
                ?: getString("label_ticket_details_your_friend")
            val addAllLabel = SpannableStringBuilder(getStringWith("label_ticket_details_recreate", usernameText))
            addAllLabel.applySpan(SpannablePart(usernameText, textColor = resProvider.getHighlightColor()))
            val addAllText = getString("label_ticket_details_add")
            AddAllToJalvedorBottomViewModel(addAllText, addAllLabel)
        }
    }

    /**
     * Only prepared tickets get this model, and the barcode is generated from the ticket id.
     */
    fun virtualTicketInfoViewModel(input: TicketDetailsViewState): TicketInfoPreparedViewModel? {
        return input.takeIf { TicketUtils.isPrepared(it.data.ticket) }?.data?.ticket?.let { ticket ->
            TicketInfoPreparedViewModel(
                infoDescriptionBarcode = ticketBarcodeGenerator.generate(ticket.ticketId),
                infoLabelText = getString("label_ticket_details_virtual_ticket_description"),
                infoDescriptionText = getString("label_ticket_details_find_nearest_bet_shop"),
            )
        }
    }

    /**
     * Writes isScanned onto the shared ticket object before packaging, so later readers of
     * input.data.ticket see it. The two other flags are always passed as false.
     */
    fun buildCashoutInput(input: TicketDetailsViewState): TicketCashoutMapperInputData {
        val ticket = input.data.ticket
        ticket.isScanned = isScanned(input)
        val cashoutButtonState = input.userState.cashoutButtonState
        val isOwnTicket = isOwnTicket(input)
        return TicketCashoutMapperInputData(
            ticket,
            input.cashoutData,
            cashoutButtonState,
            input.config,
            input.shareMetaData,
            false,
            isOwnTicket,
            false,
        )
    }

    /**
     * DEFAULT, SCANNED and PREPARED views always count as own. Other views need a non-null current
     * user id equal to the social owner id, and a missing owner gives false.
     */
    fun isOwnTicket(input: TicketDetailsViewState): Boolean {
        if (!AsyncUtils.containsAny(
                input.args.type,
                TicketDetailsType.DEFAULT,
                TicketDetailsType.SCANNED,
                TicketDetailsType.PREPARED,
            )
        ) {
            val data = input.data
            val currentUserId = data.currentUserId
            return currentUserId != null && currentUserId == data.socialTicketData?.ticketOwner?.id
        }
        return true
    }

    /**
     * True if the ticket itself is flagged scanned or the view type is SCANNED.
     */
    fun isScanned(input: TicketDetailsViewState): Boolean {
        return input.data.ticket.isScanned || input.args.type == TicketDetailsType.SCANNED
    }

    /**
     * Requires an interactive view and a positive payment bonus amount.
     */
    fun hasPaymentBonus(input: TicketDetailsViewState): Boolean {
        return isInteractive(input) && NumberUtils.isPositive(input.data.ticket.payment?.bonusAmount)
    }

    /**
     * Own tickets and TEASER views are interactive. This gates the bonus rows, payout, alert and
     * rows description.
     */
    fun isInteractive(input: TicketDetailsViewState): Boolean {
        return isOwnTicket(input) || input.args.type == TicketDetailsType.TEASER
    }
}
