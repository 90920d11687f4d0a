/*
 * Observer contract that receives one untyped value through accept.
 */
package app.pages;

import mvi.Observer;

public interface ValueObserver extends Observer {
    void accept(Object value);
}
