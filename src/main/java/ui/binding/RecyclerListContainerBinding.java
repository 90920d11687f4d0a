package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.norrivia.core.view.list.NorriviaRecyclerView;

/**
 * Same shape as RecyclerContainerBinding: a FrameLayout root whose NorriviaRecyclerView is held as
 * a separate field.
 */
public final class RecyclerListContainerBinding implements ViewBinding {

    public final FrameLayout root;

    public final NorriviaRecyclerView recyclerView;

    public RecyclerListContainerBinding(FrameLayout root, NorriviaRecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
