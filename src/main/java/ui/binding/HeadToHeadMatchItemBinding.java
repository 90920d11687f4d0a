/*
 * Holds the views of one head-to-head past match row and builds them in code. inflate makes a
 * horizontal, vertically centred, padded row, adds its children through the text and image helpers
 * in on-screen order, and wraps them in the binding. The three labels split the width left after
 * the wrap-content icons and form view by weights 1:3:1, so the team names get three fifths of it.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrivia.stats.feature.common.form.MatchFormView;

/**
 * View binding of a head-to-head past match row (app.headtohead.HeadToHeadMatchViewHolder): the
 * date, the ground type icon, the teams, the score, the result dot and the result mark, in one
 * line. Its layout is not among the resources, so {@link #inflate} builds the views in code.
 */
public final class HeadToHeadMatchItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView dateLabel;
    public final TextView teamNamesLabel;
    public final TextView scoreLabel;
    public final ImageView matchGroundTypeView;
    public final ImageView matchDotFormView;
    public final MatchFormView matchFormView;

    /**
     * Private, so inflate is the only way to get a binding, with every field set to a view it
     * added to root.
     */
    private HeadToHeadMatchItemBinding(LinearLayout root, TextView dateLabel, TextView teamNamesLabel, TextView scoreLabel,
                                       ImageView matchGroundTypeView, ImageView matchDotFormView, MatchFormView matchFormView) {
        this.root = root;
        this.dateLabel = dateLabel;
        this.teamNamesLabel = teamNamesLabel;
        this.scoreLabel = scoreLabel;
        this.matchGroundTypeView = matchGroundTypeView;
        this.matchDotFormView = matchDotFormView;
        this.matchFormView = matchFormView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The row's views, added to {@code parent} when {@code attachToParent}. */
    public static HeadToHeadMatchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Context context = inflater.getContext();
        // Twelve density-independent pixels, truncated to whole pixels; at density 2.75 this gives
        // 33 px at the sides and 16 px at top and bottom, because padding / 2 is integer division.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(padding, padding / 2, padding, padding / 2);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The call order sets the left-to-right order of the row: date, ground icon, teams, score,
        // dot, then form view. Reordering these calls moves the views.
        TextView dateLabel = text(root, 1f, Gravity.START);
        ImageView matchGroundTypeView = image(root);
        TextView teamNamesLabel = text(root, 3f, Gravity.START);
        TextView scoreLabel = text(root, 1f, Gravity.END);
        ImageView matchDotFormView = image(root);
        MatchFormView matchFormView = new MatchFormView(context);
        root.addView(matchFormView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // When attachToParent is false or parent is null, the root is returned unattached, keeping
        // the layout params set above.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new HeadToHeadMatchItemBinding(root, dateLabel, teamNamesLabel, scoreLabel, matchGroundTypeView, matchDotFormView, matchFormView);
    }

    private static TextView text(LinearLayout root, float weight, int gravity) {
        TextView view = new TextView(root.getContext());
        view.setGravity(gravity);
        // A zero width with a weight makes the label's share follow the weight rather than the
        // length of its text.
        root.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    private static ImageView image(LinearLayout root) {
        ImageView view = new ImageView(root.getContext());
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
