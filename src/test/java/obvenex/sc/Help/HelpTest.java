/*
 * Tests Shared's typed file store and Theme's per-channel colour fallback, with Shared.DataPath
 * set to the app's external files directory.
 */
package obvenex.sc.Help;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    @Before
    public void setUp() {
        Shared.DataPath = RuntimeEnvironment.getApplication().getExternalFilesDir(null).getPath();
    }

    @Test
    public void sharedKeepsOneFilePerTypedValue() {
        // With no file for the key, each getter returns its default.
        assertEquals("none", Shared.getString("Key", "none"));
        assertTrue(Shared.getBoolean("Key", true));
        assertEquals(7, Shared.getInt("Key", 7));

        // Each type keeps its own file, such as DataPath/String/Key, so the same key written as
        // string, boolean and int stays readable in all three, line breaks included.
        Shared.write("Key", "first line\nsecond line");
        Shared.write("Key", false);
        Shared.write("Key", 42);
        assertTrue(new File(Shared.DataPath + "/String/Key").isFile());
        assertEquals("first line\nsecond line", Shared.getString("Key", null));
        assertFalse(Shared.getBoolean("Key", true));
        assertEquals(42, Shared.getInt("Key", 7));

        // A shorter string fully replaces the longer one.
        Shared.write("Key", "short");
        assertEquals("short", Shared.getString("Key", null));
        Shared.writeString(Shared.DataPath + "/boolean/Key", "yes");
        assertTrue(Shared.getBoolean("Key", true));
    }

    @Test
    public void themeFallsBackPerChannel() {
        Theme theme = new Theme(RuntimeEnvironment.getApplication());
        assertEquals(0xFF009688, theme.getOtherColor());
        Shared.write("OtherColor_Red", 255);
        Shared.write("OtherColor_Alpha", 128);
        // Only stored channels change: alpha becomes 0x80 and red 0xFF, while green 0x96 and blue
        // 0x88 stay from the default 0xFF009688.
        assertEquals(0x80FF9688, theme.getOtherColor());
        assertEquals(0xFFFFFFFF, theme.getItem_BackgroundColor());
    }
}
