package layout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import inflater.InflaterFunction

/** The binding that [inflater] makes for a row of this list (not attached to it). */
fun <B : ViewBinding> ViewGroup.inflateWith(inflater: InflaterFunction<B>): B =
    inflater(LayoutInflater.from(context), this, false)
