/*
 * Holds the content of one list row: either a lone Other string, or a title with optional text.
 * The title is paired either with a click listener or with a checked state and its change
 * listener. Each constructor fills one of these combinations and sets every field it does not take
 * to null or false, and the getters only return the stored values.
 */
package obvenex.sc.Help;

import android.view.View;
import android.widget.CompoundButton;

public class RecyclerView_Data
{
	public String mOther;
	public String mTitle;
	public String mText;
	public View.OnClickListener mOnClickListener;
	public boolean mBoolean;
	public CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
	
	
	/**
	 * Only mOther is set, and title, text and both listeners stay null.
	 */
	public RecyclerView_Data(String Other)
	{
		mOther = Other;
		mTitle = null;
		mText = null;
		mOnClickListener = null;
		mBoolean = false;
		mOnCheckedChangeListener = null;
	}
	
	
	public RecyclerView_Data(String Title, View.OnClickListener OnClickListener)
	{
		mOther = null;
		mTitle = Title;
		mText = null;
		mOnClickListener = OnClickListener;
		mBoolean = false;
		mOnCheckedChangeListener = null;
	}
	
	
	public RecyclerView_Data(String Title, String Text, View.OnClickListener OnClickListener)
	{
		mOther = null;
		mTitle = Title;
		mText = Text;
		mOnClickListener = OnClickListener;
		mBoolean = false;
		mOnCheckedChangeListener = null;
	}
	
	
	/**
	 * A title with a checked state and its change listener, and the click listener stays null.
	 */
	public RecyclerView_Data(String Title, boolean bool, CompoundButton.OnCheckedChangeListener OnCheckedChangeListener)
	{
		mOther = null;
		mTitle = Title;
		mText = null;
		mOnClickListener = null;
		mBoolean = bool;
		mOnCheckedChangeListener = OnCheckedChangeListener;
	}
	
	
	public RecyclerView_Data(String Title, String Text, boolean bool, CompoundButton.OnCheckedChangeListener OnCheckedChangeListener)
	{
		mOther = null;
		mTitle = Title;
		mText = Text;
		mOnClickListener = null;
		mBoolean = bool;
		mOnCheckedChangeListener = OnCheckedChangeListener;
	}
	
	
	public String getOther()
	{
		return mOther;
	}
	
	
	public String getTitle()
	{
		return mTitle;
	}
	
	
	public String getText()
	{
		return mText;
	}
	
	
	public View.OnClickListener getOnClickListener()
	{
		return mOnClickListener;
	}
	
	
	public boolean getBoolean()
	{
		return mBoolean;
	}
	
	
	public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener()
	{
		return mOnCheckedChangeListener;
	}
	
	
}
