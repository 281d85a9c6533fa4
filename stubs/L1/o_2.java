// Stand-in for datatransport DefaultScheduler_Factory (minified o_2, kind 17): builds nothing, as no launcher job schedules uploads.
package L1;

public final class o_2 {
    public o_2(Object executor, Object backendRegistry, Object workScheduler, Object eventStore,
               Object guard, int kind) {
    }
}
