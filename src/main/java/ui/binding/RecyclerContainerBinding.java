package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.norrivia.core.view.list.NorriviaRecyclerView;

/**
 * Wraps a FrameLayout root and its NorriviaRecyclerView child; getRoot returns the frame, not the
 * list.
 */
public final class RecyclerContainerBinding implements ViewBinding {

    public final FrameLayout root;

    public final NorriviaRecyclerView recyclerView;

    public RecyclerContainerBinding(FrameLayout root, NorriviaRecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
