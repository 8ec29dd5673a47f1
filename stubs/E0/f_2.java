// Stand-in for ViewPager's OnPageChangeListener (obfuscated name kept): told the selected page.
package E0;

public interface f_2 {
    void a(int position);
}
