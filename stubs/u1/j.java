// Stand-in for datatransport DaggerTransportRuntimeComponent (minified j): the providers that PackageQuery wires.
package u1;

public final class j {
    /** executor */
    public k3.a_2 l;
    /** application context */
    public k3.a_2 m;
    /** backend registry */
    public k3.a_2 n;
    /** schema manager factory */
    public Object o;
    /** event store */
    public k3.a_2 p;
    /** transport runtime */
    public k3.a_2 q;
}
