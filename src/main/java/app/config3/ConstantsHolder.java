/*
 * Creates one shared module builder from AllOnCourtFilterMapper.definition, once, at class load.
 */
package app.config3;

public abstract class ConstantsHolder {

    public static final modules.KoinModuleBuilder cacheKey = factories.AdapterItemFactory.create(AllOnCourtFilterMapper.definition);
}
