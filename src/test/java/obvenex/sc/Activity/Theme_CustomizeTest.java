/*
 * Robolectric tests for the theme customisation screen. They cover its nine rows and the theme
 * type switch that recreates the activity under the light or night style. They also cover the
 * colour dialog, whose four seek bars edit one stored colour, and the text dialog opened from that
 * dialog's preview. A fresh activity is built before each test, rows come from SettingTest.row,
 * and dialogs are taken as the latest one shown, so each helper acts on whatever dialog the last
 * click opened. Colours are stored in Shared as one int per channel, under the row's key plus a
 * channel name.
 */
package obvenex.sc.Activity;

import static obvenex.sc.Activity.SettingTest.background;
import static obvenex.sc.Activity.SettingTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import obvenex.sc.ColorOSInstaller.R;
import obvenex.sc.Help.Shared;

/**
 * A 1000dp tall screen lets all nine rows be laid out at once, so row(8) finds an attached child.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class Theme_CustomizeTest {
    /**
     * The order matches both the bar and label ids in assertBars and the channel suffix of Shared
     * keys such as ToolbarColor_Red.
     */
    static final String[] CHANNELS = {"Alpha", "Red", "Green", "Blue"};
    Theme_Customize activity;

    @Before
    public void setUp() {
        Shared.DataPath = RuntimeEnvironment.getApplication().getExternalFilesDir(null).getPath();
        activity = Robolectric.buildActivity(Theme_Customize.class).setup().get();
    }

    View row(int index) {
        return SettingTest.row(activity, R.id.theme_customize_RecyclerView, index);
    }

    AlertDialog openColorDialog(int index) {
        row(index).findViewById(R.id.recyclerview_item_Background).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Button handlers can post work, such as a dismiss or a rebuild, that only runs once the
        // main looper idles.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asserts the four bars, their labels and the preview of a colour dialog. */
    static void assertBars(AlertDialog dialog, int... argb) {
        int[] ids = {R.id.theme_customize_dialog_seekbar_Alpha, R.id.theme_customize_dialog_seekbar_Red, R.id.theme_customize_dialog_seekbar_Green, R.id.theme_customize_dialog_seekbar_Blue};
        int[] labels = {R.id.theme_customize_dialog_seekbar_Alpha_TextView, R.id.theme_customize_dialog_seekbar_Red_TextView, R.id.theme_customize_dialog_seekbar_Green_TextView, R.id.theme_customize_dialog_seekbar_Blue_TextView};
        for (int i = 0; i < 4; i++) {
            assertEquals(argb[i], ((SeekBar) dialog.findViewById(ids[i])).getProgress());
            assertEquals(CHANNELS[i] + ":" + argb[i], ((TextView) dialog.findViewById(labels[i])).getText().toString());
        }
        // Packs the channels as alpha, red, green and blue bytes. For example, 255, 0, 150, 136
        // gives 0xFF009688, and shifting 255 into the top byte yields a negative int equal to what
        // getColor returns.
        int color = (argb[0] << 24) | (argb[1] << 16) | (argb[2] << 8) | argb[3];
        assertEquals(color, ((android.graphics.drawable.ColorDrawable) dialog.findViewById(R.id.theme_customize_dialog_seekbar_colorshow).getBackground()).getColor());
    }

    @Test
    public void showsToolbarBackgroundAndNineRows() {
        assertEquals(0xFFFAFAFA, background(activity, R.id.theme_customize_Background));
        int[] titles = {R.string.Theme_Customize_RecyclerView_ThemeType, R.string.Theme_Customize_RecyclerView_ToolbarColor, R.string.Theme_Customize_RecyclerView_IconColor,
                R.string.Theme_Customize_RecyclerView_TitleColor, R.string.Theme_Customize_RecyclerView_BackgroundColor, R.string.Theme_Customize_RecyclerView_Item_BackgroundColor,
                R.string.Theme_Customize_RecyclerView_Item_TitleColor, R.string.Theme_Customize_RecyclerView_Item_TextColor, R.string.Theme_Customize_RecyclerView_Other};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(activity.getString(titles[i]), text(row(i), R.id.recyclerview_item_Title));
        }
        assertEquals(activity.getString(R.string.Theme_Customize_RecyclerView_ThemeType_Text), text(row(0), R.id.recyclerview_item_Text));
        SettingTest.assertToolbar(activity, activity.getString(R.string.Theme_Customize_Name));
    }

    @Test
    public void themeTypeSwitchRebuildsUnderTheChosenTheme() {
        CheckBox box = row(0).findViewById(R.id.recyclerview_item_CheckBox);
        // ThemeType defaults to true, which selects the light style.
        assertTrue(box.isChecked());
        assertEquals(R.style.AppTheme_Light, activity.getThemeResId());
        View toolbar = activity.findViewById(R.id.Toolbar);

        // Turning the switch off stores false and recreates the activity under the night style.
        // The row must then be looked up again, since the old views belong to the replaced layout.
        box.performClick();
        assertFalse(Shared.getBoolean("ThemeType", true));
        assertEquals(R.style.AppTheme_Night, activity.getThemeResId());
        assertNotSame(toolbar, activity.findViewById(R.id.Toolbar));
        CheckBox rebuilt = row(0).findViewById(R.id.recyclerview_item_CheckBox);
        assertFalse(rebuilt.isChecked());

        rebuilt.performClick();
        assertTrue(Shared.getBoolean("ThemeType", false));
        assertEquals(R.style.AppTheme_Light, activity.getThemeResId());
    }

    @Test
    public void colorDialogStartsAtStoredValuesAndSavesOnlyOnPositive() {
        AlertDialog dialog = openColorDialog(1);
        // Row 1 is the toolbar colour, and its bars start at 255, 0, 150, 136 even though nothing
        // is stored yet.
        assertBars(dialog, 255, 0, 150, 136);
        ((SeekBar) dialog.findViewById(R.id.theme_customize_dialog_seekbar_Red)).setProgress(200);
        // Moving one bar updates its label and the preview straight away, before any button is
        // pressed.
        assertBars(dialog, 255, 200, 150, 136);
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        // The -1 default shows that the negative button wrote no key, and the toolbar keeps its
        // previous colour.
        assertEquals(-1, Shared.getInt("ToolbarColor_Red", -1));
        assertEquals(0xFFFFFFFF, background(activity, R.id.Toolbar));

        dialog = openColorDialog(1);
        ((SeekBar) dialog.findViewById(R.id.theme_customize_dialog_seekbar_Blue)).setProgress(10);
        // Confirming writes all four channels, not just the moved one, and repaints the toolbar:
        // blue 10 is 0x0A, giving 0xFF00960A.
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        for (int i = 0; i < 4; i++) {
            assertEquals(new int[] {255, 0, 150, 10}[i], Shared.getInt("ToolbarColor_" + CHANNELS[i], -1));
        }
        assertEquals(0xFF00960A, background(activity, R.id.Toolbar));
        // Reopening the dialog starts from the saved values.
        assertBars(openColorDialog(1), 255, 0, 150, 10);
    }

    /** Taps the preview of a colour dialog and returns the text dialog it opens. */
    static AlertDialog openTypedDialog(AlertDialog colors) {
        colors.findViewById(R.id.theme_customize_dialog_seekbar_colorshow).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Enters text in the text dialog and confirms it, which moves the bars of the colour dialog
     * beneath it.
     */
    void type(AlertDialog colors, String text) {
        AlertDialog typed = openTypedDialog(colors);
        ((EditText) typed.findViewById(R.id.theme_customize_dialog_edittext_EditText)).setText(text);
        click(typed, DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void typedColorMovesTheBarsAndNeutralOpensColorApp() {
        // Row 8 is the last row, the other colour.
        AlertDialog colors = openColorDialog(8);
        // #80FF0000 splits into alpha 0x80 = 128, red 0xFF = 255, and green and blue 0.
        type(colors, "#80FF0000");
        assertBars(colors, 128, 255, 0, 0);
        // Text that isn't a colour leaves the bars as they were.
        type(colors, "red-ish");
        assertBars(colors, 128, 255, 0, 0);

        // With the colour app not installed, the neutral button opens its download page through
        // ACTION_VIEW.
        click(openTypedDialog(colors), DialogInterface.BUTTON_NEUTRAL);
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse("https://www.coolapk.com/apk/com.by_syk.mdcolor"), download.getData());

        // Once a package of that name is installed, the same button starts its MainActivity
        // directly.
        PackageInfo colorApp = new PackageInfo();
        colorApp.packageName = "com.by_syk.mdcolor";
        shadowOf(activity.getPackageManager()).installPackage(colorApp);
        click(openTypedDialog(colors), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(new ComponentName("com.by_syk.mdcolor", "com.by_syk.mdcolor.MainActivity"), shadowOf(activity).getNextStartedActivity().getComponent());
    }
}
