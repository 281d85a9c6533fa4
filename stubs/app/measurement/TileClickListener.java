// Stand-in for privacy-sandbox measurement WebTriggerRegistrationRequest (renamed): only passed as a parameter.
package app.measurement;

public final class TileClickListener {
}
