/*
 * Supplies the theme style, the status bar height and the toolbar and list colors. Each color is
 * rebuilt from four channel values that can be overridden through Shared. The public fields hold
 * the default ARGB colors. Each getter splits its default into channels, and getColor reads one
 * int setting per channel under the name with _Alpha, _Red, _Green or _Blue appended, so a single
 * channel can change on its own.
 */
package obvenex.sc.Help;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.R;

public class Theme
{
	public Context mContext;
	/**
	 * Defaults are plain fields, so changing one before a getter runs changes the fallback used
	 * when no channel is stored.
	 */
	public int ToolbarColor = 0xFFFFFFFF;
	public int IconColor = 0xFF000000;
	public int TitleColor = 0xFF000000;
	public int BackgroundColor = 0xFFFAFAFA;
	public int OtherColor = 0xFF009688;
	
	public int Item_BackgroundColor = 0xFFFFFFFF;
	public int Item_TitleColor = 0xFF212121;
	public int Item_TextColor = 0xFF424242;
	
	public Theme(Context aContext)
	{
		mContext = aContext;
	}
	
	
	//获取状态栏高度
	public int getStatusHeight()
	{
		int Height = 0;
		// getIdentifier returns 0 when the platform has no such dimension, and the height then
		// stays 0.
		if (mContext.getResources().getIdentifier("status_bar_height", "dimen", "android") > 0)
		{
			Height = mContext.getResources().getDimensionPixelSize(mContext.getResources().getIdentifier("status_bar_height", "dimen", "android"));
		}
		return Height;
	}
	
	
	//获取主题类型
	public int getThemeType()
	{
		int ThemeType = R.style.AppTheme_Night;
		// The default is true, so Light is used unless the stored setting is exactly false.
		if (Shared.getBoolean("ThemeType", true) == true)
		{
			ThemeType = R.style.AppTheme_Light;
		}
		return ThemeType;
	}
	
	
	//获取Toolbar颜色
	public int getToolbarColor()
	{
		return getColor("ToolbarColor", Color.alpha(ToolbarColor), Color.red(ToolbarColor), Color.green(ToolbarColor), Color.blue(ToolbarColor));
	}
	
	
	//获取Icon颜色
	public int getIconColor()
	{
		return getColor("IconColor", Color.alpha(IconColor), Color.red(IconColor), Color.green(IconColor), Color.blue(IconColor));
	}
	
	
	//获取Title颜色
	public int getTitleColor()
	{
		return getColor("TitleColor", Color.alpha(TitleColor), Color.red(TitleColor), Color.green(TitleColor), Color.blue(TitleColor));
	}
	
	
	//获取背景颜色
	public int getBackgroundColor()
	{
		return getColor("BackgroundColor", Color.alpha(BackgroundColor), Color.red(BackgroundColor), Color.green(BackgroundColor), Color.blue(BackgroundColor));
	}
	
	
	//获取某些颜色
	public int getOtherColor()
	{
		return getColor("OtherColor", Color.alpha(OtherColor), Color.red(OtherColor), Color.green(OtherColor), Color.blue(OtherColor));
	}
	
	
	//获取Item背景颜色
	public int getItem_BackgroundColor()
	{
		return getColor("Item_BackgroundColor", Color.alpha(Item_BackgroundColor), Color.red(Item_BackgroundColor), Color.green(Item_BackgroundColor), Color.blue(Item_BackgroundColor));
	}
	
	
	//获取Item标题颜色
	public int getItem_TitleColor()
	{
		return getColor("Item_TitleColor", Color.alpha(Item_TitleColor), Color.red(Item_TitleColor), Color.green(Item_TitleColor), Color.blue(Item_TitleColor));
	}
	
	
	//获取Item文本颜色
	public int getItem_TextColor()
	{
		return getColor("Item_TextColor", Color.alpha(Item_TextColor), Color.red(Item_TextColor), Color.green(Item_TextColor), Color.blue(Item_TextColor));
	}
	
	
	public int getColor(String Name, int Alpha, int Red, int Green, int Blue)
	{
		// Example: with ToolbarColor 0xFFFFFFFF and only int/ToolbarColor_Red holding 0, the
		// channels are alpha 255, red 0, green 255 and blue 255, and the result is 0xFF00FFFF.
		return Color.argb(Shared.getInt(Name + "_Alpha", Alpha), Shared.getInt(Name + "_Red", Red), Shared.getInt(Name + "_Green", Green), Shared.getInt(Name + "_Blue", Blue));
	}
	
	
}
