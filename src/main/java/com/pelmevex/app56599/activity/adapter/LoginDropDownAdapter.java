/*
 * Lists saved login accounts in a drop-down, showing each user name with a delete icon. The list
 * is the caller's and is held by reference, with size and items read on every call. After deleting
 * an entry, the caller must remove it itself and call notifyDataSetChanged. Both listeners are
 * optional and receive only the row position, which the caller maps back into its list.
 */
package com.pelmevex.app56599.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmevex.app56599.R;
import com.wangjing.dbhelper.model.UserLoginEntity;

import java.util.List;

/** The saved accounts of the login form's drop-down: a tap picks one, the delete icon asks to forget it. */
public class LoginDropDownAdapter extends BaseAdapter {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemDeleteListener {
        void onItemDelete(int position);
    }

    private final Context context;
    private final List<UserLoginEntity> list;
    private OnItemClickListener onItemClickListener;
    private OnItemDeleteListener onItemDeleteListener;

    public LoginDropDownAdapter(Context context, List<UserLoginEntity> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        onItemDeleteListener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when an earlier entry is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is reused when given. The name and both listeners are set again on every
        // call, so a reused view reports its new position, not the one it was built for.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_login_dropdown, parent, false);
        ((TextView) view.findViewById(R.id.tv_name)).setText(list.get(position).getUserName());
        view.setOnClickListener(v -> {
            // A null listener is skipped, so taps before setOnItemClickListener do nothing; the
            // same holds for the delete icon.
            if (onItemClickListener != null) onItemClickListener.onItemClick(position);
        });
        view.findViewById(R.id.iv_delete).setOnClickListener(v -> {
            if (onItemDeleteListener != null) onItemDeleteListener.onItemDelete(position);
        });
        return view;
    }
}
