/*
 * Handles a page change in three steps. It looks up the item at the new position, reports that
 * item's key as text to an optional listener, then has the button tracker rebind against the
 * content view.
 */
package app.ui.actions;

import binding.ContentView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import pages.PageItem;
import pages.PageList;
import paging.PageChangeCallback;

public final class PageSelectionListener extends PageChangeCallback {
    public final PageList pages;
    public final Function1 listener;
    public final PagerDialogButtons tracker;
    public final ContentView state;

    public PageSelectionListener(PageList pageList, Function1 function1, PagerDialogButtons pagerDialogButtons, ContentView contentView) {
        this.pages = pageList;
        this.listener = function1;
        this.tracker = pagerDialogButtons;
        this.state = contentView;
    }

    @Override
    public final void onPageSelected(int position) {
        // getOrNull gives null for any position outside the list, negative ones included, so a
        // stale index does not throw.
        PageItem item = (PageItem) CollectionsKt.getOrNull(this.pages.items, position);
        Object value = item != null ? item.key : null;
        // A missing item and a null key both become the literal "null", so the listener never
        // receives null.
        String string = value == null ? "null" : value.toString();
        Function1 function1 = this.listener;
        if (function1 != null) {
            function1.invoke(string);
        }
        // This runs even when no listener is set, so the buttons are refreshed on every page
        // change.
        this.tracker.bindButtons(this.state);
    }
}
