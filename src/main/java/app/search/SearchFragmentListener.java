/*
 * Callback type the search fragment's component is cast to; onComponentReady runs on the first
 * attach.
 */
package app.search;

public interface SearchFragmentListener {
    void onComponentReady();
}
