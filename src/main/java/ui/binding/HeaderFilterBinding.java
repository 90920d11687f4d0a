/*
 * Pairs a LinearLayout root with its HeaderFilterContainerView; getRoot returns the LinearLayout,
 * and the filter container is reached only through the public filterContainer field.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.norrivia.core.view.filter.HeaderFilterContainerView;

public final class HeaderFilterBinding implements ViewBinding {

    public final LinearLayout root;

    public final HeaderFilterContainerView filterContainer;

    public HeaderFilterBinding(LinearLayout root, HeaderFilterContainerView filterContainer) {
        this.root = root;
        this.filterContainer = filterContainer;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
