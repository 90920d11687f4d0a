/*
 * Abstract base for swipe state that implements ViewState and adds nothing.
 */
package swipe;

import ui.ViewState;

public abstract class SwipeStateAction implements ViewState {
}
