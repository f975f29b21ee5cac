/*
 * Keeps a pending list plus a listener and dispatcher that start as default objects. At
 * construction it registers a ResultHandler of kind 0 on the broadcaster, which must be a
 * ComponentRegistry.
 */
package app.bootstrap;

import java.util.ArrayList;

import common.Dispatcher;
import common.NullChecks;

import events.DefaultListener;
import events.EventListener;

import provider.Broadcaster;

import registry.ComponentRegistry;

import reporting.CrashReporter;

public final class ListenerHolder {
    public final ArrayList pending = new ArrayList();
    /**
     * volatile, so a replacement written on one thread is seen by readers on any other.
     */
    public volatile EventListener listener = new DefaultListener();
    public volatile Dispatcher dispatcher = new NullChecks();

    public ListenerHolder(Broadcaster<CrashReporter> broadcaster) {
        ResultHandler handler = new ResultHandler(this, 0);
        ((ComponentRegistry) broadcaster).addListener(handler);
    }
}
