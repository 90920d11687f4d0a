/*
 * An interface that extends ActionListener and declares no further methods.
 */
package swipe;

import ui.ActionListener;

public interface SwipeListener extends ActionListener {
}
