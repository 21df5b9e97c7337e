package app.analytics;

/**
 * Whether a logged-in user's session is being tracked: set on login, cleared on logout.
 */
public class AnalyticsSdk {
    public static boolean initialized;
}
