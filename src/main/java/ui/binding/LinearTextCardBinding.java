/*
 * Same shape as LinearTextBinding: a final LinearLayout root and a TextView text, with getRoot
 * returning the LinearLayout.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearTextCardBinding implements ViewBinding {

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
