// Stand-in for Cling's ActionExecutor (org.fourthline.cling.model.action): the device-side code that carries out
// the actions of a service.
package org.fourthline.cling.model.action;

public interface ActionExecutor {

    void execute(ActionInvocation invocation) throws ActionException;
}
