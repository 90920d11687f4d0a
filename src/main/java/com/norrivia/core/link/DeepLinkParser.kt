/*
 * Turns a link string into one DeepLinkData subclass, or null when the link is blank, has another
 * scheme, has no path or names an unknown kind. The public parse finds the URI's segments and
 * hands the first one (the kind) with the rest and the URI to the private parse. That function
 * picks the subclass by kind, taking ids from the later segments and options from the query.
 * enumOf maps segment and query text onto the nested enums, and parseBet reads the betslip's bets.
 * parseUtmParams works apart from this path and reads only the campaign query parameters.
 */
package com.norrivia.core.link

import android.net.Uri

/**
 * Reads the app's own links into DeepLinkData. A link is `norrivia://<kind>/<segments>?<query>`
 * or the same path on an https app-link host (`https://<host>/<kind>/...`):
 * - `tab/{home|live|sports|tickets|games|friends}`
 * - `event/{id}[/{odds|stats|h2h|lineups}][?action=play_stream|play_big_visualization]`,
 *   `event-highlight/{id}[/{tab}]`
 * - `competition/{id}[/{offer|outrights}][?marketGroupId=]`, `tournament/{id}[/{offer|outrights}]`
 * - `article[/{id}]`, `tickets[/scan]`, `ticket/{id}[?user=&username=&invite=referrer]`
 * - `games`, `game/{category}[/{gameId}]`, `live-casino[/{tableId}]`, `lotto[/{id}]`
 * - `profile/{deposit|kyc|privacy|bonuses}`, `promotions[/{available|active|bonuses|history}]`
 * - `comments/{ticket|event|community|comments|match|chat}/{targetId}[?commentId=&pageId=&sportId=]`
 * - `user/{id}[?username=&photo=&invite=referrer]`, `challenges[/{userId}]`, `analysis/{id}`,
 *   `video[/{id}]`, `community/{id}`, `inbox[/{chatId}]`, `messages/{targetId}[?messageId=]`,
 *   `notification/{userId}[?type=]`
 * - `betslip?bets={eventId}:{marketId}:{oddUuid},...[&stake=&systems=1,2&mode=]`
 * Anything else is unknown (null).
 */
object DeepLinkParser {

    /**
     * The scheme is lower-cased before it is compared with this, so it must stay lower case.
     */
    const val SCHEME = "norrivia"

    fun parse(link: String?): DeepLinkData? {
        if (link.isNullOrBlank()) return null
        // Any exception thrown while parsing the string gives null instead of reaching the caller.
        val uri = try {
            Uri.parse(link.trim())
        } catch (e: Exception) {
            return null
        }
        val segments: List<String> = when (uri.scheme?.lowercase()) {
            SCHEME -> listOfNotNull(uri.host) + uri.pathSegments
            "http", "https" -> uri.pathSegments
            else -> return null
        }.filter { it.isNotEmpty() }
        if (segments.isEmpty()) return null
        return try {
            // Only the kind is lower-cased. The other segments keep their case, so "EVENT/AbC"
            // gives the event id "AbC".
            parse(segments.first().lowercase(), segments.drop(1), uri)
        } catch (e: IllegalArgumentException) {
            // Only an IllegalArgumentException is turned into null here; any other exception
            // reaches the caller.
            null
        }
    }

    /** The UTM params of [link], null when it has none. */
    fun parseUtmParams(link: String?): UtmParams? {
        val uri = link?.let(Uri::parse) ?: return null
        // Opaque URIs such as mailto:x have no query that can be read, and Android's
        // getQueryParameter throws on them, so they are turned away first.
        if (uri.isOpaque) return null
        val params = UtmParams(
            campaign = uri.getQueryParameter("utm_campaign"),
            medium = uri.getQueryParameter("utm_medium"),
            source = uri.getQueryParameter("utm_source"),
            content = uri.getQueryParameter("utm_content"),
            terms = uri.getQueryParameter("utm_term"),
        )
        return params.takeIf { it.toMap().isNotEmpty() }
    }

    /**
     * first and second are the segments after the kind, null when the link is shorter. Each `?:
     * return null` inside the when leaves this whole function, so a link that lacks a required id
     * or enum gives null.
     */
    private fun parse(kind: String, args: List<String>, uri: Uri): DeepLinkData? {
        val first = args.getOrNull(0)
        val second = args.getOrNull(1)
        // An empty value counts as absent, so "?user=" attaches no user to a ticket link.
        fun query(name: String): String? = uri.getQueryParameter(name)?.takeIf { it.isNotEmpty() }
        val referrerInvite = query("invite") == "referrer"
        // For example, "tab/friends" gives the FRIENDS tab and "tab/other" gives null. The
        // "betslip" kind drops each bet entry that parseBet rejects; when none is left, the whole
        // link is null, so "bets=1:2:a,x" keeps one bet.
        return when (kind) {
            "tab" -> AppTabDeepLinkData(enumOf<AppTabDeepLinkData.Path>(first) ?: return null)
            "event" -> EventDeepLinkData(
                eventId = first ?: return null,
                path = enumOf<EventDeepLinkData.Path>(second),
                action = enumOf<EventDeepLinkData.Action>(query("action")),
            )
            "event-highlight" -> EventHighlightDeepLinkData(first ?: return null, enumOf<EventHighlightDeepLinkData.TargetTab>(second))
            "competition" -> CompetitionDeepLinkData(
                competitionId = first ?: return null,
                targetTab = enumOf<CompetitionDeepLinkData.TargetTab>(second),
                outrightsInitialMarketGroupId = query("marketGroupId")?.toLongOrNull(),
            )
            "tournament" -> TournamentDeepLinkData(first ?: return null, enumOf<TournamentDeepLinkData.TargetTab>(second))
            "article", "news" -> if (first == null) ArticleDeepLinkData(ArticleDeepLinkData.Path.LIST) else ArticleDeepLinkData(articleId = first)
            "tickets" -> TicketDeepLinkData(if (first == "scan") TicketDeepLinkData.Path.SCAN else TicketDeepLinkData.Path.LIST)
            "ticket" -> TicketDeepLinkData(
                path = TicketDeepLinkData.Path.TICKET,
                ticketId = first ?: return null,
                user = query("user")?.let { UserDeepLinkData(UserDeepLinkData.Path.USER, it, query("username"), query("photo")) },
                isReferrerInvite = referrerInvite,
            )
            "games" -> GameDeepLinkData(GameDeepLinkData.Path.ALL)
            "game" -> GameDeepLinkData(GameDeepLinkData.Path.LIST, category = first, gameId = second)
            "live-casino" -> QuaveRaDeepLinkData(first)
            "lotto" -> LottoDeepLinkData(first)
            "profile" -> UserProfileDeepLinkData(enumOf<UserProfileDeepLinkData.Path>(first) ?: return null)
            "promotions" -> PromoHubDeepLinkData(
                when (first) {
                    "available" -> PromoHubDeepLinkData.PromotionsAndBonusesPageType.AVAILABLE_PROMOTION
                    "active" -> PromoHubDeepLinkData.PromotionsAndBonusesPageType.ACTIVE_PROMOTION
                    "bonuses" -> PromoHubDeepLinkData.PromotionsAndBonusesPageType.BONUSES
                    "history" -> PromoHubDeepLinkData.PromotionsAndBonusesPageType.HISTORY
                    else -> null
                },
            )
            "comments" -> CommentsDeepLinkData(
                path = enumOf<CommentsDeepLinkData.Path>(first) ?: return null,
                targetId = second,
                commentId = query("commentId"),
                pageId = query("pageId"),
                sportId = query("sportId")?.toIntOrNull(),
            )
            "user" -> UserDeepLinkData(
                path = UserDeepLinkData.Path.USER,
                userId = first ?: return null,
                username = query("username"),
                userPhotoUrl = query("photo"),
                isReferrerInvite = referrerInvite,
            )
            "challenges" -> ChallengesDeepLinkData(userId = first, challengeId = query("challengeId"))
            "analysis" -> AnalysisDeepLinkData(first ?: return null)
            "video" -> VideoDeepLinkData(first)
            "community" -> CommunityDeepLinkData(first ?: return null)
            "inbox" -> SocialInboxDeepLinkData(first)
            "messages" -> SocialMessagingDeepLinkData(first ?: return null, query("messageId"))
            "notification" -> NotificationDeepLinkData(first, query("type")?.toIntOrNull())
            "betslip" -> JalvedorDeepLinkData(
                bets = query("bets")?.split(',')?.mapNotNull(::parseBet).orEmpty().ifEmpty { return null },
                stake = query("stake")?.toDoubleOrNull(),
                systems = query("systems")?.split(',')?.mapNotNull(String::toIntOrNull),
                mode = query("mode"),
            )
            else -> null
        }
    }

    /**
     * Reads "eventId:marketId:oddUuid". "10:20:abc" gives Bet(10, 20, "abc"). "10:20", "a:20:abc",
     * or a uuid that itself holds ':' gives null.
     */
    private fun parseBet(value: String): JalvedorDeepLinkData.Bet? {
        val parts = value.split(':')
        if (parts.size != 3) return null
        val eventId = parts[0].toLongOrNull() ?: return null
        val marketId = parts[1].toLongOrNull() ?: return null
        return JalvedorDeepLinkData.Bet(eventId, marketId, parts[2])
    }

    /**
     * Each hyphen becomes an underscore and case is ignored, so "play-stream" and "PLAY_STREAM"
     * both match PLAY_STREAM. A null value or a name with no match gives null.
     */
    private inline fun <reified E : Enum<E>> enumOf(value: String?): E? =
        value?.let { name -> enumValues<E>().firstOrNull { it.name.equals(name.replace('-', '_'), ignoreCase = true) } }
}
