// Stand-in for Cling's ActionCallback (org.fourthline.cling.controlpoint): runs one action invocation on the
// device's service and reports success or failure.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionInvocation;

/**
 * Calls the service's executor in place, not over the network, and failure lacks Cling's response
 * argument.
 */
public abstract class ActionCallback implements Runnable {

    protected final ActionInvocation actionInvocation;

    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    @Override
    public void run() {
        try {
            actionInvocation.getService().getExecutor().execute(actionInvocation);
        } catch (ActionException e) {
            failure(actionInvocation, "Error: " + e.getMessage());
            return;
        }
        success(actionInvocation);
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, String defaultMsg);
}
