/*
 * Wraps a view, a second view and a kind code; getRoot returns the view, cast to ComposeView when
 * kind is 0.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeViewBinding implements ViewBinding {

    public final View view;

    public final View secondView;

    public final int kind;

    public ComposeViewBinding(View view, View secondView, int kind) {
        this.kind = kind;
        this.view = view;
        this.secondView = secondView;
    }

    @Override
    public final View getRoot() {
        // With kind 0, a view that is not a ComposeView throws ClassCastException; secondView is
        // stored but never read here.
        switch (kind) {
            case 0:
                return (ComposeView) view;
            default:
                return view;
        }
    }
}
