package user.profile.feed

/** A row of a user's ticket feed: a row of the ticket lists' adapters (a user row, a ticket card). */
typealias SocialPostAdapterItem = app.social.ticket.AdapterItem
