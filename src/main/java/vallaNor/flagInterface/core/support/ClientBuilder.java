/*
 * Collects settings for a FileLogger through chained setters that each return the builder. build()
 * then fills any unset policy, retention handler, store or listener from DefaultsFactory and
 * passes the builder itself to the FileLogger constructor, which reads these package-visible
 * fields.
 */
package vallaNor.flagInterface.core.support;

import crypto.DurationAdapter;
import crypto.Hooks;

import needsRefresh.StaleFileFilter;

import vallaNor.logging.core.format.EntryFormatter;
import vallaNor.logging.core.format.Formatter;
import vallaNor.logging.core.target.file.naming.RotationPolicy;
import vallaNor.sdk.logging.defaults.DefaultsFactory;

import readyToShow.Duration;
import readyToShow.RetentionTime;

public class ClientBuilder {

    String baseName;
    String name;
    RetentionTime handler;
    RotationPolicy policy;
    Formatter listener;
    StaleFileFilter store;

    public ClientBuilder(String baseName) {
        this.baseName = baseName;
    }

    public ClientBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public ClientBuilder setRetentionTime(Duration retentionTime) {
        // A Duration that is not already a RetentionTime is wrapped in a DurationAdapter so that
        // the cast on the next line can be applied.
        if (!(retentionTime instanceof RetentionTime)) {
            retentionTime = new DurationAdapter(retentionTime);
        }
        this.handler = (RetentionTime) retentionTime;
        // Hooks.install receives the handler as soon as it is set, before build() is called.
        Hooks.install(this.handler);
        return this;
    }

    public ClientBuilder setListener(Formatter listener) {
        this.listener = listener;
        return this;
    }

    @Deprecated
    public ClientBuilder setCallback(EntryFormatter callback) {
        // The EntryFormatter is adapted into a Formatter, with this builder passed along, and
        // stored through setListener, so it replaces any listener set earlier.
        return setListener(new FormatterAdapter(this, callback));
    }

    public ClientBuilder setPolicy(RotationPolicy policy) {
        this.policy = policy;
        return this;
    }

    public ClientBuilder setStore(StaleFileFilter store) {
        this.store = store;
        return this;
    }

    public FileLogger build() {
        // Defaults are filled only for fields that are still null, so values from earlier setters
        // win; name and baseName get no default.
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
