/*
 * The inject hook HiltHomeAllServicesFragment calls on its generated component.
 */
package app.hilt.home;

public interface HomeAllServicesFragmentInjector {
    void inject(HomeAllServicesFragment fragment);
}
