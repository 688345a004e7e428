package pelriren.masterpass.attributes;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): page loads of a MasterPassWebView. */
public interface PageLoadListener {
    void onPageStartLoad();

    void onPageFinishLoad();
}
