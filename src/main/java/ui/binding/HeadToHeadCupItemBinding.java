package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrivia.event.ui.EventView;

/**
 * View binding of a head-to-head cup card (app.headtohead.HeadToHeadCupViewHolder): the round's
 * name, the card's own match in a clipping container, and the round's other matches in a row that
 * scrolls sideways. Its layout is not among the resources, so {@link #inflate} builds the views in
 * code.
 */
public final class HeadToHeadCupItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView roundName;
    public final FrameLayout clipContainer;
    public final EventView eventView;
    public final HorizontalScrollView roundMatchesContainerHolder;
    public final LinearLayout matchesContainer;

    private HeadToHeadCupItemBinding(LinearLayout root, TextView roundName, FrameLayout clipContainer, EventView eventView,
                                     HorizontalScrollView roundMatchesContainerHolder, LinearLayout matchesContainer) {
        this.root = root;
        this.roundName = roundName;
        this.clipContainer = clipContainer;
        this.eventView = eventView;
        this.roundMatchesContainerHolder = roundMatchesContainerHolder;
        this.matchesContainer = matchesContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The card's views, added to {@code parent} when {@code attachToParent}. */
    public static HeadToHeadCupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Context context = inflater.getContext();
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding / 2, padding, padding / 2);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView roundName = new TextView(context);
        root.addView(roundName);
        FrameLayout clipContainer = new FrameLayout(context);
        EventView eventView = new EventView(context);
        clipContainer.addView(eventView);
        root.addView(clipContainer);
        HorizontalScrollView holder = new HorizontalScrollView(context);
        LinearLayout matchesContainer = new LinearLayout(context);
        matchesContainer.setOrientation(LinearLayout.HORIZONTAL);
        holder.addView(matchesContainer);
        root.addView(holder);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new HeadToHeadCupItemBinding(root, roundName, clipContainer, eventView, holder, matchesContainer);
    }
}
