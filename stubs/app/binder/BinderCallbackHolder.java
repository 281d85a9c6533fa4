// Stand-in for Google Play services BaseGmsClient (renamed): getService() is the bound service proxy.
package app.binder;

public class BinderCallbackHolder {
    private final Object service;

    public BinderCallbackHolder(Object service) {
        this.service = service;
    }

    /**
     * Returns the held service without the library's connection checks.
     */
    public Object getService() {
        return service;
    }
}
