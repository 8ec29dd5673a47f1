// Stand-in for the fragment library's Fragment: animation info W (made on demand by i()) and onStop.
package f0;

public class p_2 {
    public o_2 W;

    public o_2 i() {
        if (W == null) {
            W = new o_2();
        }
        return W;
    }

    public void onStop() {
    }
}
