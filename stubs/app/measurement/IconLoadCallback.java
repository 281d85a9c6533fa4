// Stand-in for privacy-sandbox measurement WebSourceRegistrationRequest (renamed): only passed as a parameter.
package app.measurement;

public final class IconLoadCallback {
}
