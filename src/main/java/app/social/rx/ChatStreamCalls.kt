package app.social.rx

import app.sse.EventHolder

/*
 * The members that the chat's stream callbacks call in another form or under another name than
 * their classes declare them.
 */

/** The event's data ([EventHolder.value]). */
internal val EventHolder.payload: String
    get() = value
