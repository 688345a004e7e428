/*
 * Component contract that injects dependencies into a campaign list fragment.
 */
package app.ui.base;

public interface FragmentInjector {

    void injectFragment(CampaignListFragment fragment);
}
