/*
 * Robolectric tests for the Setting screen and the Test screen. Each test builds the activity
 * through setup() and finds rows of its RecyclerView after letting the main looper run. It then
 * checks colours, texts, stored values and the activities started. Values live in Shared's file
 * store, which setUp points at the app's external files directory, so a value written by one
 * activity is read back by a freshly built one. The static helpers row, text, background and
 * assertToolbar are also used by Theme_CustomizeTest.
 */
package obvenex.sc.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import obvenex.sc.ColorOSInstaller.R;
import obvenex.sc.Help.Shared;
import obvenex.sc.Help.Theme;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Before
    public void setUp() {
        // Shared keeps its values as files under DataPath, so this must be set before any activity
        // is built or any Shared call runs.
        Shared.DataPath = RuntimeEnvironment.getApplication().getExternalFilesDir(null).getPath();
    }

    static View row(Activity activity, int listId, int index) {
        // Running pending main-looper work lets the RecyclerView lay out its rows. getChildAt
        // counts attached child views, so the index matches the adapter position only while every
        // row fits on screen.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(listId)).getChildAt(index);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static int background(Activity activity, int id) {
        // Throws ClassCastException if the background is not a plain ColorDrawable, failing the
        // test at that point.
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    /** Toolbar, tinted back icon that finishes the screen, and title, as each screen shows them. */
    static void assertToolbar(Activity activity, String title) {
        // Expected colours come from a Theme built on the same activity, so the check follows
        // whatever values Shared holds at the time.
        Theme theme = new Theme(activity);
        assertEquals(theme.getToolbarColor(), background(activity, R.id.Toolbar));
        ViewGroup left = activity.findViewById(R.id.Toolbar_Left);
        ImageView icon = left.findViewById(R.id.Icon);
        assertEquals(R.drawable.left, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(new PorterDuffColorFilter(theme.getIconColor(), PorterDuff.Mode.SRC_ATOP), icon.getDrawable().getColorFilter());
        TextView titleView = left.findViewById(R.id.Title);
        assertEquals(title, titleView.getText().toString());
        assertEquals(theme.getTitleColor(), titleView.getCurrentTextColor());
        // Clicking the icon finishes the activity, so callers make this check last.
        icon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startsFromLauncherWithToolbarAndThreeRows() {
        // Resolving the package's launch intent proves Setting is the launcher entry, and building
        // with that intent starts it as the launcher would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("obvenex.sc.ColorOSInstaller");
        assertEquals(Setting.class.getName(), launch.getComponent().getClassName());
        Setting activity = Robolectric.buildActivity(Setting.class, launch).setup().get();

        int statusHeight = new Theme(activity).getStatusHeight();
        // A zero height would let the two equality checks below pass trivially, so the height must
        // be positive.
        assertTrue(statusHeight > 0);
        assertEquals(statusHeight, activity.findViewById(R.id.Status).getLayoutParams().height);
        assertEquals(statusHeight, activity.findViewById(R.id.StatusBackground).getLayoutParams().height);

        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.setting_RecyclerView)).getAdapter().getItemCount());
        View header = row(activity, R.id.setting_RecyclerView, 0);
        assertEquals(activity.getString(R.string.Setting_RecyclerView_Other_Theme), text(header, R.id.recyclerview_item_Other));
        // The header uses the same colour HelpTest expects from Theme.getOtherColor when nothing
        // is stored.
        assertEquals(0xFF009688, ((TextView) header.findViewById(R.id.recyclerview_item_Other)).getCurrentTextColor());
        assertEquals(View.GONE, header.findViewById(R.id.recyclerview_item_Background).getVisibility());
        View status = row(activity, R.id.setting_RecyclerView, 1);
        assertEquals(activity.getString(R.string.Setting_RecyclerView_Title_StatusColor), text(status, R.id.recyclerview_item_Title));
        assertEquals(activity.getString(R.string.Setting_RecyclerView_Text_StatusColor), text(status, R.id.recyclerview_item_Text));
        assertFalse(((CheckBox) status.findViewById(R.id.recyclerview_item_CheckBox)).isChecked());
        View start = row(activity, R.id.setting_RecyclerView, 2);
        assertEquals(activity.getString(R.string.Setting_RecyclerView_Start_Theme_Customize), text(start, R.id.recyclerview_item_Title));
        // The row that opens theme customisation hides its checkbox.
        assertEquals(View.GONE, start.findViewById(R.id.recyclerview_item_CheckBox).getVisibility());

        assertToolbar(activity, activity.getString(R.string.Setting_Name));
    }

    @Test
    public void statusSwitchStoresValueAndSetsStatusBarText() {
        Setting activity = Robolectric.buildActivity(Setting.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        View status = row(activity, R.id.setting_RecyclerView, 1);
        CheckBox box = status.findViewById(R.id.recyclerview_item_CheckBox);

        // Tapping the row's background, not the box, toggles the box, stores the value and sets
        // the light status bar flag at once.
        status.findViewById(R.id.recyclerview_item_Background).performClick();
        assertTrue(box.isChecked());
        // The default passed is false, so true can only come from a stored value.
        assertTrue(Shared.getBoolean("Status_TextColor", false));
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.getSystemUiVisibility());

        // A second activity built from scratch must read the stored value back, both for the
        // checkbox and the window flags.
        Setting reopened = Robolectric.buildActivity(Setting.class).setup().get();
        assertTrue(((CheckBox) row(reopened, R.id.setting_RecyclerView, 1).findViewById(R.id.recyclerview_item_CheckBox)).isChecked());
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, reopened.getWindow().getDecorView().getSystemUiVisibility());

        // Clicking the box itself turns the value off again. The default passed is true, so false
        // proves the write, and the flags fall back to LAYOUT_STABLE alone.
        box.performClick();
        assertFalse(Shared.getBoolean("Status_TextColor", true));
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE, decor.getSystemUiVisibility());
    }

    @Test
    public void themeRowOpensThemeCustomize() {
        Setting activity = Robolectric.buildActivity(Setting.class).setup().get();
        row(activity, R.id.setting_RecyclerView, 2).findViewById(R.id.recyclerview_item_Background).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, Theme_Customize.class), started.getComponent());
    }

    /** Setting and Test rebuild on return only when a stored theme value changed meanwhile. */
    @Test
    public void rebuildsOnResumeOnlyAfterAChange() {
        // The imported JUnit annotation takes the simple name Test, so that activity is named in
        // full.
        for (Class<? extends Activity> type : new Class[] {Setting.class, obvenex.sc.Activity.Test.class}) {
            // Both channels are reset on each pass, because the previous pass leaves them at 16
            // and a leftover value would change what counts as a change.
            Shared.write("ToolbarColor_Red", 255);
            Shared.write("BackgroundColor_Red", 250);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            View toolbar = controller.get().findViewById(R.id.Toolbar);
            // A pause and resume with nothing changed must keep the very same toolbar view,
            // showing no rebuild took place.
            controller.pause().resume();
            assertSame(toolbar, controller.get().findViewById(R.id.Toolbar));

            controller.pause();
            // Red 16 with the other toolbar channels at their defaults gives 0xFF10FFFF: the red
            // byte becomes 0x10 while alpha, green and blue stay 0xFF.
            Shared.write("ToolbarColor_Red", 16);
            controller.resume();
            assertNotSame(toolbar, controller.get().findViewById(R.id.Toolbar));
            assertEquals(0xFF10FFFF, background(controller.get(), R.id.Toolbar));

            // The rebuilt view becomes the new reference, so the next check detects a rebuild
            // caused by the background value alone.
            toolbar = controller.get().findViewById(R.id.Toolbar);
            controller.pause();
            Shared.write("BackgroundColor_Red", 16);
            controller.resume();
            assertNotSame(toolbar, controller.get().findViewById(R.id.Toolbar));
        }
    }

    @Test
    public void testScreenShowsToolbar() throws Exception {
        ComponentName component = new ComponentName(RuntimeEnvironment.getApplication(), obvenex.sc.Activity.Test.class);
        // getActivityInfo throws for a component the manifest doesn't declare, so this proves Test
        // is registered.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0));
        Activity activity = Robolectric.buildActivity(obvenex.sc.Activity.Test.class, new Intent().setComponent(component)).setup().get();
        assertToolbar(activity, activity.getString(R.string.Setting_Name));
    }
}
