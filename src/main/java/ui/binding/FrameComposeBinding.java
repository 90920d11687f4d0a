/*
 * Holds a FrameLayout root and a ComposeView child as public fields; getRoot returns the frame,
 * not the ComposeView, so callers reach the Compose content through composeView.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

public final class FrameComposeBinding implements ViewBinding {

    public final FrameLayout root;

    public final ComposeView composeView;

    public FrameComposeBinding(FrameLayout root, ComposeView composeView) {
        this.root = root;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
