/*
 * Marker type grouping the user actions of the challenges screen.
 */
package challenge2;

import ui.ActionData;

public interface ChallengesAction extends ActionData {
}
