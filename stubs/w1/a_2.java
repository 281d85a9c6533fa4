// Stand-in for Dagger DoubleCheck (minified a_2): a provider that asks its delegate once and keeps the answer.
package w1;

public final class a_2 implements k3.a_2 {
    private static final Object UNSET = new Object();

    private final Object delegate;
    private volatile Object instance = UNSET;

    private a_2(Object delegate) {
        this.delegate = delegate;
    }

    /** provider: wraps the delegate once. */
    public static k3.a_2 a(Object delegate) {
        return delegate instanceof a_2 ? (a_2) delegate : new a_2(delegate);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = ((k3.a_2) delegate).get();
                    // Dagger's DoubleCheck also throws on a recursive, different result and then
                    // drops the delegate; this stub does neither.
                    instance = result;
                }
            }
        }
        return result;
    }
}
