/*
 * Provides a screen where the user sets the theme type and eight theme colors, then rebuilds
 * itself to show the result. init builds the whole view tree from the current Theme values and
 * fills a single-column list with one switch entry and eight color entries, each passing its own
 * key to setColor. setColor opens a dialog of four ARGB seek bars whose listeners keep their
 * labels, track tints and a preview swatch in step; tapping the swatch opens a second dialog that
 * sets the bars from a typed color string. The positive button writes the four channels through
 * Shared under the key plus a channel suffix, the same names setColor reads its start values from,
 * and calls init again so the new colors show without leaving the activity.
 */
package obvenex.sc.Activity;

import adrt.ADRTLogCatReader;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.R;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import obvenex.sc.Adapter.RecyclerView_Adapter;
import obvenex.sc.Help.ActivityHelper;
import obvenex.sc.Help.RecyclerView_Data;
import obvenex.sc.Help.Shared;
import obvenex.sc.Help.Theme;

//颜色设置
public class Theme_Customize extends AppCompatActivity {

    private Theme theme;
    /**
     * Values captured from theme on each init run; ThemeTypeCheckedListener compares ThemeType
     * with the theme's current type to decide whether to rebuild.
     */
    private int ThemeType, StatusHeight, ToolbarColor, IconColor, TitleColor, BackgroundColor;

    private ActivityHelper activityhelper;
    private RecyclerView RecyclerView;
    private LinearLayout Background;
    private ImageView Back;
    private TextView Title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this,"com.aide.ui");
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Builds the entire screen and can run more than once: the theme switch and the color save
     * both call it again, which replaces the content view, creates a fresh Theme and
     * ActivityHelper and attaches a new adapter, so every view held in a field is replaced by the
     * new one.
     */
    public void init() {

        this.setContentView(R.layout.theme_customize);
        activityhelper = new ActivityHelper(this);
        theme = new Theme(this);

        //设置全局主题颜色
        activityhelper.setTheme();
        // Snapshot taken right after the helper applies the theme; ThemeTypeCheckedListener
        // compares it with the type reported later.
        ThemeType = theme.getThemeType();

        //创建状态栏
        activityhelper.setStatus();
        StatusHeight = theme.getStatusHeight();

        //创建工具条-background
        activityhelper.setToolbar();
        ToolbarColor = theme.getToolbarColor();

        //创建工具条-返回-icon
        Back = activityhelper.addIcon(R.drawable.left, ActivityHelper.Icon_Left);
        // Tapping the back icon only finishes the activity; nothing is written on the way out.
        Back.setOnClickListener(new BackClickListener());
        IconColor = theme.getIconColor();

        //创建工具条-标题-title
        Title = activityhelper.addTitle(getString(R.string.Theme_Customize_Name));
        TitleColor = theme.getTitleColor();

        //查找在xml中声明的布局-background
        Background = (LinearLayout) findViewById(R.id.theme_customize_Background);
        // The screen background and the BackgroundColor snapshot come from two separate calls to
        // the same getter.
        Background.setBackgroundColor(theme.getBackgroundColor());
        BackgroundColor = theme.getBackgroundColor();

        //查找在xml中声明的布局-recyclerview
        RecyclerView = (RecyclerView) findViewById(R.id.theme_customize_RecyclerView);
        List<RecyclerView_Data> list = new ArrayList<>();
        // This local Title hides the field of the same name for the rest of init; the toolbar
        // title view is already in the field, so the strings assigned below go only into list
        // entries.
        String Title;
        String Message;
        boolean checked;
        //Theme_Type
        {
            Title = getString(R.string.Theme_Customize_RecyclerView_ThemeType);
            Message = getString(R.string.Theme_Customize_RecyclerView_ThemeType_Text);
            // The switch starts from the value stored under "ThemeType", or true when none is
            // stored; ThemeTypeCheckedListener writes the same key.
            checked = Shared.getBoolean("ThemeType", true);
            // Only this entry uses the constructor with a message, checked state and change
            // listener; every other entry gets a title and a click listener.
            list.add(new RecyclerView_Data(Title, Message, checked, new ThemeTypeCheckedListener()));
        }
        //色盘-Toolbar
        {
            Title = getString(R.string.Theme_Customize_RecyclerView_ToolbarColor);
            // Each color entry's listener calls setColor with a fixed key, here "ToolbarColor",
            // which prefixes the four channel entries read and written for that color.
            list.add(new RecyclerView_Data(Title, new ToolbarColorClickListener()));
        }
        //色盘-Icon
        {
            Title = getString(R.string.Theme_Customize_RecyclerView_IconColor);
            list.add(new RecyclerView_Data(Title, new IconColorClickListener()));
        }
        //色盘-Title
        {
            Title = getString(R.string.Theme_Customize_RecyclerView_TitleColor);
            list.add(new RecyclerView_Data(Title, new TitleColorClickListener()));
        }
        //色盘-Background
        {
            Title = getString(R.string.Theme_Customize_RecyclerView_BackgroundColor);
            list.add(new RecyclerView_Data(Title, new BackgroundColorClickListener()));
        }
        //色盘-Item-Background
        {
            Title = getString(R.string.Theme_Customize_RecyclerView_Item_BackgroundColor);
            list.add(new RecyclerView_Data(Title, new ItemBackgroundColorClickListener()));
        }
        //色盘-Item-Title
        {
            Title = getString(R.string.Theme_Customize_RecyclerView_Item_TitleColor);
            list.add(new RecyclerView_Data(Title, new ItemTitleColorClickListener()));
        }
        //色盘-Item-Text
        {
            Title = getString(R.string.Theme_Customize_RecyclerView_Item_TextColor);
            list.add(new RecyclerView_Data(Title, new ItemTextColorClickListener()));
        }
        //色盘-Other
        {
            Title = getString(R.string.Theme_Customize_RecyclerView_Other);
            list.add(new RecyclerView_Data(Title, new OtherColorClickListener()));
        }
        // One span makes the grid a single column.
        RecyclerView.setLayoutManager(new GridLayoutManager(Theme_Customize.this, 1));
        // Entries appear in the order they were added: the theme switch first, then the eight
        // color entries.
        RecyclerView.setAdapter(new RecyclerView_Adapter(this, list));

    }

    //设置颜色
    public void setColor(final String Key) {
        // Inflated with no parent because the view is handed to the dialog builder below.
        View view = LayoutInflater.from(this).inflate(R.layout.theme_customize_dialog_seekbar, null);
        LinearLayout Seekbar_ColorShow = (LinearLayout) view.findViewById(R.id.theme_customize_dialog_seekbar_colorshow);

        final TextView Alpha_TextView = (TextView) view.findViewById(R.id.theme_customize_dialog_seekbar_Alpha_TextView);
        // Each label and thumb gets a fixed tint, black for alpha and red, green and blue for the
        // others, so the bars can be told apart; only the track tint follows the value, in the
        // seek listeners.
        Alpha_TextView.setTextColor(0xFF000000);
        final SeekBar Alpha_Seekbar = (SeekBar) view.findViewById(R.id.theme_customize_dialog_seekbar_Alpha);
        Alpha_Seekbar.getThumb().setColorFilter(0xFF000000, PorterDuff.Mode.SRC_ATOP);

        final TextView Red_TextView = (TextView) view.findViewById(R.id.theme_customize_dialog_seekbar_Red_TextView);
        Red_TextView.setTextColor(0xFFF44336);
        final SeekBar Red_Seekbar = (SeekBar) view.findViewById(R.id.theme_customize_dialog_seekbar_Red);
        Red_Seekbar.getThumb().setColorFilter(0xFFF44336, PorterDuff.Mode.SRC_ATOP);

        final TextView Green_TextView = (TextView) view.findViewById(R.id.theme_customize_dialog_seekbar_Green_TextView);
        Green_TextView.setTextColor(0xFF4CAF50);
        final SeekBar Green_Seekbar = (SeekBar) view.findViewById(R.id.theme_customize_dialog_seekbar_Green);
        Green_Seekbar.getThumb().setColorFilter(0xFF4CAF50, PorterDuff.Mode.SRC_ATOP);

        final TextView Blue_TextView = (TextView) view.findViewById(R.id.theme_customize_dialog_seekbar_Blue_TextView);
        Blue_TextView.setTextColor(0xFF2196F3);
        final SeekBar Blue_Seekbar = (SeekBar) view.findViewById(R.id.theme_customize_dialog_seekbar_Blue);
        Blue_Seekbar.getThumb().setColorFilter(0xFF2196F3, PorterDuff.Mode.SRC_ATOP);

        //颜色盘-点击
        Seekbar_ColorShow.setOnClickListener(new ColorShowClickListener(Alpha_Seekbar, Red_Seekbar, Green_Seekbar, Blue_Seekbar));
        //颜色盘-透明度
        Alpha_Seekbar.setOnSeekBarChangeListener(new AlphaSeekListener(Alpha_TextView, Alpha_Seekbar, Seekbar_ColorShow, Red_Seekbar, Green_Seekbar, Blue_Seekbar));
        //颜色盘-红色
        Red_Seekbar.setOnSeekBarChangeListener(new RedSeekListener(Red_TextView, Red_Seekbar, Seekbar_ColorShow, Alpha_Seekbar, Green_Seekbar, Blue_Seekbar));
        //颜色盘-绿色
        Green_Seekbar.setOnSeekBarChangeListener(new GreenSeekListener(Green_TextView, Green_Seekbar, Seekbar_ColorShow, Alpha_Seekbar, Red_Seekbar, Blue_Seekbar));
        //颜色盘-蓝色
        Blue_Seekbar.setOnSeekBarChangeListener(new BlueSeekListener(Blue_TextView, Blue_Seekbar, Seekbar_ColorShow, Alpha_Seekbar, Red_Seekbar, Green_Seekbar));

        //设置Alpha,Red,Green,Blue的初始颜色值
        Alpha_Seekbar.setProgress(Shared.getInt(Key + "_Alpha", 255));
        // The listeners are attached before this and the alpha setProgress call above, so each
        // change of progress here already runs the matching listener and updates label, track and
        // preview. Start values come from the entries stored for Key; with nothing stored, the
        // defaults 255, 0, 150, 136 give Color.argb(255, 0, 150, 136) = 0xFF009688.
        Red_Seekbar.setProgress(Shared.getInt(Key + "_Red", 0));
        Green_Seekbar.setProgress(Shared.getInt(Key + "_Green", 150));
        Blue_Seekbar.setProgress(Shared.getInt(Key + "_Blue", 136));

        //弹出对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.Theme_Customize_Dialog_Seekbar_Title));
        // The negative button has no listener, so cancelling only dismisses the dialog and the bar
        // values are dropped; only ColorSaveListener stores them. Button text colors are set after
        // show() because the buttons are found by the platform ids button1 (positive) and button2
        // (negative), which exist only once the dialog is shown.
        builder.setView(view);
        //颜色盘-颜色值保存
        builder.setPositiveButton(getString(R.string.Theme_Customize_Dialog_Seekbar_Positive), new ColorSaveListener(Key, Alpha_Seekbar, Red_Seekbar, Green_Seekbar, Blue_Seekbar));
        //颜色盘-取消颜色
        builder.setNegativeButton(getString(R.string.Theme_Customize_Dialog_Seekbar_Negative), null);
        //显示颜色盘弹窗对话框
        AlertDialog Color_AlertDialog = builder.show();
        //设置对话框按钮颜色
        ((Button) Color_AlertDialog.findViewById(this.getResources().getIdentifier("button1", "id", "android"))).setTextColor(theme.getOtherColor());
        ((Button) Color_AlertDialog.findViewById(this.getResources().getIdentifier("button2", "id", "android"))).setTextColor(theme.getOtherColor());
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Bound to the toolbar back icon.
            Theme_Customize.this.finish();//结束活动
        }
    }

    class ThemeTypeCheckedListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Stores the new switch state under the key init reads it from.
            Shared.write("ThemeType", isChecked);
            // Rebuilds only when the theme's reported type differs from the snapshot taken in
            // init; if the type is unchanged nothing else happens.
            if (ThemeType != theme.getThemeType())
                init();
        }
    }

    /**
     * The eight color listeners differ only in the key they pass to setColor; adding a color entry
     * takes a new listener with its own key and a matching entry in init.
     */
    class ToolbarColorClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            setColor("ToolbarColor");
        }
    }

    class IconColorClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            setColor("IconColor");
        }
    }

    class TitleColorClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            setColor("TitleColor");
        }
    }

    class BackgroundColorClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            setColor("BackgroundColor");
        }
    }

    class ItemBackgroundColorClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Keys for list item colors carry an Item_ prefix, giving stored names such as
            // Item_BackgroundColor_Alpha.
            setColor("Item_BackgroundColor");
        }
    }

    class ItemTitleColorClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            setColor("Item_TitleColor");
        }
    }

    class ItemTextColorClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            setColor("Item_TextColor");
        }
    }

    class OtherColorClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            setColor("OtherColor");
        }
    }


    /*颜色盘*/
    /*颜色盘-点击*/
    class ColorShowClickListener implements View.OnClickListener {

        /**
         * The four bars of the open color dialog; a typed color is written into them, not stored.
         */
        private final SeekBar alphaBar;
        private final SeekBar redBar;
        private final SeekBar greenBar;
        private final SeekBar blueBar;

        ColorShowClickListener(SeekBar seekbar_alpha, SeekBar seekbar_red, SeekBar seekbar_green, SeekBar seekbar_blue) {
            this.alphaBar = seekbar_alpha;
            this.redBar = seekbar_red;
            this.greenBar = seekbar_green;
            this.blueBar = seekbar_blue;
        }

        @Override
        public void onClick(View view) {
            // Opens a second dialog over the color dialog where a color can be typed as text; its
            // text and hint use the theme's item title and item text colors.
            View Dialog_EditText_view = LayoutInflater.from(Theme_Customize.this).inflate(R.layout.theme_customize_dialog_edittext, null);
            final AppCompatEditText EditText_EditText = (AppCompatEditText) Dialog_EditText_view.findViewById(R.id.theme_customize_dialog_edittext_EditText);
            EditText_EditText.setTextColor(theme.getItem_TitleColor());
            EditText_EditText.setHintTextColor(theme.getItem_TextColor());
            //弹出对话框
            AlertDialog.Builder Dialog_EditText_builder = new AlertDialog.Builder(Theme_Customize.this);
            Dialog_EditText_builder.setTitle(getString(R.string.Theme_Customize_Dialog_EditText_Title));
            Dialog_EditText_builder.setView(Dialog_EditText_view);

            // OK parses the text into the four bars; cancel has no listener and only closes this
            // dialog, leaving the bars as they were.
            Dialog_EditText_builder.setPositiveButton(getString(R.string.Theme_Customize_Dialog_EditText_Positive), new EditTextOkListener(EditText_EditText, alphaBar, redBar, greenBar, blueBar));

            Dialog_EditText_builder.setNegativeButton(getString(R.string.Theme_Customize_Dialog_EditText_Negative), null);

            // The neutral button opens an external color app, or its web page when that app is not
            // installed.
            Dialog_EditText_builder.setNeutralButton(getString(R.string.Theme_Customize_Dialog_EditText_Neutral), new NeutralOpenAppListener());

            // Button tints follow show() for the same reason as in setColor; button3 is the
            // platform id of the neutral button.
            AlertDialog Dialog_EditText_AlertDialog = Dialog_EditText_builder.show();
            ((Button) Dialog_EditText_AlertDialog.findViewById(Theme_Customize.this.getResources().getIdentifier("button1", "id", "android"))).setTextColor(theme.getOtherColor());
            ((Button) Dialog_EditText_AlertDialog.findViewById(Theme_Customize.this.getResources().getIdentifier("button2", "id", "android"))).setTextColor(theme.getOtherColor());
            ((Button) Dialog_EditText_AlertDialog.findViewById(Theme_Customize.this.getResources().getIdentifier("button3", "id", "android"))).setTextColor(theme.getOtherColor());
        }

        class EditTextOkListener implements DialogInterface.OnClickListener {

            private final AppCompatEditText editText;
            private final SeekBar alphaBar;
            private final SeekBar redBar;
            private final SeekBar greenBar;
            private final SeekBar blueBar;

            EditTextOkListener(AppCompatEditText editText, SeekBar seekbar_alpha, SeekBar seekbar_red, SeekBar seekbar_green, SeekBar seekbar_blue) {
                this.editText = editText;
                this.alphaBar = seekbar_alpha;
                this.redBar = seekbar_red;
                this.greenBar = seekbar_green;
                this.blueBar = seekbar_blue;

            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                //点击确定后的动作-.parseColor:字符形式的颜色值转换为颜色值
                int color;
                // Text that parseColor rejects with IllegalArgumentException leaves all four bars
                // untouched.
                try {
                    // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB; for example
                    // "#80FF0000" gives alpha 128, red 255, green 0, blue 0, and "#FF0000" gives
                    // alpha 255 with the same red.
                    color = Color.parseColor(editText.getText().toString());
                } catch (IllegalArgumentException e) {
                    //无法识别的颜色值,保持原值
                    return;
                }
                // Moving the bars runs their seek listeners, which refresh labels and preview; the
                // color is still stored only when the outer dialog's positive button is pressed.
                alphaBar.setProgress(Color.alpha(color));
                redBar.setProgress(Color.red(color));
                greenBar.setProgress(Color.green(color));
                blueBar.setProgress(Color.blue(color));
            }
        }

        class NeutralOpenAppListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                //点击中性铵后的动作
                try {
                    // getApplicationInfo throws NameNotFoundException when the package is not
                    // known, sending control to the catch branch; GET_UNINSTALLED_PACKAGES also
                    // matches packages that still keep a data directory after being uninstalled.
                    Theme_Customize.this.getPackageManager().getApplicationInfo("com.by_syk.mdcolor", PackageManager.GET_UNINSTALLED_PACKAGES);
                    // Starts the external app's activity by explicit component; the request code
                    // -1 is negative, so no result is delivered back to this activity.
                    Theme_Customize.this.startActivityForResult(new Intent().setComponent(new ComponentName("com.by_syk.mdcolor", "com.by_syk.mdcolor.MainActivity")), -1);
                } catch (PackageManager.NameNotFoundException e) {
                    // When the lookup fails, a VIEW intent with a web address is started instead,
                    // leaving the choice of handler to the system.
                    Theme_Customize.this.startActivity(new Intent().setAction("android.intent.action.VIEW").setData(Uri.parse("https://www.coolapk.com/apk/com.by_syk.mdcolor")));
                }
            }
        }

    }

    /*颜色盘-透明度*/
    class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * Each seek listener holds its own label and bar plus the other three bars, because the
         * preview needs all four channels whenever any one moves.
         */
        private final TextView alphaLabel;
        private final SeekBar alphaBar;
        private final LinearLayout colorShow;
        private final SeekBar redBar;
        private final SeekBar greenBar;
        private final SeekBar blueBar;

        AlphaSeekListener(TextView textview_alpha, SeekBar seekbar_alpha, LinearLayout linearlayout_colorshow, SeekBar seekbar_red, SeekBar seekbar_green, SeekBar seekbar_blue) {
            this.alphaLabel = textview_alpha;
            this.alphaBar = seekbar_alpha;
            this.colorShow = linearlayout_colorshow;
            this.redBar = seekbar_red;
            this.greenBar = seekbar_green;
            this.blueBar = seekbar_blue;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            //颜色盘-透明度
            alphaLabel.setText("Alpha:" + String.valueOf(alphaBar.getProgress()));
            // The alpha track is tinted black at the chosen opacity; progress 128 gives
            // Color.argb(128, 0, 0, 0) = 0x80000000, so the track fades as alpha drops.
            alphaBar.getProgressDrawable().setColorFilter(Color.argb(alphaBar.getProgress(), 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
            // The preview is built from all four bars' current progress, not from the progress
            // argument, so it is right whichever bar moved; fromUser is not checked, so
            // setProgress calls from setColor and EditTextOkListener update it too.
            colorShow.setBackgroundColor(Color.argb(alphaBar.getProgress(), redBar.getProgress(), greenBar.getProgress(), blueBar.getProgress()));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /*颜色盘-红色*/
    class RedSeekListener implements SeekBar.OnSeekBarChangeListener {
        private final TextView redLabel;
        private final SeekBar redBar;
        private final LinearLayout colorShow;
        private final SeekBar alphaBar;
        private final SeekBar greenBar;
        private final SeekBar blueBar;

        RedSeekListener(TextView textview_red, SeekBar seekbar_red, LinearLayout linearlayout_colorshow, SeekBar seekbar_alpha, SeekBar seekbar_green, SeekBar seekbar_blue) {
            this.redLabel = textview_red;
            this.redBar = seekbar_red;
            this.colorShow = linearlayout_colorshow;
            this.alphaBar = seekbar_alpha;
            this.greenBar = seekbar_green;
            this.blueBar = seekbar_blue;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            //颜色盘-红色
            redLabel.setText("Red:" + String.valueOf(redBar.getProgress()));
            // The red track is tinted fully opaque with only the red channel, so alpha does not
            // affect it; progress 200 gives 0xFFC80000.
            redBar.getProgressDrawable().setColorFilter(Color.argb(0xff, redBar.getProgress(), 0, 0), PorterDuff.Mode.SRC_ATOP);
            // Same four-channel preview as in AlphaSeekListener.
            colorShow.setBackgroundColor(Color.argb(alphaBar.getProgress(), redBar.getProgress(), greenBar.getProgress(), blueBar.getProgress()));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /*颜色盘-绿色*/
    class GreenSeekListener implements SeekBar.OnSeekBarChangeListener {
        private final TextView greenLabel;
        private final SeekBar greenBar;
        private final LinearLayout colorShow;
        private final SeekBar alphaBar;
        private final SeekBar redBar;
        private final SeekBar blueBar;

        GreenSeekListener(TextView textview_green, SeekBar seekbar_green, LinearLayout linearlayout_colorshow, SeekBar seekbar_alpha, SeekBar seekbar_red, SeekBar seekbar_blue) {
            this.greenLabel = textview_green;
            this.greenBar = seekbar_green;
            this.colorShow = linearlayout_colorshow;
            this.alphaBar = seekbar_alpha;
            this.redBar = seekbar_red;
            this.blueBar = seekbar_blue;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            //颜色盘-绿色
            greenLabel.setText("Green:" + String.valueOf(greenBar.getProgress()));
            // Green track tint with full opacity; progress 150 gives 0xFF009600.
            greenBar.getProgressDrawable().setColorFilter(Color.argb(0xff, 0, greenBar.getProgress(), 0), PorterDuff.Mode.SRC_ATOP);
            colorShow.setBackgroundColor(Color.argb(alphaBar.getProgress(), redBar.getProgress(), greenBar.getProgress(), blueBar.getProgress()));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /*颜色盘-蓝色*/
    class BlueSeekListener implements SeekBar.OnSeekBarChangeListener {
        private final TextView blueLabel;
        private final SeekBar blueBar;
        private final LinearLayout colorShow;
        private final SeekBar alphaBar;
        private final SeekBar redBar;
        private final SeekBar greenBar;

        BlueSeekListener(TextView textview_blue, SeekBar seekbar_blue, LinearLayout linearlayout_colorshow, SeekBar seekbar_alpha, SeekBar seekbar_red, SeekBar seekbar_green) {
            this.blueLabel = textview_blue;
            this.blueBar = seekbar_blue;
            this.colorShow = linearlayout_colorshow;
            this.alphaBar = seekbar_alpha;
            this.redBar = seekbar_red;
            this.greenBar = seekbar_green;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            //颜色盘-蓝色
            blueLabel.setText("Blue:" + String.valueOf(blueBar.getProgress()));
            // Blue track tint with full opacity; progress 136 gives 0xFF000088.
            blueBar.getProgressDrawable().setColorFilter(Color.argb(0xff, 0, 0, blueBar.getProgress()), PorterDuff.Mode.SRC_ATOP);
            colorShow.setBackgroundColor(Color.argb(alphaBar.getProgress(), redBar.getProgress(), greenBar.getProgress(), blueBar.getProgress()));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /*颜色盘-颜色保存*/
    class ColorSaveListener implements DialogInterface.OnClickListener {
        /**
         * name is the key given to setColor; it forms the four stored entry names.
         */
        private final String name;
        private final SeekBar alphaBar;
        private final SeekBar redBar;
        private final SeekBar greenBar;
        private final SeekBar blueBar;

        ColorSaveListener(String name, SeekBar seekbar_alpha, SeekBar seekbar_red, SeekBar seekbar_green, SeekBar seekbar_blue) {
            this.name = name;
            this.alphaBar = seekbar_alpha;
            this.redBar = seekbar_red;
            this.greenBar = seekbar_green;
            this.blueBar = seekbar_blue;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Writes channels under name_Alpha, name_Red, name_Green and name_Blue, the same names
            // setColor reads, so reopening the dialog for this key starts from these values; name
            // ToolbarColor writes ToolbarColor_Alpha through ToolbarColor_Blue.
            Shared.write(name + "_Alpha", alphaBar.getProgress());
            Shared.write(name + "_Red", redBar.getProgress());
            Shared.write(name + "_Green", greenBar.getProgress());
            Shared.write(name + "_Blue", blueBar.getProgress());
            // Rebuilds the whole screen through init, which creates a new Theme and reapplies its
            // colors to the toolbar, background and list.
            init();
        }
    }

}
