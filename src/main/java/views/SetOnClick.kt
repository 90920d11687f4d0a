@file:JvmName("SetOnClick")

package views

import android.view.View

/** Sets [onClick] as the view's click listener. */
fun View.setOnClick(onClick: (View) -> Unit) {
    setOnClickListener { view -> onClick(view) }
}
