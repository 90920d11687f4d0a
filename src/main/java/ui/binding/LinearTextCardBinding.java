package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Same layout as LinearTextBinding: a LinearLayout root holding one TextView.
 */
public final class LinearTextCardBinding implements G3.a_2 {

    public final LinearLayout root;

    public final TextView text;

    public LinearTextCardBinding(LinearLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
