// Stand-in for an R8-merged class (renamed, switch on mode): mode 28 is MaterialCalendarView's default day formatter, built only as DefaultValues.DEFAULT.
package status;

public final class WorkStatusWrapper {
    public final int mode;

    public WorkStatusWrapper(int mode) {
        this.mode = mode;
    }
}
