package inflation

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates a row's layout into its view binding [B] for a parent that is always there:
 * (inflater, parent, attachToParent) -> binding. The typed form of [InflaterFunction] that the soccer
 * team fixtures' rows (velrabex) implement and hand to [inflateWith].
 */
interface TypedInflaterFunction<B> : (LayoutInflater, ViewGroup, Boolean) -> B
