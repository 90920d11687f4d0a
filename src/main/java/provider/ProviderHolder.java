/*
 * Static holder whose provider is created once, at class load, from
 * ProviderModuleDefinition.INSTANCE.
 */
package provider;

import YT.a_2;
import t7.c_2;

public abstract class ProviderHolder {

    public static final a_2 provider = c_2.a0(ProviderModuleDefinition.INSTANCE);
}
