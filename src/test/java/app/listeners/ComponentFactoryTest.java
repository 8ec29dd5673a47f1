/*
 * Checks ComponentFactory. Kind 0 builds a NamedValue whose value depends on the ArgFactory's
 * kind. Kind 2 runs a holder inside a trace section named by its label. A third test checks that
 * the app theme resolves the dialog corner radius.
 */
package app.listeners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.TypedArray;

import callbacks.ArgFactory;
import com.free.gk.quize.generalknowledge.loreapps.R;
import components.ComponentHolder;
import widget.ComponentContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class ComponentFactoryTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Every component type resolves to the application context.
     */
    final ComponentContainer container = type -> ctx;

    String value(int kind) {
        // The label passed to the factory becomes the NamedValue's name.
        NamedValue v = (NamedValue) new ComponentFactory(0, new ArgFactory(kind), "name").createComponent(container);
        assertEquals("name", v.name);
        return v.value;
    }

    @Test
    public void namedValues() {
        // Value kind 16 is the device form: empty on a plain device, auto with the automotive
        // feature, and tv once television is also declared, so tv wins over auto.
        assertEquals("", value(16));
        shadowOf(ctx.getPackageManager()).setSystemFeature("android.hardware.type.automotive", true);
        assertEquals("auto", value(16));
        shadowOf(ctx.getPackageManager()).setSystemFeature("android.hardware.type.television", true);
        assertEquals("tv", value(16));
        // Value kind 0 is the installer package, which is empty while no installer is set.
        assertEquals("", value(0));
        ctx.getPackageManager().setInstallerPackageName(ctx.getPackageName(), "store/app");
        // The slash in the installer name comes back as an underscore.
        assertEquals("store_app", value(0));
    }

    @Test
    public void factoryRunsInATraceSectionClosedOnThrow() {
        ComponentHolder bad = new ComponentHolder(c -> { throw new IllegalStateException(); });
        assertThrows(IllegalStateException.class, () -> new ComponentFactory(2, bad, "bad").createComponent(container));
        // The section is ended even though the holder threw, and it is recorded under the label.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        assertTrue(ShadowTrace.getPreviousSections().contains("bad"));
    }

    @Test
    public void themeAttributesResolveDialogCornerRadius() {
        ctx.setTheme(R.style.AppTheme);
        TypedArray a = ctx.obtainStyledAttributes(ui.ThemeAttributes.ATTRS);
        // The expected value is 8 dp converted to pixels at the test density.
        assertEquals(8 * ctx.getResources().getDisplayMetrics().density, a.getDimension(0, 0), 0.01);
        a.recycle();
    }
}
