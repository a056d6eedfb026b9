/*
 * Shows a fixed list of ten membership privileges, each with an icon and a title. The constructor
 * reads the ten titles from string resources in the same order as iconIds, and onBindViewHolder
 * pairs the two by position. Taps on any row go to the single listener set through setListener,
 * which receives no position.
 */
package com.pelmevex.app56599.activity.My.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;

public class PrivilegesDetailAdapter extends RecyclerView.Adapter<PrivilegesDetailAdapter.MyViewHolder> {

    public LayoutInflater inflater;
    //通过adapter里的接口
    public OnItemClickListener listener;
    public Context context;

    /**
     * The row count comes from this array, so titles must have at least as many entries. Adding an
     * eleventh icon would make index 10 in titles go out of bounds on bind.
     */
    public int[] iconIds = new int[]{
            R.mipmap.ic_vip_detail1,
            R.mipmap.ic_vip_detail2,
            R.mipmap.ic_vip_detail3,
            R.mipmap.ic_vip_detail4,
            R.mipmap.ic_vip_detail5,
            R.mipmap.ic_vip_detail6,
            R.mipmap.ic_vip_detail7,
            R.mipmap.ic_vip_detail8,
            R.mipmap.ic_vip_detail9,
            R.mipmap.ic_vip_detail10};
    /**
     * Index i holds the title that goes with iconIds[i], and the constructor fills all ten slots.
     */
    public String[] titles = new String[10];


    public PrivilegesDetailAdapter(Context context) {
        this.context = context;
        titles[0] = context.getString(R.string.privilege_filter);
        titles[1] = context.getString(R.string.mem_identity);
        titles[2] = context.getString(R.string.nolimit_chat);
        titles[3] = context.getString(R.string.privilege_gift);
        titles[4] = context.getString(R.string.direct_chat);
        titles[5] = context.getString(R.string.online_notify);
        titles[6] =context.getString(R.string.heart_view);
        titles[7] = context.getString(R.string.more_img);
        titles[8] =context.getString(R.string.exact_match);
        titles[9] = context.getString(R.string.dating_info);
        // The inflater is created once here and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(inflater.inflate(R.layout.item_rv_vip_rights, parent, false));
        return myViewHolder;
    }

    @Override
    public int getItemCount() {
        return iconIds.length;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.icon.setImageResource(iconIds[position]);
        holder.title.setText(titles[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every row calls the same callback, so the listener cannot tell which privilege
                // was tapped.
                listener.onItemClick();
            }
        });

    }

    /**
     * As an inner, non-static class, each holder keeps a reference to its adapter. Its views are
     * looked up with findViewById instead of ButterKnife.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public MyViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_check_jiaoyou_info);
            title = itemView.findViewById(R.id.tv_check_jiaoyou_info);
        }
    }

    /**
     * onItemClick takes no arguments, so the adapter reports only that some row was tapped.
     */
    public interface OnItemClickListener {
        public void onItemClick();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
