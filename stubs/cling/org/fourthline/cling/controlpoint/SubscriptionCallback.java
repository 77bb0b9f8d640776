// Stand-in for Cling's SubscriptionCallback (org.fourthline.cling.controlpoint): a GENA subscription to a service's
// events. The service's LastChange arrives already parsed into its evented values.
package org.fourthline.cling.controlpoint;

import java.util.List;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.lastchange.EventedValue;

public abstract class SubscriptionCallback implements Runnable {

    protected final Service service;

    protected SubscriptionCallback(Service service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.addSubscription(this);
    }

    public void end() {
        service.removeSubscription(this);
    }

    public abstract void eventReceived(List<EventedValue<?>> lastChange);
}
