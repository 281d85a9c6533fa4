// Stand-in for privacy-sandbox measurement DeletionRequest (renamed): only passed as a parameter.
package app.measurement;

public final class ActionListener {
}
