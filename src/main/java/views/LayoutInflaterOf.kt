package views

import android.view.LayoutInflater
import android.view.View

/** The layout inflater of this view's context. */
val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)
