package com.norrivia.social.data.providers.ticket

/**
 * A Norrivia (sportsbook) ticket item as the social ticket providers read it from the back end.
 */
sealed interface SocialNorriviaTicketItem {

  /** The result of one selection of a Norrivia ticket as the back end sends it. */
  enum class Status {
    WIN,
    LOST,
    REFUND,
    ACTIVE,
    BLOCKED,
    CANCELED,
  }
}
