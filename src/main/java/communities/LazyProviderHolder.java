/*
 * Static holder whose provider is created once, at class load, from
 * LazyProviderModuleDefinition.INSTANCE.
 */
package communities;

import YT.a_2;
import t7.c_2;

public abstract class LazyProviderHolder {

    public static final a_2 provider = c_2.a0(LazyProviderModuleDefinition.INSTANCE);
}
