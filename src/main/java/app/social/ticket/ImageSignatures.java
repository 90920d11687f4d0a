package app.social.ticket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrivia.sport.R;

import kotlin.jvm.functions.Function3;

import viewbinding.ConstraintBinding;

/**
 * Inflates a ticket card with its reaction row (R.layout.item_ticket_reaction) into a
 * ConstraintBinding; attaches it to the parent when asked.
 */
public final class ImageSignatures implements Function3<LayoutInflater, ViewGroup, Boolean, ConstraintBinding> {
    public static final ImageSignatures INSTANCE = new ImageSignatures();

    private ImageSignatures() {
    }

    @Override
    public ConstraintBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ticket_reaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConstraintBinding((ConstraintLayout) root);
    }
}
