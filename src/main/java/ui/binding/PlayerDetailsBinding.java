/*
 * Inflates a layout and checks that five required children exist before building the binding,
 * keeping only the header and tabs as fields beside the NestedCoordinatorLayout root. The checks
 * run in a fixed order and stop at the first null result, whose id goes into the exception
 * message. Callers get either a complete binding or a NullPointerException.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.norrivia.core.view.NestedCoordinatorLayout;
import com.norrivia.core.view.NorriviaTabLayout;
import com.norrivia.core.view.empty.EmptyScreenView;
import com.norrivia.stats.feature.common.view.PlayerDetailsHeaderView;

public final class PlayerDetailsBinding implements ViewBinding {

    public final NestedCoordinatorLayout root;

    public final PlayerDetailsHeaderView header;

    public final NorriviaTabLayout tabs;

    public PlayerDetailsBinding(
            NestedCoordinatorLayout coordinator,
            PlayerDetailsHeaderView header,
            NorriviaTabLayout tabs) {
        this.root = coordinator;
        this.header = header;
        this.tabs = tabs;
    }

    public static PlayerDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachment off; when attachToParent is true the view is added to parent
        // before any check runs, so parent must then be non-null, and the view stays added even if
        // a later check throws.
        View inflated = inflater.inflate(2131558611, parent, false);
        if (attachToParent) {
            parent.addView(inflated);
        }

        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // The AppBarLayout, EmptyScreenView and ViewPager2 results are only null-checked and not
        // kept; a non-null result of another type throws ClassCastException at its cast.
        if ((AppBarLayout) com.bumptech.glide.c_2.C(inflated, 2131361966) == null) {
            id = 2131361966;
        } else if ((EmptyScreenView) com.bumptech.glide.c_2.C(inflated, 2131362730) == null) {
            id = 2131362730;
        } else {
            PlayerDetailsHeaderView header = (PlayerDetailsHeaderView) com.bumptech.glide.c_2.C(inflated, 2131363151);
            if (header == null) {
                id = 2131363151;
            } else {
                NorriviaTabLayout tabs = (NorriviaTabLayout) com.bumptech.glide.c_2.C(inflated, 2131364543);
                if (tabs == null) {
                    id = 2131364543;
                } else {
                    if ((ViewPager2) com.bumptech.glide.c_2.C(inflated, 2131365077) != null) {
                        // The inflated root itself must be a NestedCoordinatorLayout, or this cast
                        // throws ClassCastException.
                        return new PlayerDetailsBinding((NestedCoordinatorLayout) inflated, header, tabs);
                    }
                    id = 2131365077;
                }
            }
        }
        // getResourceName turns the saved id into its resource name for the message; for example,
        // a null tabs result sets id to 2131364543 and that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(
                inflated.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
