package app.chat

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.util.AppUtils
import clicks.DebouncedClickListener

/**
 * The view helpers that a chat message row (ChatMessageViewHolder) uses: showing and hiding its parts,
 * their accessibility labels, a debounced click, and the double tap that likes a message.
 */
object ChatRowViews {

    @JvmStatic
    fun setAccessibilityLabel(view: View, label: String) = AppUtils.setAccessibilityLabel(view, label)

    @JvmStatic
    fun showView(view: View) = AppUtils.showView(view)

    /** Hidden, keeping its place in the layout. */
    @JvmStatic
    fun makeInvisible(view: View) = AppUtils.makeInvisible(view)

    /** Hidden, taking no place. */
    @JvmStatic
    fun hideGone(view: View) = AppUtils.hideGone(view)

    /** A click that runs [onClick] with the view, at most once a second. */
    @JvmStatic
    fun setOnDebouncedClickListener(view: View, onClick: (Any?) -> Any?) {
        view.setOnClickListener(DebouncedClickListener(1000L) { clicked -> onClick(clicked) })
    }

    /**
     * A double tap on [view] runs [listener] (a row's like toggle); single taps, long presses and
     * scrolls go on to the view's own listeners.
     */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun setGestureListener(view: View, listener: ChatMessageAction) {
        val detector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                listener.invoke()
                return true
            }
        })
        view.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }
}
