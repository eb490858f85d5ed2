/*
 * Plays the Xposed host around the module. load reads the module's class name from
 * assets/xposed_init, instantiates it and calls handleLoadPackage for a package name. start then
 * builds an activity whose intent carries an inner intent holding an APK URI, and runs on it every
 * after-hook kept for Activity.onStart. The hooks sit in XposedHelpers' static map, which the
 * whole test process shares.
 */
package obvenex.sc.Hook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.android.packageinstaller.OppoPackageInstallerActivity;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.XposedHelpers;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import obvenex.sc.Help.Shared;

/** Does the framework's part: loads the module named in assets/xposed_init and runs its hook. */
@RunWith(RobolectricTestRunner.class)
public class HookTest {
    static final Uri APK = Uri.parse("file:///sdcard/Download/app.apk");
    Method onStart;

    @Before
    public void setUp() throws Exception {
        Shared.DataPath = RuntimeEnvironment.getApplication().getExternalFilesDir(null).getPath();
        // The hook map is keyed by Method, and Method equality includes the declaring class, so
        // only hooks placed on Activity's own onStart run here.
        onStart = Activity.class.getDeclaredMethod("onStart");
    }

    static void load(String packageName) throws Throwable {
        // Only the first line of xposed_init is read, and newInstance needs the named class to
        // have an accessible no-argument constructor.
        String name = new BufferedReader(new InputStreamReader(RuntimeEnvironment.getApplication().getAssets().open("xposed_init"))).readLine();
        XC_LoadPackage.LoadPackageParam param = new XC_LoadPackage.LoadPackageParam();
        param.packageName = packageName;
        ((IXposedHookLoadPackage) Class.forName(name).newInstance()).handleLoadPackage(param);
    }

    <T extends Activity> T start(Class<T> type) throws Throwable {
        // The APK URI sits in EXTRA_INTENT as the data of an inner intent, and the assertions
        // expect that URI as the data of the intent the hook starts.
        Intent intent = new Intent().putExtra(Intent.EXTRA_INTENT, new Intent().setData(APK));
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        XposedHelpers.runAfterHooks(onStart, activity);
        return activity;
    }

    /** In one order, since hooks kept by the framework stay for the rest of the process. */
    @Test
    public void installerHandsTheApkToTheTargetInstaller() throws Throwable {
        Bundle meta = RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo("obvenex.sc.ColorOSInstaller", PackageManager.GET_META_DATA).metaData;
        assertTrue(meta.getBoolean("xposedmodule"));
        assertNotNull(meta.get("xposeddescription"));
        assertEquals(82, meta.getInt("xposedminversion"));

        // Loading for another package must leave the installer alone, with nothing started and the
        // activity not finishing.
        load("com.android.settings");
        Activity installer = start(OppoPackageInstallerActivity.class);
        assertNull(shadowOf(installer).getNextStartedActivity());
        assertFalse(installer.isFinishing());

        // With the installer package loaded, the hook passes the APK URI to the default target
        // installer and finishes the original screen.
        load("com.android.packageinstaller");
        installer = start(OppoPackageInstallerActivity.class);
        Intent target = shadowOf(installer).getNextStartedActivity();
        assertEquals(APK, target.getData());
        assertEquals(new ComponentName("cn.bavelee.pokeinstaller", "cn.bavelee.pokeinstaller.PokeInstallerActivity"), target.getComponent());
        assertTrue(installer.isFinishing());

        // Stored package and class names replace the default target.
        Shared.write("topackageName", "com.example.installer");
        Shared.write("topackageClass", "com.example.installer.Main");
        installer = start(OppoPackageInstallerActivity.class);
        assertEquals(new ComponentName("com.example.installer", "com.example.installer.Main"), shadowOf(installer).getNextStartedActivity().getComponent());

        // The after-hooks also run for a plain Activity, which must be left alone.
        Activity other = start(Activity.class);
        assertNull(shadowOf(other).getNextStartedActivity());
        assertFalse(other.isFinishing());
    }
}
