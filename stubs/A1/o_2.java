// Stand-in for datatransport Uploader_Factory (minified o_2): the providers it is given, nothing uploaded.
package A1;

public final class o_2 {
    /** context */
    public k3.a_2 l;
    /** backend registry */
    public k3.a_2 m;
    /** event store */
    public k3.a_2 n;
    /** executor */
    public k3.a_2 o;
    /** synchronization guard */
    public k3.a_2 p;
    /** client health metrics store */
    public k3.a_2 q;
    /** work scheduler */
    public Object r;
}
