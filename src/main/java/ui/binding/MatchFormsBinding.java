/*
 * Holds two MatchFormView instances: the first is also the root returned by getRoot, and the
 * second is exposed only through secondForm.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.norrivia.stats.feature.common.form.MatchFormView;

public final class MatchFormsBinding implements ViewBinding {

    public final MatchFormView root;

    public final MatchFormView secondForm;

    public MatchFormsBinding(MatchFormView root, MatchFormView secondForm) {
        this.root = root;
        this.secondForm = secondForm;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
