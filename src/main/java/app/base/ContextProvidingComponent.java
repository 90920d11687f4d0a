/*
 * Base class for components that must hand out an Android Context through the ContextProvider
 * contract.
 */
package app.base;

import android.content.Context;

import contracts.ContextProvider;

public abstract class ContextProvidingComponent implements ContextProvider {
    /**
     * Each subclass decides which Context it returns.
     */
    public abstract Context getContext();
}
