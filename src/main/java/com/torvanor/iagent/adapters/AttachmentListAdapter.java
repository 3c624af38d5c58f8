/*
 * Backs the contact screen's list of attached files, showing each file's name with a remove
 * button. Every addition or removal notifies the list and then asks the activity to recompute the
 * list view's total height.
 */
package com.torvanor.iagent.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvanor.iagent.R;
import com.torvanor.iagent.activities.ContactActivity;

import java.io.File;
import java.util.ArrayList;

public class AttachmentListAdapter extends BaseAdapter {

	/**
	 * Public and mutable; changes made directly to it skip the notify and height update that
	 * addFile performs.
	 */
	public ArrayList<File> files;
	private final ContactActivity activity;

	public AttachmentListAdapter(final ContactActivity act){
		activity = act;
		files = new ArrayList<File>(0);
	}

	public void addFile(final File newFile){
		files.add(newFile);
		notifyDataSetChanged();
		// Called after notifyDataSetChanged so the height is recomputed for the new count.
		activity.setTotalListViewHeight();
	}

	@Override
	public int getCount() {
		return files.size();
	}

	@Override
	public Object getItem(final int position) {
		// Returns the file's name, not the File itself.
		return files.get(position).getName();
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getView(final int position, View v, final ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		// Inflates only when no row is recycled, so the wrap-content layout params are set once
		// per new row.
		if(null == v){
			v = inflater.inflate(R.layout.cell_attached_file, parent, false);
			v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
		}
		TextView fileName = (TextView) v.findViewById(R.id.file_name_text);
		fileName.setText(files.get(position).getName());

		ImageView removeFileBtn = (ImageView) v.findViewById(R.id.remove_file_btn);
		// The listener is replaced on each bind, so it removes the file at the position this row
		// was last bound to.
		removeFileBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				files.remove(position);
				notifyDataSetChanged();
				activity.setTotalListViewHeight();
			}
		});
		return v;
	}

}
