package l1

/**
 * An outlined text field's binding: [c] is the text it shows and [d] the view that holds the
 * field. [b] puts a text back into the field.
 */
class k_2(
    var c: CharSequence?,
    val d: Any?,
) {
    companion object {
        /** Shows [text] in the field of [binding]. */
        @JvmStatic
        fun b(binding: k_2, text: CharSequence?) {
            binding.c = text
            (binding.d as? android.widget.TextView)?.text = text
        }
    }
}
