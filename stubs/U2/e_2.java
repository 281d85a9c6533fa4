// Stand-in for datatransport SchedulingConfigModule_ConfigFactory (minified e_2): builds nothing, as no launcher job schedules uploads.
package U2;

public final class e_2 {
}
