/*
 * Holds two SectionHeaderView instances; the constructor's firstHeader becomes root, the view
 * getRoot returns, while secondHeader is kept only as a field.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.norrivia.stats.feature.common.view.SectionHeaderView;

public final class SectionHeaderBinding implements ViewBinding {

    public final SectionHeaderView root;

    public final SectionHeaderView secondHeader;

    public SectionHeaderBinding(SectionHeaderView firstHeader, SectionHeaderView secondHeader) {
        this.root = firstHeader;
        this.secondHeader = secondHeader;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
