/*
 * A mutable holder for a string map; values stays null until it is assigned.
 */
package app.params;

import java.util.Map;

public final class ParamsHolder {

    public Map<String, String> values;
}
