package com.iovation.mobile.android;

/**
 * Stands in for the configuration of iovation's FraudForce SDK (device reputation), which no
 * registry here serves: it only keeps what the app sets (whether the SDK may make network calls,
 * the subscriber key). Nothing is collected or sent with it.
 */
public final class FraudForceConfiguration {

    private final boolean networkCallsEnabled;
    private final String subscriberKey;

    private FraudForceConfiguration(boolean networkCallsEnabled, String subscriberKey) {
        this.networkCallsEnabled = networkCallsEnabled;
        this.subscriberKey = subscriberKey;
    }

    public boolean isNetworkCallsEnabled() {
        return networkCallsEnabled;
    }

    public String getSubscriberKey() {
        return subscriberKey;
    }

    public static final class Builder {
        private boolean networkCallsEnabled;
        private String subscriberKey;

        public Builder enableNetworkCalls(boolean enabled) {
            this.networkCallsEnabled = enabled;
            return this;
        }

        public Builder subscriberKey(String key) {
            this.subscriberKey = key;
            return this;
        }

        public FraudForceConfiguration build() {
            return new FraudForceConfiguration(networkCallsEnabled, subscriberKey);
        }
    }
}
