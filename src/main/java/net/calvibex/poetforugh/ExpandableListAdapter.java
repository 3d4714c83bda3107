/*
 * Feeds an ExpandableListView with one row per header string and, under each header, the strings
 * that listDataChild stores for it. A child is found in two steps: the header at groupPosition is
 * taken first, then it is used as the key into the map. Group and child rows both go through row,
 * which reuses the list's recycled view when one is offered and only sets its text. The
 * constructor keeps the given list and map themselves rather than copies, so whoever passed them
 * in still shares them with the adapter.
 */
package net.calvibex.poetforugh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Book headers, each with the poem titles that listDataChild maps to it.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

	private Context context;
	private List<String> listDataHeader;
	private HashMap<String, List<String>> listDataChild;

	public ExpandableListAdapter(Context context, List<String> listDataHeader,
			HashMap<String, List<String>> listDataChild) {
		this.context = context;
		this.listDataHeader = listDataHeader;
		this.listDataChild = listDataChild;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Every header must have a list in listDataChild; for a header with no entry, get returns
		// null and this call throws a NullPointerException, as does getChildrenCount.
		return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The child position is unique only within its group, so two groups return the same ids;
		// for example, the first child of every group has id 0.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		return row(R.layout.list_item, (String) getChild(groupPosition, childPosition), convertView, parent);
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return listDataChild.get(listDataHeader.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return listDataHeader.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return listDataHeader.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		return row(R.layout.list_group, (String) getGroup(groupPosition), convertView, parent);
	}

	@Override
	public boolean hasStableIds() {
		// The ids are plain positions, which move whenever the lists change, so they are reported
		// as not stable.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	// Both row layouts are a single TextView.
	private View row(int layout, String text, View convertView, ViewGroup parent) {
		// A new row is inflated only when the list offers no view to recycle. Passing parent with
		// false borrows the parent's layout params without attaching the row, because the list
		// attaches it itself.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(layout, parent, false);
		}
		((TextView) convertView).setText(text);
		return convertView;
	}
}
