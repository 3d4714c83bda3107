/*
 * Gives a grid the 22 drawable ids in pictures, one ImageView per position, and position p shows
 * pic_(p+1), so position 3 shows pic_4. getItem returns the boxed drawable id and getItemId
 * returns the position itself, which is what a tap hands on.
 */
package net.calvibex.poetforugh;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * The 22 pictures, in the pager's order: position p is picture p+1, as in MyPagerAdapter.
 */
public class ImageAdapter extends BaseAdapter {

	private Context context;

	/**
	 * The order is significant, because a tapped position is passed on unchanged as a page index.
	 */
	private Integer[] pictures = { R.drawable.pic_1, R.drawable.pic_2, R.drawable.pic_3,
			R.drawable.pic_4, R.drawable.pic_5, R.drawable.pic_6, R.drawable.pic_7,
			R.drawable.pic_8, R.drawable.pic_9, R.drawable.pic_10, R.drawable.pic_11,
			R.drawable.pic_12, R.drawable.pic_13, R.drawable.pic_14, R.drawable.pic_15,
			R.drawable.pic_16, R.drawable.pic_17, R.drawable.pic_18, R.drawable.pic_19,
			R.drawable.pic_20, R.drawable.pic_21, R.drawable.pic_22 };

	public ImageAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return pictures.length;
	}

	@Override
	public Object getItem(int position) {
		return pictures[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		// A view is built and sized only once; after that the recycled view keeps its scale type
		// and size.
		if (imageView == null) {
			imageView = new ImageView(context);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// The width fills the grid column and the height is a fixed 200 pixels. CENTER_CROP
			// fills that box and cuts off whatever overflows it.
			imageView.setLayoutParams(new GridView.LayoutParams(
					GridView.LayoutParams.MATCH_PARENT, 200));
		}
		// This is set on every call because a recycled view still shows the picture it held
		// before.
		imageView.setImageResource(pictures[position]);
		return imageView;
	}
}
