/*
 * Builds one ComposableLambda at class load from ChatMessageActions.instance and keeps it in a
 * final static field.
 */
package config;

import compose.ComposableLambda;

public abstract class ConfigDefaults {
    public static final ComposableLambda defaultConfig;

    static {
        ChatMessageActions instance = ChatMessageActions.instance;
        defaultConfig = new ComposableLambda(instance, false, 3052752);
    }
}
