package pelladex

import androidx.fragment.app.DialogFragment
import mainactivity.FragmentStack

/** Dismisses the dialog on top of the stack (the bet builder summary), if one is showing. */
fun FragmentStack.dismissDialog() {
    if (peek() is DialogFragment) {
        pop()
    }
}
