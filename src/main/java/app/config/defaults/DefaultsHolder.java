/*
 * Holds one module built at class initialization from AllOnCourtFilterMapper's single instance,
 * shared by every reader.
 */
package app.config.defaults;

import YT.KoinModuleBuilder;

import t7.AdapterItemFactory;

public abstract class DefaultsHolder {

    public static final KoinModuleBuilder DEFAULT_VALUE = AdapterItemFactory.buildModule(AllOnCourtFilterMapper.INSTANCE);
}
