/*
 * Holds two TextViews; the first doubles as the root returned by getRoot, and the second is
 * exposed as secondText.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

public final class TextPairBinding implements ViewBinding {

    public final TextView root;

    public final TextView secondText;

    public TextPairBinding(TextView root, TextView secondText) {
        this.root = root;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
