/*
 * Stand-in for the DCloud 5+ SDK host (io.dcloud.common.util.JSUtil), written from the app's
 * callers: turns a feature's result into the JavaScript the page evaluates.
 */
package io.dcloud.common.util;

public class JSUtil {

    /** A JavaScript expression whose value is the string value (null gives null). */
    public static String wrapJsVar(String value) {
        if (value == null) {
            return "(function(){return null;})()";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\':
                case '\'':
                    sb.append('\\').append(c);
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                default:
                    sb.append(c);
                    break;
            }
        }
        return "(function(){return '" + sb + "';})()";
    }
}
