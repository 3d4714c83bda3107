/*
 * Supplies a ViewPager with 22 pages, each inflated from its own pic_N layout, through the
 * View-based PagerAdapter callbacks. instantiateItem inflates a page, attaches it and returns the
 * page view itself as its key; isViewFromObject matches keys by identity, and destroyItem detaches
 * that same view. saveState returns null, so the adapter adds nothing to the pager's saved state.
 */
package net.calvibex.poetforugh;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

public class MyPagerAdapter extends PagerAdapter {

	@Override
	public int getCount() {
		// Must equal the number of cases in instantiateItem; position n maps to
		// R.layout.pic_(n+1), e.g. position 0 to pic_1 and position 21 to pic_22.
		return 22;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Return true if returned value
		// (from  instantiateItem(View container, int position)) is the same
		// object(View in our case) as View added to ViewPager 
		return view == object;
		}
	
	@Override
	public Object instantiateItem(View collection, int position) {
		
		LayoutInflater inflater = (LayoutInflater) collection.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		int resId = 0;
		switch (position) {
		case 0:
			resId = R.layout.pic_1;
			break;
		case 1:
			resId = R.layout.pic_2;
			break;
		case 2:
			resId = R.layout.pic_3;
			break;
		case 3:
			resId = R.layout.pic_4;
			break;
		case 4:
			resId = R.layout.pic_5;
			break;
		case 5:
			resId = R.layout.pic_6;
			break;
		case 6:
			resId = R.layout.pic_7;
			break;
		case 7:
			resId = R.layout.pic_8;
			break;
		case 8:
			resId = R.layout.pic_9;
			break;
		case 9:
			resId = R.layout.pic_10;
			break;
		case 10:
			resId = R.layout.pic_11;
			break;
		case 11:
			resId = R.layout.pic_12;
			break;
		case 12:
			resId = R.layout.pic_13;
			break;
		case 13:
			resId = R.layout.pic_14;
			break;
		case 14:
			resId = R.layout.pic_15;
			break;
		case 15:
			resId = R.layout.pic_16;
			break;
		case 16:
			resId = R.layout.pic_17;
			break;
		case 17:
			resId = R.layout.pic_18;
			break;
		case 18:
			resId = R.layout.pic_19;
			break;
		case 19:
			resId = R.layout.pic_20;
			break;
		case 20:
			resId = R.layout.pic_21;
			break;
		case 21:
			resId = R.layout.pic_22;
			break;
		}
		// Inflated without a parent so it can be added to the pager explicitly; the same view
		// object returned below is what destroyItem later removes.
		View view = inflater.inflate(resId, null);
		((ViewPager) collection).addView(view, 0);
		return view;
	}
	
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View)object);
	}
	
	@Override
	public Parcelable saveState() {
		return null;
	}

}
