// Stands in for the Xenn.io SDK's list of the push payload keys that are copied into the session
// (app.session.SessionState.copyAllowedData), so that the session's events name the campaign that
// opened the app.
package config;

public final class SessionAttributes {

    public static final String[] allowedKeys = {"pushId", "campaignId", "campaignDate", "utm_source", "utm_medium", "utm_campaign"};

    private SessionAttributes() {
    }
}
