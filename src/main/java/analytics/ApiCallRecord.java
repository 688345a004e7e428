/*
 * Collects one API call's parameters as strings in an insertion-ordered map under fixed keys, plus
 * a start timestamp; getName is left to subclasses.
 */
package analytics;

import java.util.LinkedHashMap;

public abstract class ApiCallRecord implements ApiRequest {

    /**
     * API çağrısı için request parametreleri.
     */
    public LinkedHashMap<String, String> parameters = new LinkedHashMap<>();

    /**
     * Api çağrısının başlangıç zamanı.
     */
    public long startNanos;


    /**
     * İsteğin parametrelerini döner.
     */
    public final LinkedHashMap<String, String> getParameters() {
        return parameters;
    }


    public final void setApiName(String apiName) {
        // Setting a key again overwrites its value but keeps the key at its first position in the
        // map.
        parameters.put("apiName", apiName);
    }

    /**
     * Başlangıç zamanını işaretler.
     */
    public final void markCallTime() {
        // nanoTime only has meaning as a difference, so startNanos is kept for elapsed time, while
        // callTime stores wall-clock milliseconds as text.
        this.startNanos = System.nanoTime();
        parameters.put("callTime", String.valueOf(System.currentTimeMillis()));
    }

    public final void setErrorMessage(String message) {
        parameters.put("errorMsg", message);
    }

    public final void setStatusCode(int statusCode) {
        parameters.put("statusCode", String.valueOf(statusCode));
    }
}
