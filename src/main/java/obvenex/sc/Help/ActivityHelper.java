/*
 * Applies the stored theme to one Activity, makes the status bar translucent with spacer views
 * sized to its height, and builds a toolbar from inflated icon and title views. Their colors come
 * from a Theme that reads settings through Shared. setStatus and setToolbar need the content view
 * with those ids already set. addIcon and addTitle work only after setToolbar has looked up the
 * two toolbar halves.
 */
package obvenex.sc.Help;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityHelper
{
	public Theme mTheme;
	public Context mContext;
	public Activity mActivity;
	
	
	//实例Activity
	public ActivityHelper(Context Context)
	{
		mTheme = new Theme(Context);
		mContext = Context;
		// The cast throws ClassCastException unless the Context passed in is an Activity.
		mActivity = (Activity) Context;
	}
	
	
	//设置主题
	public void setTheme()
	{
		// The platform applies a theme only to views created after this call, so it belongs before
		// setContentView.
		mActivity.setTheme(mTheme.getThemeType());
	}
	
	
	//设置状态栏
	public View Status;
	public View StatusBackground;
	public void setStatus()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			// The translucent status bar lets the layout draw under it, so the two spacer views
			// get the bar's pixel height and content starts below the bar.
			mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			Status = mActivity.findViewById(R.id.Status);
			Status.getLayoutParams().height = mTheme.getStatusHeight();
			StatusBackground = mActivity.findViewById(R.id.StatusBackground);
			StatusBackground.getLayoutParams().height = mTheme.getStatusHeight();
			
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
			{
				// The flag call replaces the decor view's whole visibility value, so the else
				// branch also clears a light status bar that was set earlier.
				if (Shared.getBoolean("Status_TextColor", false) == true)
				{
					mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				}
				else
				{
					mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
				}
			}
		}
	}
	
	
	//设置Toolbar
	public LinearLayout Toolbar;
	public LinearLayout Toolbar_Left;
	public LinearLayout Toolbar_Right;
	public static int Icon_Left = 0;
	public static int Icon_Right = 1;
	public void setToolbar()
	{
		Toolbar = (LinearLayout) mActivity.findViewById(R.id.Toolbar);
		Toolbar.setBackgroundColor(mTheme.getToolbarColor());
		
		Toolbar_Left = (LinearLayout) mActivity.findViewById(R.id.Toolbar_Left);
		Toolbar_Right = (LinearLayout) mActivity.findViewById(R.id.Toolbar_Right);
	}
	
	
	//添加Icon
	public ImageView Icon;
	public ImageView addIcon(int drawable, int location)
	{
		View mView = LayoutInflater.from(mContext).inflate(R.layout.icon, null);
		// A location other than Icon_Left or Icon_Right leaves the inflated view unattached, yet
		// its ImageView is still tinted and returned.
		if (location == Icon_Left)
		{
			Toolbar_Left.addView(mView);
		}
		else if (location == Icon_Right)
		{
			Toolbar_Right.addView(mView);
		}

		ImageView mImageView = (ImageView) mView.findViewById(R.id.Icon);
		mImageView.setImageDrawable(getDrawable(drawable));
		
		return mImageView;
	}
	
	
	//添加Title
	public TextView addTitle(String TitleText)
	{
		View mView = LayoutInflater.from(mContext).inflate(R.layout.title, null);
		Toolbar_Left.addView(mView);
		
		TextView Text = (TextView) mView.findViewById(R.id.Title);
		Text.setText(TitleText);
		Text.setTextColor(mTheme.getTitleColor());
		
		return Text;
	}
	
	
	//设置图标颜色
	public Drawable getDrawable(int drawable)
	{
		Drawable Icon = mActivity.getResources().getDrawable(drawable);
		// SRC_ATOP paints the icon color over the drawable's visible pixels and keeps the
		// transparent ones, so any icon shape comes out in one color.
		Icon.setColorFilter(mTheme.getIconColor(), PorterDuff.Mode.SRC_ATOP);
		return Icon;
	}
	
	
}
