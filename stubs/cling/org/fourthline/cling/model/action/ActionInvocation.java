// Stand-in for Cling's ActionInvocation (org.fourthline.cling.model.action): one call of a service's action with
// its input and output arguments, as strings as they go over the wire.
package org.fourthline.cling.model.action;

import java.util.HashMap;
import java.util.Map;
import org.fourthline.cling.model.meta.Service;

public class ActionInvocation {

    private final Service service;
    private final String name;
    private final Map<String, String> input = new HashMap<>();
    private final Map<String, String> output = new HashMap<>();

    public ActionInvocation(Service service, String name) {
        this.service = service;
        this.name = name;
    }

    public Service getService() {
        return service;
    }

    public String getName() {
        return name;
    }

    public void setInput(String argument, String value) {
        input.put(argument, value);
    }

    public String getInput(String argument) {
        return input.get(argument);
    }

    public void setOutput(String argument, String value) {
        output.put(argument, value);
    }

    public String getOutput(String argument) {
        return output.get(argument);
    }
}
