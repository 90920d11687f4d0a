/*
 * Callback contract that hands one untyped value to its implementer.
 */
package app.pages;

import mvi.Callback;

public interface ValueCallback extends Callback {
    void accept(Object value);
}
