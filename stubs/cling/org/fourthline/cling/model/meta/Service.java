// Stand-in for Cling's Service (org.fourthline.cling.model.meta): a service of a device, whose actions its executor
// carries out and whose LastChange events go to its subscriptions (SOAP and GENA without the network).
package org.fourthline.cling.model.meta;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.action.ActionExecutor;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.support.lastchange.EventedValue;

public class Service {

    private final UDAServiceType serviceType;
    private final ActionExecutor executor;
    private final List<SubscriptionCallback> subscriptions = new CopyOnWriteArrayList<>();

    public Service(UDAServiceType serviceType, ActionExecutor executor) {
        this.serviceType = serviceType;
        this.executor = executor;
    }

    public UDAServiceType getServiceType() {
        return serviceType;
    }

    public ActionExecutor getExecutor() {
        return executor;
    }

    public void addSubscription(SubscriptionCallback subscription) {
        subscriptions.add(subscription);
    }

    public void removeSubscription(SubscriptionCallback subscription) {
        subscriptions.remove(subscription);
    }

    public void fireLastChange(EventedValue<?>... values) {
        for (SubscriptionCallback subscription : subscriptions) subscription.eventReceived(Arrays.asList(values));
    }
}
