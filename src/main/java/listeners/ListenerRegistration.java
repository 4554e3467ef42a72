package listeners;

import components.ComponentHost;

import java.util.HashMap;

/**
 * Registers itself with the given host when created.
 */
public final class ListenerRegistration {

    public ListenerRegistration(ComponentHost host) {
        new HashMap<>();
        // Runs before the add, so this object is registered only if the host check returns
        // normally.
        host.ensureActive();
        host.registrations.add(this);
    }

}
