/*
 * Creates one shared module builder from PreferenceModuleDefinition.definition, once, at class
 * load.
 */
package app.settings2;

public abstract class PreferenceHolder {
    public static final modules.KoinModuleBuilder configKey = factories.AdapterItemFactory.create(PreferenceModuleDefinition.definition);
}
