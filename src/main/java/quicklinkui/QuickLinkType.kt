package quicklinkui

/** Where a quick link of the social home leads; the feed's presenter opens that screen on a click. */
interface QuickLinkType

/** The betting rooms list. */
object BettingRoomsLinkType : QuickLinkType

/** The search for other players. */
object SearchUsersLinkType : QuickLinkType
