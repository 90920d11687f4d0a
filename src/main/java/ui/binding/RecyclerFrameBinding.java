/*
 * Pairs a FrameLayout root with a plain RecyclerView child; getRoot returns the frame, and the
 * list is reached through recyclerView.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFrameBinding implements ViewBinding {

    public final FrameLayout root;

    public final RecyclerView recyclerView;

    public RecyclerFrameBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
