/*
 * Injection entry point that the home base fragment casts its component to.
 */
package app.home;

public interface HomeLegacyServicesFragmentInjector {
    void inject(BisuHomeLegacyServicesFragment fragment);
}
