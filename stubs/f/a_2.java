// Stand-in for Dagger InstanceFactory (minified a_2): a provider that returns the instance it was given.
package f;

public final class a_2 implements k3.a_2 {
    private final Object instance;

    public a_2(Object instance) {
        // A null is kept and later returned, where Dagger's InstanceFactory.create refuses null.
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
