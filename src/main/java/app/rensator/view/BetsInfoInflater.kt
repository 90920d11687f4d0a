package app.rensator.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.core.view.NorriviaTextView
import databinding.BetsInfoBinding
import functions.InflaterFunction
import kotlin.jvm.internal.m_2

/**
 * Inflates the info row. Its root is a single NorriviaTextView, passed as both the binding root
 * and its text view.
 */
class BetsInfoInflater : m_2(3, BetsInfoBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrivia/offer/feature/databinding/ItemRensatorInfoBinding;", 0), InflaterFunction {

    override fun invoke(inflater: Any?, parent: Any?, attachToParent: Any?): Any {
        inflater as LayoutInflater
        parent as ViewGroup?
        attachToParent as Boolean
        // Inflated detached and added by hand below, so parent must be non-null whenever
        // attachToParent is true.
        val rootView = inflater.inflate(2131559144, parent, false)
        if (attachToParent) {
            parent!!.addView(rootView)
        }
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        // Throws ClassCastException if the layout root is not a NorriviaTextView.
        val textView = rootView as NorriviaTextView
        return BetsInfoBinding(
            textView,
            textView
        )
    }

    companion object {
        val instance = BetsInfoInflater()
    }
}
