/*
 * Callback that reports, as a single boolean, whether a load finished successfully.
 */
package callback;

public interface LoadResultListener {
	void handleLoadResult(boolean success);

}
