package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain RecyclerView version of the frame-plus-list bindings; getRoot returns the FrameLayout, not
 * the list.
 */
public final class RecyclerFrameBinding implements G3.a_2 {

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
