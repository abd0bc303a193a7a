/*
 * One PopupWindow wraps a LinearLayout. addActionItem appends a TextView row and wires its tap,
 * and show drops the window below an anchor. The listener is read only at tap time, so it may be
 * set before or after items are added.
 */
package telrilio.deathclock;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A popup at an anchor view that lists its ActionItems, each with its icon and title, in the order
 * they were added. A tap on one dismisses the popup and reports the item's position and id.
 */
public class QuickAction {

	public interface OnActionItemClickListener {
		void onItemClick(QuickAction source, int pos, int actionId);
	}

	private final Context mContext;
	private final LinearLayout mTrack;
	private final PopupWindow mWindow;
	private OnActionItemClickListener mListener;

	/**
	 * orientation is LinearLayout's: HORIZONTAL lays the items out in a row, VERTICAL in a column.
	 */
	public QuickAction(Context context, int orientation) {
		mContext = context;
		mTrack = new LinearLayout(context);
		mTrack.setOrientation(orientation);
		// The last argument makes the window focusable, so it takes key presses such as Back while
		// shown.
		mWindow = new PopupWindow(mTrack, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		mWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#303030")));
		mWindow.setOutsideTouchable(true);
	}

	public void addActionItem(final ActionItem action) {
		// The child count before adding is the new row's index: the first row gets 0, the third 2.
		final int pos = mTrack.getChildCount();
		TextView item = new TextView(mContext);
		item.setText(action.title);
		item.setTextColor(Color.WHITE);
		item.setCompoundDrawablesWithIntrinsicBounds(action.icon, null, null, null);
		item.setCompoundDrawablePadding(12);
		item.setPadding(16, 12, 16, 12);
		item.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Dismissing first means the popup is gone before the listener runs, for example
				// to open a dialog.
				mWindow.dismiss();
				if (mListener != null) {
					mListener.onItemClick(QuickAction.this, pos, action.actionId);
				}
			}
		});
		mTrack.addView(item);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		mListener = listener;
	}

	public void show(View anchor) {
		mWindow.showAsDropDown(anchor);
	}
}
