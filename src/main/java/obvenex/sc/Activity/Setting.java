/*
 * Shows a settings screen with a themed toolbar, a back icon and a title above a one-column list.
 * The list holds a theme header, a status-bar text colour switch on Android M and later, and an
 * entry that opens Theme_Customize. onCreate builds a Theme and calls init(), which lays out the
 * page through ActivityHelper, caches each theme value in the int fields and then fills the list
 * in Background(). onResume compares those cached values with fresh Theme reads and rebuilds
 * through init() on any difference. The switch stores its state in Shared under "Status_TextColor"
 * and reapplies the status bar at once.
 */
package obvenex.sc.Activity;

import adrt.ADRTLogCatReader;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.R;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import obvenex.sc.Adapter.RecyclerView_Adapter;
import obvenex.sc.Help.ActivityHelper;
import obvenex.sc.Help.RecyclerView_Data;
import obvenex.sc.Help.Shared;
import obvenex.sc.Help.Theme;

public class Setting extends AppCompatActivity {
	public Theme mTheme;
	public int ThemeType;
	public int ToolbarColor;
	public int IconColor;
	public int TitleColor;
	public int BackgroundColor;
	public int StatusColor;
	public int OtherColor;
	public int Item_BackgroundColor;
	public int Item_TitleColor;
	public int Item_TextColor;

	public ActivityHelper mActivityHelper;
	public ImageView Icon;
	public List<RecyclerView_Data> Data;
	public RecyclerView_Adapter Adapter;
	public RecyclerView RecyclerView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(savedInstanceState);
		// mTheme must exist before init(), because init() and onResume read every theme value
		// through it.
		mTheme = new Theme(this);
		init();
	}
	// Rebuild the screen when any theme value changed while the activity was away
	@Override
	protected void onResume() {
		super.onResume();
		// A mismatch calls init(), which re-reads all the cached values, so the later checks
		// normally compare equal and the screen is rebuilt once.
		if (ThemeType != mTheme.getThemeType()){
			init();
		}
		if (ToolbarColor != mTheme.getToolbarColor()){
			init();
		}
		if (IconColor != mTheme.getIconColor()){
			init();
		}
		if (TitleColor != mTheme.getTitleColor()){
			init();
		}
		if (BackgroundColor != mTheme.getBackgroundColor()){
			init();
		}
		if (OtherColor != mTheme.getOtherColor()){
			init();
		}
		if (Item_BackgroundColor != mTheme.getItem_BackgroundColor()){
			init();
		}
		if (Item_TitleColor != mTheme.getItem_TitleColor()){
			init();
		}
		if (Item_TextColor != mTheme.getItem_TextColor()){
			init();
		}
	}
	public void init(){
		// Setting the layout again replaces the old views, so each call rebuilds the toolbar,
		// icon, title and list from scratch.
		setContentView(R.layout.setting);
		
		mActivityHelper = new ActivityHelper(this);
		mActivityHelper.setTheme();
		// Each value is cached right after the part it styles is applied, so the fields record
		// what the current screen was drawn with.
		ThemeType = mTheme.getThemeType();
		
		mActivityHelper.setStatus();
		mActivityHelper.setToolbar();
		ToolbarColor = mTheme.getToolbarColor();
		
		Icon = mActivityHelper.addIcon(R.drawable.left,ActivityHelper.Icon_Left);
		Icon.setOnClickListener(new BackClickListener());
		IconColor = mTheme.getIconColor();
		
		mActivityHelper.addTitle(getString(R.string.Setting_Name));
		TitleColor = mTheme.getTitleColor();
		
		// These five are not applied here; they are cached only for the change check in onResume,
		// and the adapter reads the colours from its own Theme.
		BackgroundColor = mTheme.getBackgroundColor();
		OtherColor = mTheme.getOtherColor();
		Item_BackgroundColor = mTheme.getItem_BackgroundColor();
		Item_TitleColor = mTheme.getItem_TitleColor();
		Item_TextColor = mTheme.getItem_TextColor();
		
		Background();
	}
	public void Background(){
		// A new list is built on each call, and rows appear in the order they are added: header,
		// optional switch, then the customize entry.
		Data = new ArrayList<>();
		Data.add(new RecyclerView_Data(getString(R.string.Setting_RecyclerView_Other_Theme)));
		// The switch is offered only from API 23 (M), so older devices get two rows; it starts
		// from the stored "Status_TextColor" value, or false when that value is unset.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			Data.add(new RecyclerView_Data(getString(R.string.Setting_RecyclerView_Title_StatusColor),getString(R.string.Setting_RecyclerView_Text_StatusColor),Shared.getBoolean("Status_TextColor",false),new StatusCheckedListener()));
		}
		Data.add(new RecyclerView_Data(getString(R.string.Setting_RecyclerView_Start_Theme_Customize),new ThemeCustomizeListener()));
		
		RecyclerView = (RecyclerView)findViewById(R.id.setting_RecyclerView);
		Adapter = new RecyclerView_Adapter(this,Data);
		// A GridLayoutManager with a span count of 1 lays the rows out as a single column.
		RecyclerView.setLayoutManager(new GridLayoutManager(this,1));
		RecyclerView.setAdapter(Adapter);
	}
	class BackClickListener implements View.OnClickListener{
		public void onClick(View view){
			// Closes this screen and returns to the activity below it.
			Setting.this.finish();
		}
	}
	class ThemeCustomizeListener implements View.OnClickListener{
		@Override
		public void onClick(View view) {
			Setting.this.startActivity(new Intent(Setting.this, Theme_Customize.class));
		}
	}
	class ThemeCustomizeClickListener implements View.OnClickListener{
		@Override
		public void onClick(View view) {
			Setting.this.startActivity(new Intent(Setting.this, Theme_Customize.class));
		}
	}
	class StatusCheckedListener implements CompoundButton.OnCheckedChangeListener{
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// The new value is stored first, and then the status bar is restyled right away
			// instead of waiting for the next init().
			Shared.write("Status_TextColor",isChecked);
			mActivityHelper.setStatus();
		}
	}
}
