package app.limits.list

import android.content.Context
import androidx.viewbinding.ViewBinding

/** The context of the binding's root view, for theme lookups while binding a limit list row. */
internal val ViewBinding.context: Context
    get() = root.context
