// Stand-in for Cling's ModelUtil (org.fourthline.cling.model): UPnP time strings (H+:MM:SS[.F+]) to seconds and back.
package org.fourthline.cling.model;

public class ModelUtil {

    public static String toTimeString(long seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static long fromTimeString(String s) {
        String[] split = s.replaceFirst("\\.\\d*$", "").split(":");
        if (split.length != 3) throw new IllegalArgumentException("Can't parse time string: " + s);
        return Long.parseLong(split[0]) * 3600 + Long.parseLong(split[1]) * 60 + Long.parseLong(split[2]);
    }
}
