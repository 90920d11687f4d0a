/*
 * Marker base class for feature components: it adds nothing to ComponentContract, so subclasses
 * supply the whole contract themselves.
 */
package app.base;

import contracts.ComponentContract;

public abstract class AbstractFeatureComponent implements ComponentContract {
}
