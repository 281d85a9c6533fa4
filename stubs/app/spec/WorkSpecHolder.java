// Stand-in for Google Play services RemoteCall (renamed): accept(client, taskCompletionSource).
package app.spec;

public interface WorkSpecHolder {
    void accept(Object client, Object completion);
}
