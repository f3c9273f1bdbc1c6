package vallaNor.flagInterface.core.support;

import crypto.DurationAdapter;
import crypto.Hooks;

import needsRefresh.KeyValueStore;

import vallaNor.sdk.logging.listener.LogCallback;
import vallaNor.sdk.logging.listener.LogListener;
import vallaNor.sdk.logging.network.retry.policy.RetryPolicy;
import vallaNor.sdk.logging.defaults.DefaultsFactory;

import readyToShow.Duration;
import readyToShow.RetentionTime;

public class ClientBuilder {

    String baseName;
    String name;
    RetentionTime handler;
    RetryPolicy policy;
    LogListener listener;
    KeyValueStore store;

    public ClientBuilder(String baseName) {
        this.baseName = baseName;
    }

    public ClientBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public ClientBuilder setRetentionTime(Duration retentionTime) {
        if (!(retentionTime instanceof RetentionTime)) {
            retentionTime = new DurationAdapter(retentionTime);
        }
        this.handler = (RetentionTime) retentionTime;
        Hooks.install(this.handler);
        return this;
    }

    public ClientBuilder setListener(LogListener listener) {
        this.listener = listener;
        return this;
    }

    @Deprecated
    public ClientBuilder setCallback(LogCallback callback) {
        return setListener(new FormatterAdapter(this, callback));
    }

    public ClientBuilder setPolicy(RetryPolicy policy) {
        this.policy = policy;
        return this;
    }

    public ClientBuilder setStore(KeyValueStore store) {
        this.store = store;
        return this;
    }

    public FileLogger build() {
        ensureDefaults();
        return new FileLogger(this);
    }

    private void ensureDefaults() {
        if (policy == null) {
            policy = DefaultsFactory.defaultPolicy();
        }
        if (handler == null) {
            handler = DefaultsFactory.defaultHandler();
        }
        if (store == null) {
            store = DefaultsFactory.defaultStore();
        }
        if (listener == null) {
            listener = DefaultsFactory.defaultListener();
        }
    }


}
