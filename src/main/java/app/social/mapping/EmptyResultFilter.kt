package app.social.mapping

import session.SessionState
import reactive.ItemPredicate

// Passes only session states that carry no user.
object EmptyResultFilter : ItemPredicate<SessionState> {
    override fun test(it: SessionState): Boolean = it.user == null
}
