package com.norrivia.social.feature.app.chat.view

import android.graphics.Canvas
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The chat list's paging: each time the list is drawn with its first (oldest) message in view, it
 * asks for older messages ([onRequestMore]; the presenter lets at most one request a second through).
 */
class ChatScrollDecoration(
    private val recyclerView: RecyclerView,
    private val onRequestMore: () -> Unit,
) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (state.itemCount > 0 && recyclerView.canScrollVertically(-1).not() &&
            layoutManager.findFirstVisibleItemPosition() == 0
        ) {
            onRequestMore()
        }
    }
}
