package ixvazo.api

/**
 * The type under which the games API's client (IxvaZoClient) is handed around; its calls
 * (SectionsCall, SectionGamesCall, RecentlyPlayedCall) take the client itself.
 */
internal interface ChatMessageActions
