/*
 * Shows a list of strings in a dialog and reports the tapped one through the application's event
 * bus. showWithSelection binds the adapter and stores an index given by the caller. A tap then
 * posts a SelectionEvent carrying that index as its type, the tapped string and its 1-based
 * position, and dismisses the dialog.
 */
package com.pelmevex.app56599.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;

import event.SelectionEvent;

public class ListChoiceDialog extends Dialog {
	private String[] items;
	private ListView listView;
	private Context context;
	private int selectedIndex;

	public ListChoiceDialog(Context context, int itemsId) {
		super(context, R.style.DialogTheme);
		this.context = context;
		// The id must name a string-array resource.
		initList(context.getResources().getStringArray(itemsId));
	}

	public ListChoiceDialog(Context context, String[] items) {
		super(context, R.style.DialogTheme);
		this.context = context;
		initList(items);
	}

	public ListView getListView() {
		return listView;
	}

	private void initList(String[] items) {
		this.items = items;
		View rootView = LayoutInflater.from(context).inflate(
				R.layout.dialog_custom_list, null);
		LinearLayout.LayoutParams params;
		// More than six items get a fixed 600 by 580 pixel box so the list scrolls inside it,
		// while six or fewer wrap their height.
		if(this.items.length > 6){
			params = new LinearLayout.LayoutParams(600, 580);
		}else{
			params = new LinearLayout.LayoutParams(600, LinearLayout.LayoutParams.WRAP_CONTENT);
		}
		params.gravity = Gravity.CENTER_HORIZONTAL;
		setContentView(rootView, params);

		listView = (ListView) rootView.findViewById(R.id.lv_content);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				String selectedString = ListChoiceDialog.this.items[position];
				SelectionEvent selectionEvent = new SelectionEvent();
				selectionEvent.setType(selectedIndex);
				selectionEvent.setContent(selectedString);
				// Positions in the adapter start at 0, so the first row is sent as 1.
				selectionEvent.setPosition(position + 1);
				MyApplication.getBus().post(selectionEvent);
				dismiss();
			}
		});
	}

	public void showWithSelection(int selectedIndex) {
		// The adapter is set here and not in the constructor, so calling show directly shows an
		// empty list.
		ArrayAdapter<String> aa = new ArrayAdapter<String>(context,
				R.layout.item_content_detail, R.id.tv_content, items);
		listView.setAdapter(aa);
		this.selectedIndex = selectedIndex;
		this.show();
	}
}
