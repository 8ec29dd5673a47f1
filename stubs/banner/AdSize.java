// Stand-in for the mobile-ads SDK's AdSize: a banner's width and height in dp.
package banner;

public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
