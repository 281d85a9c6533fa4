// Stand-in for Google Mobile Ads' AdRequest: built from its builder, sent nowhere.
package F1;

public class f_2 {
    public f_2(G0.i builder) {
    }
}
