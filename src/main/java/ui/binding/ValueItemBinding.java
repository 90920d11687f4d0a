/*
 * Wraps one of several layout variants chosen by kind, keeping the root view, two item objects and
 * a container. bind builds the kind 10 variant after checking its two NorriviaValueItemView
 * children, and getRoot casts view according to kind.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrivia.core.view.NorriviaValueItemView;

public final class ValueItemBinding implements ViewBinding {

    // Selects which layout variant this binding wraps, and so the root's type.
    public final int kind;

    public final View view;

    /**
     * Typed as Object; bind stores a NorriviaValueItemView here and another in secondItem.
     */
    public final Object firstItem;

    public final Object secondItem;

    public final View container;

    public ValueItemBinding(View view, Object firstItem, Object secondItem, View container, int kind) {
        this.kind = kind;
        this.view = view;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.container = container;
    }

    /**
     * Checks the 2131362246 child first, then 2131362261, and throws for the first null result; on
     * success container is passed both as the LinearLayout view and as container, with kind 10.
     */
    public static ValueItemBinding bind(View container) {
        NorriviaValueItemView firstItem = (NorriviaValueItemView) com.bumptech.glide.c_2.C(container, 2131362246);
        if (firstItem != null) {
            NorriviaValueItemView secondItem = (NorriviaValueItemView) com.bumptech.glide.c_2.C(container, 2131362261);
            if (secondItem != null) {
                return new ValueItemBinding((LinearLayout) container, firstItem, secondItem, container, 10);
            }
            throw new NullPointerException(("Missing required view with ID: ").concat(
                    container.getResources().getResourceName(2131362261)));
        }
        throw new NullPointerException(("Missing required view with ID: ").concat(
                container.getResources().getResourceName(2131362246)));
    }

    /**
     * Every kind casts view to LinearLayout, so calling this on a variant whose view is a
     * FrameLayout or ConstraintLayout throws ClassCastException.
     */
    public final LinearLayout getLayout() {
        switch (kind) {
            case 10:
            case 9:
            case 6:
            case 4:
            case 3:
                return (LinearLayout) view;
            default:
                return (LinearLayout) view;
        }
    }

    @Override
    public final View getRoot() {
        // Kinds 10, 9, 6, 4 and 3 go through getLayout, 7 and 0 cast to FrameLayout, 2 casts to
        // ConstraintLayout, and any other kind returns view uncast; a binding from bind has kind
        // 10, so getRoot returns its LinearLayout.
        switch (kind) {
            case 10:
            case 9:
            case 6:
            case 4:
            case 3:
                return getLayout();
            case 7:
                return (FrameLayout) view;
            case 2:
                return (ConstraintLayout) view;
            case 0:
                return (FrameLayout) view;
            default:
                return view;
        }
    }
}
