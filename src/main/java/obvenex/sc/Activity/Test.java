/*
 * Reuses the settings layout and title to apply the theme, status bar, toolbar, back icon and
 * title through ActivityHelper, without filling the list. It caches the same theme values as
 * Setting, and in onResume it rebuilds through init() when any of them differs from a fresh Theme
 * read.
 */
package obvenex.sc.Activity;

import adrt.ADRTLogCatReader;

import android.os.Bundle;
import android.support.v4.R;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import obvenex.sc.Help.ActivityHelper;
import obvenex.sc.Help.Theme;

public class Test extends AppCompatActivity {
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
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(savedInstanceState);
		// The Theme is created before init(), because init() and onResume read every value through
		// it.
		mTheme = new Theme(this);
		init();
	}
	// Rebuild the screen when any theme value changed while the activity was away
	@Override
	protected void onResume() {
		super.onResume();
		// A mismatch calls init(), which refreshes every cached value, so the checks that follow
		// normally match and the screen is rebuilt once.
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
		// Uses the same layout and title string as Setting, but init() ends after caching values
		// and never attaches an adapter to the list.
		setContentView(R.layout.setting);
		
		mActivityHelper = new ActivityHelper(this);
		mActivityHelper.setTheme();
		ThemeType = mTheme.getThemeType();
		
		mActivityHelper.setStatus();
		mActivityHelper.setToolbar();
		ToolbarColor = mTheme.getToolbarColor();
		
		Icon = mActivityHelper.addIcon(R.drawable.left,ActivityHelper.Icon_Left);
		Icon.setOnClickListener(new BackClickListener());
		IconColor = mTheme.getIconColor();
		
		mActivityHelper.addTitle(getString(R.string.Setting_Name));
		TitleColor = mTheme.getTitleColor();
		
		// Cached only for the comparison in onResume; nothing on this screen is styled with them.
		BackgroundColor = mTheme.getBackgroundColor();
		OtherColor = mTheme.getOtherColor();
		Item_BackgroundColor = mTheme.getItem_BackgroundColor();
		Item_TitleColor = mTheme.getItem_TitleColor();
		Item_TextColor = mTheme.getItem_TextColor();
	}
	class BackClickListener implements View.OnClickListener{
		public void onClick(View view){
			// Closes this screen and returns to the previous activity.
			Test.this.finish();
		}
	}
}
