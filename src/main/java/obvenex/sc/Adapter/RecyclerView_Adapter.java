/*
 * Binds RecyclerView_Data items to rows of one shared layout, coloured from a Theme created with
 * the adapter. onBindViewHolder turns each row into one of three kinds. A row is a header when
 * getOther() is set, a checkbox row when a checked-change listener is present, and otherwise a
 * plain row that runs the item's click listener. In non-header rows, the title and text are each
 * shown or hidden depending on whether that string is null. The adapter keeps the caller's list
 * reference, so that list's size and order define the rows.
 */
package obvenex.sc.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.R;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import obvenex.sc.Help.RecyclerView_Data;
import obvenex.sc.Help.Theme;

public class RecyclerView_Adapter extends RecyclerView.Adapter<RecyclerView_Adapter.ViewHolder>{
	public Theme mTheme;
	public Context mContext;
	public List<RecyclerView_Data> mData;
	public RecyclerView_Adapter(Context context,List<RecyclerView_Data> data){
		// Colours are read from this Theme each time a row is bound, not cached in the adapter.
		mTheme = new Theme(context);
		mContext = context;
		mData = data;
	}
	public class ViewHolder extends RecyclerView.ViewHolder{
		public TextView Other;
		public FrameLayout Background;
		public TextView Title;
		public TextView Text;
		public AppCompatCheckBox CheckBox;
		public ViewHolder(View view){
			super(view);
			// Every row holds the views for all three kinds, and binding hides the ones that a row
			// does not use.
			Other = (TextView)view.findViewById(R.id.recyclerview_item_Other);
			Background = (FrameLayout)view.findViewById(R.id.recyclerview_item_Background);
			Title = (TextView)view.findViewById(R.id.recyclerview_item_Title);
			Text = (TextView)view.findViewById(R.id.recyclerview_item_Text);
			CheckBox = (AppCompatCheckBox) view.findViewById(R.id.recyclerview_item_CheckBox);
		}
	}
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the view itself; the parent is
		// passed so that its layout params apply.
		ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item, parent, false));
		return viewHolder;
	}
	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		String Other = mData.get(position).getOther();
		// The header and the FrameLayout body are mutually exclusive, and both visibilities are
		// set on every bind because holders are recycled between row kinds.
		if (Other != null){
			holder.Other.setVisibility(View.VISIBLE);
			holder.Other.setBackgroundColor(mTheme.getItem_BackgroundColor());
			holder.Other.setTextColor(mTheme.getOtherColor());
			holder.Other.setText(Other);
			
			holder.Background.setVisibility(View.GONE);
		}else{
			holder.Other.setVisibility(View.GONE);
			holder.Background.setVisibility(View.VISIBLE);
			
			CompoundButton.OnCheckedChangeListener onCheckedChangeListener = mData.get(position).getOnCheckedChangeListener();
			if (onCheckedChangeListener != null){
				holder.CheckBox.setVisibility(View.VISIBLE);
				CompoundButtonCompat.setButtonTintList(holder.CheckBox, ColorStateList.valueOf(mTheme.getOtherColor()));
				// The listener is attached before setChecked, so it runs during binding when the
				// stored value differs from the recycled checkbox's current state.
				holder.CheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
				
				holder.Background.setBackgroundColor(mTheme.getItem_BackgroundColor());
				// In Setting, this is the "Status_TextColor" value that was read when the list was
				// built.
				holder.CheckBox.setChecked(mData.get(position).getBoolean());
				// Tapping the whole row toggles the checkbox
				holder.Background.setOnClickListener(new ItemClickListener(holder));
			}else{
				holder.CheckBox.setVisibility(View.GONE);
				holder.Background.setBackgroundColor(mTheme.getItem_BackgroundColor());
				holder.Background.setOnClickListener(mData.get(position).getOnClickListener());
			}
			String Title = mData.get(position).getTitle();
			if (Title != null){
				holder.Title.setVisibility(View.VISIBLE);
				holder.Title.setTextColor(mTheme.getItem_TitleColor());
				holder.Title.setText(Title);
			}else{
				holder.Title.setVisibility(View.GONE);
			}
			String Text = mData.get(position).getText();
			if (Text != null){
				holder.Text.setVisibility(View.VISIBLE);
				holder.Text.setTextColor(mTheme.getItem_TextColor());
				holder.Text.setText(Text);
			}else{
				holder.Text.setVisibility(View.GONE);
			}
		}
	}
	@Override
	public int getItemCount() {
		return mData.size();
	}
	class ItemClickListener implements View.OnClickListener{
		/**
		 * Holds the holder rather than a position, so the toggle acts on the checkbox that the row
		 * currently shows.
		 */
		private final ViewHolder viewHolder;
		public ItemClickListener(ViewHolder viewholder) {
			super();
			viewHolder = viewholder;
		}
		@Override
		public void onClick(View v) {
			// setChecked fires the checkbox's change listener when the state flips, so a row tap
			// acts like tapping the box; in Setting, for example, it stores the new value in
			// Shared.
			if (viewHolder.CheckBox.isChecked()) {
				viewHolder.CheckBox.setChecked(false);
			} else {
				viewHolder.CheckBox.setChecked(true);
			}
		}
	}
}
