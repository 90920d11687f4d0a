/*
 * Holds a FrameLayout root and the PullFilterRecyclerView inside it; getRoot returns the frame, so
 * code needing the list itself uses the filterRecyclerView field.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.norrivia.core.view.filter.PullFilterRecyclerView;

public final class PullFilterFrameBinding implements ViewBinding {

    public final FrameLayout root;

    public final PullFilterRecyclerView filterRecyclerView;

    public PullFilterFrameBinding(FrameLayout root, PullFilterRecyclerView filterRecyclerView) {
        this.root = root;
        this.filterRecyclerView = filterRecyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
