package ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Two TextViews; the first doubles as the root returned by getRoot.
 */
public final class TextPairBinding implements G3.a_2 {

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
