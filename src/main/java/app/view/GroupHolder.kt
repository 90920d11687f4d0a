package app.view

import android.view.View
import android.view.ViewGroup

/** The children of this group, in order, as a list. */
fun ViewGroup.createGroupHolder(): List<View> = List(childCount) { index -> getChildAt(index) }
