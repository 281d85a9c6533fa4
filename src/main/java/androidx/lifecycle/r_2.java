/*
 * Keeps state a, passes an event on to o_2 b, and afterwards sets a to the state that the event's
 * a() gives.
 */
package androidx.lifecycle;

public final class r_2 {
    public l_2 a;
    public o_2 b;

    public final void a(q_2 owner, k_2 event) {
        l_2 newState = event.a();
        l_2 state = this.a;
        // During the call a holds the lower of the old and new states; for example, old ordinal 3
        // and new ordinal 2 give 2.
        this.a = newState.compareTo(state) < 0 ? newState : state;
        b.a(owner, event);
        this.a = newState;
    }
}
