package app.chat.bind

import androidx.recyclerview.widget.RecyclerView

/** Adds [decoration] to this list (the chat's message list: ChatScrollDecoration). */
fun RecyclerView.i(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

/** Scrolls this list to [position]; a negative position (an empty list's last) does nothing. */
fun RecyclerView.k0(position: Int) {
    if (position >= 0) scrollToPosition(position)
}
