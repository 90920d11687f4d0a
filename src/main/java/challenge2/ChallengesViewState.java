/*
 * Common supertype for the challenges screen view states.
 */
package challenge2;

import ui.ViewState;

public interface ChallengesViewState extends ViewState {
}
