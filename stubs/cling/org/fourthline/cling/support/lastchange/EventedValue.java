// Stand-in for Cling's EventedValue (org.fourthline.cling.support.lastchange): one state variable of a LastChange
// event (such as TransportState or Volume) with its new value.
package org.fourthline.cling.support.lastchange;

public class EventedValue<V> {

    private final String name;
    private final V value;

    public EventedValue(String name, V value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public V getValue() {
        return value;
    }
}
