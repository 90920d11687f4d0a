/*
 * Packs many unrelated zero-argument computations into one function object, with the integer kind
 * fixed at construction choosing which computation runs and first and second cast to whatever
 * types that branch expects. invoke is the entry point. Value-producing kinds build UI states,
 * status strings or a parsed config, kinds 2 and 3 go through emitEvent, and 12 and 13 go through
 * findMatchingItem. Every kind invoke does not list falls through to invokeVoid, which runs a
 * callback, and invoke then returns Unit. Beyond the three constructor fields nothing is kept,
 * except that kind 11 writes the parsed config onto its source. A kind that disagrees with the
 * runtime types of first and second fails with a ClassCastException at the cast.
 */
package app.mapping

import actions.ActionPayload
import analysiscard.AnalysisAuthorUiState
import analysiscard.AnalysisCardUiState
import social.analysis.Analysis
import analysisfeed.AnalysisFeedDefaults
import analysisfeed.AnalysisFeedMapper
import analysisfeed.AnalysisFeedTextSupplier
import analysisfeedactions.AnalysisFeedActions
import analysisfeedmodel.AnalysisFeedScreenState
import analysisfeedmodel.AnalysisFeedUiState
import analysisnavigation.OpenAnalysis
import analysisrow.AnalysisRowUiState
import android.text.SpannableStringBuilder
import betbuildermappers.PellaDexButtonMapper
import betbuildersummary.PellaDexSummaryViewModel
import betbuildersummarymodel.PellaDexButtonInput
import betbuildersummarymodel.PellaDexButtonUiState
import betbuildersummarymodel.PellaDexSummaryInput
import betbuildersummarymodel.PellaDexSummaryUiState
import betbuilderui.PellaDexClickEvent
import betbuilderui.PellaDexItemEvent
import betbuilderui.PellaDexScreenState
import melbetor.MelbeTorEmptyMapper
import callbacks.ActionCallback
import chatscreen.ChatScreenState
import chatui.ChatMessagesViewModel
import com.launchdarkly.sdk.android.T_2
import com.norrivia.offer.feature.match.odds.model.OddsPullFilter
import com.norrivia.offer.feature.sport.competitions.analytics.model.SportTournamentAnalyticsData
import com.norrivia.remoteconfig.data.model.ApiRemoteConfig
import com.norrivia.social.data.ChatMessage
import com.norrivia.social.feature.app.common.ticket.model.SocialTicketReaction
import common.TextFormatting
import competitionnews.AnalysisFeedItem
import competitionnews.CompetitionNewsMapper
import competitionnews.CompetitionNewsState
import competitionnews.CompetitionNewsUiState
import competitionnews.NewsFeedItem
import competitionsheader.CompetitionsHeaderMapper
import competitionsmodel.CompetitionsInput
import competitionsmodel.TournamentInput
import competitionsui.TournamentItemUiState
import conditionals.Conditionals
import dateformat.DateFormatter
import emptystate.EmptyStateUiState
import feedcommon.FeedSectionCallback
import feedcommon.NewsArticleUiState
import feedsections.AnalysisCardInput
import feedsections.FeedSectionStyle
import feedsections.FeedSectionUiState
import java.io.File
import java.io.FileReader
import kotlin.jvm.internal.Lambda
import matchstats.MatchStatsUiState
import matchstats.OpenMatchStats
import app.util2.NumberUtils
import oddsfilters.OddsFilterItem
import offeravailability.MatchOfferState
import org.joda.time.DateTime
import percentranges.PercentRange
import profile.ProfileMapper
import profilemodel.ProfileState
import promotions.PromotionsState
import remoteconfigcache.RemoteConfigFileSource
import rewards.OpenRewardDetails
import rewards.RewardUiState
import sectionheader.SectionHeaderUiState
import socialticket.CashoutTextSupplier
import socialticket.IndexedTextSupplier
import socialticket.ShareTarget
import socialticket.TicketCardActions
import socialticket.TicketCashoutMapper
import socialticket.TicketFooterMapper
import socialticket.MelriVoMapper
import specials.SpecialBetGroupViewModel
import specialsmodel.SpecialBetGroupHeaderUiState
import specialsmodel.SpecialBetGroupInput
import specialsmodel.SpecialBetGroupState
import specialsmodel.SpecialDetailsInput
import specialsmodel.SpecialDetailsState
import specialsmodel.SpecialDetailsUiState
import textspans.TextSpanSpec
import ticketcards.CashoutUiState
import ticketcards.TicketCardUiState
import ticketcards.TicketFooterState
import ticketcards.TicketFooterUiState
import ticketdata.TicketCashout
import ticketpreview.TicketCodes
import ticketpreview.TicketPreviewUiState
import tickets.SocialTicket
import ticketstatus.TicketStatus
import tournamentlinks.TournamentLinkArgs
import tournamentlinks.TournamentLinkUiState
import usernavigation.OpenUserProfile
import userrows.UserRowUiState

/**
 * Shared function object whose result depends on [kind]; [first] and [second] are the values the
 * selected branch works on.
 */
class MappingFunction(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Kind 2 treats first as a nullable click-event callback and second as a PellaDexClickEvent,
     * and any other kind treats them as an item-event callback and a PellaDexItemEvent. invoke
     * only reaches this with 2 or 3. When the callback is null, the safe call skips it and the
     * method returns null; otherwise it returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    fun emitEvent(): Unit? {
        when (kind) {
            2 -> {
                val function = first as ((PellaDexClickEvent) -> Unit)?
                return function?.invoke(second as PellaDexClickEvent)
            }
            else -> {
                val function = first as ((PellaDexItemEvent) -> Unit)?
                return function?.invoke(second as PellaDexItemEvent)
            }
        }
    }

    /**
     * Returns the first status whose ticketId matches, so with duplicate ids the earliest entry in
     * list order wins, and no match gives null. Kind 12 accepts a null list and then returns null
     * without reading second, and it compares against the SocialTicket's id. Every other kind
     * needs a non-null list and compares against the Analysis's ticketId.
     */
    @Suppress("UNCHECKED_CAST")
    fun findMatchingItem(): TicketStatus? {
        when (kind) {
            12 -> {
                val statuses = first as List<TicketStatus>?
                if (statuses != null) {
                    val ticket = second as SocialTicket
                    return statuses.firstOrNull { it.ticketId == ticket.id }
                }
                return null
            }
            else -> {
                val statuses = first as List<TicketStatus>
                val analysis = second as Analysis
                return statuses.firstOrNull { it.ticketId == analysis.ticketId }
            }
        }
    }

    /**
     * Dispatches on kind to produce the function's value. Branches that build a value return it
     * directly. Kinds with no branch here end in invokeVoid and yield Unit, so callers get a
     * meaningful result only for the kinds listed below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The callback is only constructed here, not run; the constant 6 is passed through
                // to ActionCallback as given.
                val handler = first as ActionHandler
                val payload = second as ActionPayload
                return ActionCallback(handler, 6, payload)
            }
            1 -> {
                // Kind 1 maps the screen state into the summary sheet state. The result is null
                // unless pellaDex, its marketsState, the selections and the price are all present.
                val summaryMapper = (first as PellaDexSummaryViewModel).summaryMapper
                val screenState = second as PellaDexScreenState
                val oddsFormat = screenState.formatting.oddsFormat
                val pellaDex = screenState.pellaDex
                if (pellaDex != null) {
                    val marketsState = pellaDex.marketsState
                    if (marketsState != null) {
                        val selections = marketsState.selections
                        if (selections != null) {
                            // A missing price ends the mapping with null, the same result as a
                            // missing pellaDex, marketsState or selections at 238.
                            val price = pellaDex.price ?: return null
                            val summaryState = pellaDex.summaryState
                            // The same input feeds both the collapsed and the expanded section,
                            // with only the boolean flag differing, so both variants are ready
                            // before the UI chooses one.
                            val input = PellaDexSummaryInput(oddsFormat, selections, price, summaryState)
                            val title = summaryMapper.getString("offer.pelladex.summary.title")
                            val collapsedSection = summaryMapper.mapSelections(input, false)
                            val expandedSection = summaryMapper.mapSelections(input, true)
                            val buttonInput = PellaDexButtonInput(oddsFormat, price, summaryState)
                            val buttonMapper = summaryMapper.buttonMapper
                            // The odds are formatted once and reused both inside the styled label
                            // and as the button's separate odds text, so the two always show the
                            // same string.
                            val oddsText = oddsFormat.format(price.odds)
                            // The resolved state's ordinal picks the label. Ordinals 0 and 1 give
                            // the two-line add label, 2 gives the remove-selections label, and 3
                            // and 4 give no text. Any other ordinal throws
                            // NoWhenBranchMatchedException, so a new state constant must get its
                            // own branch here.
                            val state = PellaDexButtonMapper.resolveState(buttonInput)
                            val resources = buttonMapper.resources
                            val text: SpannableStringBuilder? = when (state.ordinal) {
                                0 -> {
                                    val addToJalvedor = buttonMapper.getString("offer.pelladex.summary.label_add_to_jalvedor")
                                    val totalOdds = buttonMapper.getString("offer.pelladex.summary.label_total_odds")
                                    val color = resources.getColorFromAttr(2130969097)
                                    // The text is the add-to-jalvedor label, a newline, then the
                                    // total-odds label, a space and the formatted odds. Each span
                                    // spec below carries the piece of text it styles.
                                    val fullText = addToJalvedor + "\n" + totalOdds + " " + oddsText
                                    // The builder holds the whole string, and
                                    // TextFormatting.applySpans then styles it with each spec's
                                    // font, color and pixel size. The add label and the odds share
                                    // one font resource, while the total-odds label uses another.
                                    val builder = SpannableStringBuilder(fullText)
                                    val addToJalvedorSize = resources.getDimensionPixelSize(2131166339)
                                    val addToJalvedorFont = resources.getFont(2130970418)
                                    val addToJalvedorSpan = TextSpanSpec(addToJalvedor, addToJalvedorFont, color, addToJalvedorSize)
                                    val totalOddsSize = resources.getDimensionPixelSize(2131166349)
                                    val totalOddsFont = resources.getFont(2130970625)
                                    val totalOddsSpan = TextSpanSpec(totalOdds, totalOddsFont, color, totalOddsSize)
                                    val oddsSize = resources.getDimensionPixelSize(2131166336)
                                    val oddsFont = resources.getFont(2130970418)
                                    TextFormatting.applySpans(
                                        builder,
                                        addToJalvedorSpan,
                                        totalOddsSpan,
                                        TextSpanSpec(oddsText, oddsFont, color, oddsSize),
                                    )
                                    builder
                                }
                                1 -> {
                                    val addToJalvedor = buttonMapper.getString("offer.pelladex.summary.label_add_to_jalvedor")
                                    val totalOdds = buttonMapper.getString("offer.pelladex.summary.label_total_odds")
                                    // Text, fonts and sizes are identical to ordinal 0; only the
                                    // color attribute read from the theme differs, so the two
                                    // states look alike apart from color.
                                    val color = resources.getColorFromAttr(2130969098)
                                    val fullText = addToJalvedor + "\n" + totalOdds + " " + oddsText
                                    val builder = SpannableStringBuilder(fullText)
                                    val addToJalvedorSize = resources.getDimensionPixelSize(2131166339)
                                    val addToJalvedorFont = resources.getFont(2130970418)
                                    val addToJalvedorSpan = TextSpanSpec(addToJalvedor, addToJalvedorFont, color, addToJalvedorSize)
                                    val totalOddsSize = resources.getDimensionPixelSize(2131166349)
                                    val totalOddsFont = resources.getFont(2130970625)
                                    val totalOddsSpan = TextSpanSpec(totalOdds, totalOddsFont, color, totalOddsSize)
                                    val oddsSize = resources.getDimensionPixelSize(2131166336)
                                    val oddsFont = resources.getFont(2130970418)
                                    TextFormatting.applySpans(
                                        builder,
                                        addToJalvedorSpan,
                                        totalOddsSpan,
                                        TextSpanSpec(oddsText, oddsFont, color, oddsSize),
                                    )
                                    builder
                                }
                                2 -> {
                                    val removeSelections = buttonMapper.getString("offer.pelladex.summary.label_remove_selections")
                                    // A single span covers the whole remove-selections label,
                                    // using the same size and font as the add label but its own
                                    // color attribute.
                                    val builder = SpannableStringBuilder(removeSelections)
                                    val size = resources.getDimensionPixelSize(2131166339)
                                    val font = resources.getFont(2130970418)
                                    val color = resources.getColorFromAttr(2130969073)
                                    TextFormatting.applySpans(
                                        builder,
                                        TextSpanSpec(removeSelections, font, color, size),
                                    )
                                    builder
                                }
                                // With no text the button is still built, carrying its resolved
                                // state and the odds text.
                                3, 4 -> null
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val buttonState = PellaDexButtonMapper.resolveState(buttonInput)
                            // The text may be null here when the state ordinal is 3 or 4.
                            val button = PellaDexButtonUiState(text, buttonState, oddsText)
                            return PellaDexSummaryUiState(title, collapsedSection, expandedSection, button)
                        }
                    }
                }
                return null
            }
            2, 3 -> return emitEvent()
            // Kind 6 builds the bet group header: the localized bet-info label, a title from
            // formatWithParticipants over the event participants and the group name, the expansion
            // flag and the group id.
            6 -> {
                val localizer = (first as SpecialBetGroupViewModel).localizer
                val state = second as SpecialBetGroupState
                val betGroup = state.betGroup
                val isExpanded = state.isExpanded
                val eventInfo = state.eventInfo
                val input = SpecialBetGroupInput(betGroup, isExpanded, eventInfo)
                val betGroupId = betGroup.betGroupId
                val betInfoLabel = localizer.localize("offer.core.markets.label_bet_info")
                val name = betGroup.name
                val title = TextFormatting.formatWithParticipants(eventInfo.participants, name)
                return SpecialBetGroupHeaderUiState(betInfoLabel, title, isExpanded, betGroupId)
            }
            7 -> {
                // Kind 7 reads only second. Home and away names are each formatted against the
                // same event participants list.
                val state = second as SpecialDetailsState
                val details = state.details
                val eventInfo = state.eventInfo
                val input = SpecialDetailsInput(details, eventInfo)
                val homeName = details.homeName
                val homeText = TextFormatting.formatParticipantName(eventInfo.participants, homeName)
                val awayName = details.awayName
                val awayText = TextFormatting.formatParticipantName(eventInfo.participants, awayName)
                return SpecialDetailsUiState(homeText, awayText)
            }
            8 -> {
                // Kind 8 maps each tournament of the category to a list item. For example, with
                // three tournaments lastIndex is 2, so only index 2 gets isLast true. With no
                // tournaments lastIndex is -1 and the result is an empty list.
                val competitionsInput = first as CompetitionsInput
                val lastIndex = competitionsInput.category.tournaments.lastIndex
                val category = competitionsInput.category
                return category.tournaments.mapIndexed { index, tournament ->
                    val isLast = index == lastIndex
                    val sportId = category.sportId
                    val categoryId = category.categoryId
                    val tournamentInput = TournamentInput(sportId, categoryId, tournament, index, isLast)
                    val tournamentId = tournament.id
                    val linkArgs = TournamentLinkArgs(tournamentId, sportId)
                    // The link shows the tournament name and carries the tournament id and sport
                    // id as navigation arguments, with no subtitle.
                    val link = TournamentLinkUiState(tournament.name, linkArgs, subtitle = null)
                    val sportValue = T_2.Z2(sportId)
                    val categoryValue = T_2.p3("ax", "category", categoryId)
                    val tournamentValue = T_2.p3("ax", "tournament", tournament.id)
                    // The analytics record combines the three values computed just above with the
                    // tournament name and its position index in the category.
                    val analyticsData = SportTournamentAnalyticsData(
                        sportValue,
                        categoryValue,
                        tournamentValue,
                        tournament.name,
                        index,
                    )
                    TournamentItemUiState(tournamentId, tournament.name, isLast, link, analyticsData)
                }
            }
            9 -> {
                // Kind 9 is a header whose only content is the localized all-competitions title.
                val title = (first as CompetitionsHeaderMapper)
                    .localize("offer.prematch.competitions.label_all_competitions")
                return SectionHeaderUiState(title = title)
            }
            10 -> {
                // Kind 10 returns a status string. It is "offer_available" when any offer period
                // passes the T_2.z2 check against its date and time and also has a positive
                // offerCount. An empty period list gives "offer_not_available".
                val offerPeriods = (first as MatchOfferState).offerPeriods
                val time = second as DateTime
                val period = offerPeriods.firstOrNull { T_2.z2(it.date, time) && it.offerCount > 0 }
                return if (period != null) "offer_available" else "offer_not_available"
            }
            11 -> {
                val file = first as File
                // Kind 11 parses the file as JSON into ApiRemoteConfig using the source's Gson,
                // stores the result on the source and returns it. use closes the reader even when
                // parsing throws, and in that case source.config is left unchanged. If the file
                // cannot be opened, FileReader throws before anything is read.
                return FileReader(file).use { reader ->
                    val source = second as RemoteConfigFileSource
                    val gson = source.gsonProvider.getGson()
                    val config = gson.fromJson(reader, ApiRemoteConfig::class.java)
                    source.config = config
                    config
                }
            }
            12, 13 -> return findMatchingItem()
            14 -> {
                // Kind 14 builds the empty state from a fixed theme icon attribute and two
                // localized strings.
                val mapper = first as MelbeTorEmptyMapper
                val iconAttr = 2130970058
                val title = mapper.localize("social.melbetor.empty.title")
                val message = mapper.localize("social.melbetor.empty.message")
                return EmptyStateUiState(iconAttr = iconAttr, title = title, message = message)
            }
            16 -> {
                // Kind 16 looks up the view model's message state keyed by the message's
                // chatMessageId.
                val viewModel = first as ChatMessagesViewModel
                return viewModel.messageStates[(second as ChatMessage).chatMessageId]
            }
            17 -> {
                val mapper = first as TicketCashoutMapper
                val cashout = second as TicketCashout
                // Kind 17 uses a system title when systemInfo is present and a plain cashout title
                // otherwise. The subtitle comes from CashoutTextSupplier only in the single case,
                // through Conditionals.valueIf.
                val titleKey = if (cashout.systemInfo != null) "social.ticket.cashout_system" else "social.ticket.cashout"
                val title = mapper.localizer.format(titleKey)
                val isSingle = cashout.systemInfo == null
                val subtitle: String? = Conditionals.valueIf(CashoutTextSupplier(cashout, 2), isSingle)
                // The background tier is chosen by checks in order: isFull, then isInRange over
                // PercentRange(20, 90), then isAboveZero. The first check that passes picks the
                // attribute, and when none pass the background is null.
                val backgroundAttr = when {
                    NumberUtils.isFull(cashout.cashoutPercentage()) -> 2130970826
                    NumberUtils.isInRange(cashout.cashoutPercentage(), PercentRange(20.0f, 90.0f)) -> 2130970822
                    NumberUtils.isAboveZero(cashout.cashoutPercentage()) -> 2130970818
                    else -> null
                }
                // The same three checks run in the same order, so the text color attribute pairs
                // with the background attribute of the same tier.
                val textColorAttr = when {
                    NumberUtils.isFull(cashout.cashoutPercentage()) -> 2130970909
                    NumberUtils.isInRange(cashout.cashoutPercentage(), PercentRange(20.0f, 90.0f)) -> 2130970905
                    NumberUtils.isAboveZero(cashout.cashoutPercentage()) -> 2130970901
                    else -> null
                }
                return CashoutUiState(title, subtitle, backgroundAttr, textColorAttr)
            }
            18 -> {
                val mapper = first as TicketFooterMapper
                val state = second as TicketFooterState
                val seeAllText = mapper.localize("social.feed.see_all_comments")
                // A like count of zero becomes null, so no count text is produced. For example, 0
                // gives null, while any other count is passed to NumberUtils.formatCompact.
                val likeCount = state.likeCount.takeIf { it != 0 }
                val likeCountText = likeCount?.let { NumberUtils.formatCompact(it) }
                // The LIKE reaction is set only when the user has liked the ticket; otherwise
                // there is no reaction.
                val reaction = if (state.isLiked) SocialTicketReaction.LIKE else null
                // The like label resource switches on hasComments alone, independent of the like
                // count.
                val likeLabelRes = if (state.hasComments) 2131886596 else 2131886597
                return TicketFooterUiState(seeAllText, likeCountText, reaction, likeLabelRes)
            }
            19 -> {
                // Kind 19 returns null when the ticket has no share info or its link is null.
                // Otherwise it returns the result of T_2.K2 for the link and the target's channel.
                val shareInfo = (first as MelriVoMapper).ticket.shareInfo
                if (shareInfo != null) {
                    val link = shareInfo.link
                    if (link != null) {
                        return T_2.K2(link, (second as ShareTarget).channel)
                    }
                }
                return null
            }
            21 -> {
                // Kind 21 only wraps the actions and the header into a FeedSectionCallback,
                // passing the constant 23 through unchanged; nothing is run here.
                val actions = first as AnalysisFeedActions
                val header = second as FeedSectionUiState
                return FeedSectionCallback(actions, 23, header)
            }
            22 -> {
                // Kind 22 builds the analysis feed section: a header whose empty-state fields
                // depend on feed.isEmpty, plus one card per feed item.
                val mapper = first as AnalysisFeedMapper
                val feed = (second as AnalysisFeedScreenState).feed
                val title = mapper.localize("social.analysis.feed_title")
                val seeAll = mapper.localize("see_all")
                val style = FeedSectionStyle.DEFAULT
                // The text, icon and icon color all go through Conditionals.valueIf with the same
                // feed.isEmpty flag, so these three empty-state fields follow that one condition.
                val emptyText: CharSequence? = Conditionals.valueIf(AnalysisFeedTextSupplier(mapper, 1), feed.isEmpty)
                val emptyIcon: Int? = Conditionals.valueIf(AnalysisFeedDefaults.EMPTY_ICON, feed.isEmpty)
                val emptyIconColor: Int? = Conditionals.valueIf(AnalysisFeedDefaults.EMPTY_ICON_COLOR, feed.isEmpty)
                val header = FeedSectionUiState(
                    title,
                    seeAll,
                    style,
                    true,
                    emptyText,
                    emptyIcon,
                    emptyIconColor,
                    feed.isEmpty,
                    2131232291,
                    2130969184,
                    true,
                )
                val cards = feed.items.map { item ->
                    val analysis = item.analysis
                    val user = analysis.user
                    // A ticket preview is built only when the item has a ticket whose shareData is
                    // non-null. Otherwise the card gets no preview.
                    val ticket = item.ticket?.takeIf { it.shareData != null }
                    val ticketPreview = if (ticket != null) {
                        val code = TicketCodes.codeOf(ticket)
                        val label = item.label
                        TicketPreviewUiState(label, code, null, null)
                    } else {
                        null
                    }
                    val cardInput = AnalysisCardInput(user, analysis, ticketPreview)
                    // The mapper's cardMapper turns each input into the card state, so the cards
                    // keep the order of feed.items.
                    mapper.cardMapper.map(cardInput)
                }
                return AnalysisFeedUiState(header, cards)
            }
            24 -> {
                // Kind 24 builds the competition news tab from its news articles and analyses.
                val mapper = first as CompetitionNewsMapper
                val title = mapper.getString("competition_details_tab_news")
                val state = second as CompetitionNewsState
                val analyses = state.analyses
                val news = state.news
                // Show-all needs both canShowAll and at least two items in total. For example, one
                // article and no analyses gives false even when canShowAll is true, while one of
                // each gives true.
                val showAll = state.canShowAll && news.size + analyses.size >= 2
                val showAllText: String? = Conditionals.valueIf(IndexedTextSupplier(10, mapper), showAll)
                val newsItems = news.map { article ->
                    val id = article.id
                    val sourceName = article.source.name
                    val date = DateFormatter.formatDate(article.publishedAt, mapper.dateLocale)
                    val articleTitle = article.title
                    val imageUrl = article.imageUrl
                    NewsFeedItem(NewsArticleUiState(id, articleTitle, imageUrl, date, sourceName))
                }
                val analysisItems = analyses.map { analysis ->
                    val followersKey = if (analysis.user.followers == 1) {
                        "social.analysis.card.followers_alt"
                    } else {
                        "social.analysis.card.followers"
                    }
                    val likeCount = analysis.likeCount
                    val likesKey = if (likeCount == 1) "social.analysis.card.likes_alt" else "social.analysis.card.likes"
                    val followersFormat = mapper.getString(followersKey)
                    val user = analysis.user
                    // String.format uses the default locale, and the raw follower count is
                    // inserted without compact formatting.
                    val followersText = String.format(followersFormat, user.followers)
                    val userState = mapper.userMapper.mapUser(user, null)
                    val author = AnalysisAuthorUiState(userState, followersText)
                    val likesFormat = mapper.getString(likesKey)
                    // Unlike followers, the like count is compacted with NumberUtils.formatCompact
                    // before it is inserted into the format.
                    val likesText = String.format(likesFormat, NumberUtils.formatCompact(likeCount))
                    AnalysisFeedItem(AnalysisCardUiState(analysis.id, author, analysis.title, likesText))
                }
                // News and analysis cards alternate, limited to the first five.
                val feedItems = buildList {
                    // At each index the news item is added before the analysis item. For example,
                    // three news items and one analysis give max 2 and the order n0, a0, n1, n2.
                    // When both lists are empty, max is -1, the range is empty and no items are
                    // added.
                    val max = maxOf(newsItems.lastIndex, analysisItems.lastIndex)
                    for (index in 0..max) {
                        newsItems.getOrNull(index)?.let { add(it) }
                        analysisItems.getOrNull(index)?.let { add(it) }
                    }
                }.take(5)
                return CompetitionNewsUiState(title, showAllText, feedItems)
            }
            // Kind 26 maps the profile's header data through the profile mapper's header mapper.
            26 -> return (first as ProfileMapper).headerMapper.map((second as ProfileState).header.data)
            else -> {
                // Any kind without a branch above runs its side effect in invokeVoid, and invoke
                // then returns Unit.
                invokeVoid()
                return Unit
            }
        }
    }

    /**
     * Runs the callback for each kind. In most branches first is the target and second supplies
     * the argument, but kind 25 reverses these roles. Any kind not listed reaches the match-stats
     * branch, so an unexpected kind fails there on a cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun invokeVoid() {
        when (kind) {
            // Kind 4 hands the filter to the callback unchanged, while kind 5 passes only the
            // item's filter field.
            4 -> (first as (OddsPullFilter) -> Unit)(second as OddsPullFilter)
            5 -> (first as (Any?) -> Unit)((second as OddsFilterItem).filter)
            // Kind 15 forwards the mention string to the screen's callbacks as is.
            15 -> (first as ChatScreenState).callbacks.onMentionClick(second as String)
            // Kind 20 passes only the card's ticketId to the comments handler.
            20 -> (first as TicketCardActions).onCommentsClick((second as TicketCardUiState).ticketId)
            // Kind 23 wraps the row's analysisId in OpenAnalysis before calling the callback.
            23 -> (first as (OpenAnalysis) -> Unit)(OpenAnalysis((second as AnalysisRowUiState).analysisId))
            25 -> {
                // Kind 25 reads the selection from first and calls the callback in second. With no
                // selection, nothing is called.
                val selected = (first as PromotionsState).selected
                if (selected != null) {
                    (second as (Any?) -> Unit)(selected)
                }
            }
            // Kind 27 wraps the reward id in OpenRewardDetails before calling the callback.
            27 -> (first as (OpenRewardDetails) -> Unit)(OpenRewardDetails((second as RewardUiState).rewardId))
            28 -> {
                // Kind 28 opens the profile of the user shown in the row.
                val function = first as (OpenUserProfile) -> Unit
                val userId = (second as UserRowUiState).userId
                function(OpenUserProfile(userId))
            }
            else -> {
                // This branch takes the event id and sport id from the stats link and passes them
                // in OpenMatchStats.
                val function = first as (OpenMatchStats) -> Unit
                val link = (second as MatchStatsUiState).link
                function(OpenMatchStats(link.eventId, link.sportId))
            }
        }
    }
}
