// Stand-in for Cling's ActionException (org.fourthline.cling.model.action): a UPnP error a device answers an
// action with.
package org.fourthline.cling.model.action;

public class ActionException extends Exception {

    public ActionException(int errorCode, String message) {
        super(message + " (" + errorCode + ")");
    }
}
