/*
 * Lists service accounts with avatar and username, and opens a chat with the tapped account
 * through IntentHelper.startChat. setData either replaces or extends the internal list and
 * refreshes the whole adapter, and clear empties it. getDataList returns the live internal list,
 * so edits made through it show only after the caller triggers a refresh.
 */
package com.pelmevex.app56599.activity.Chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.entity.chat.EnterServiceListEntity;
import com.pelmevex.app56599.util.IntentHelper;
import com.qianfanyun.base.util.ImageHelper;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ServiceAccountListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public List<EnterServiceListEntity.DataEntity> dataList;
    public Context context;

    public ServiceAccountListAdapter(Context context) {
        this.context = context;
        // The field is always null at this point, so a fresh list is always created here and
        // getItemCount never sees null.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
    }

    /**
     * 清空数据
     */
    public void clear() {
        // dataList is only assigned in the constructor, so this check always passes.
        if (dataList != null) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_account_list, parent, false);
        return new BaseViewHolder(view);
    }

    /**
     * 设置数据
     *
     * @param data   数据
     * @param append 是否追加
     */
    public void setData(List<EnterServiceListEntity.DataEntity> data, boolean append) {
        // Example: with 10 rows, appending 5 gives 15 rows and replacing with 5 gives 5. Replacing
        // with null empties the list, while appending null leaves it unchanged.
        if (append) {
            if (data != null) {
                dataList.addAll(data);
            }
        } else {
            dataList.clear();
            if (data != null) {
                dataList.addAll(data);
            }
        }
        // Every path ends in a full refresh, even when only new rows were appended.
        notifyDataSetChanged();
    }

    /**
     * 获取当前设置的数据
     */
    public List<EnterServiceListEntity.DataEntity> getDataList() {
        return dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ImageView imageView = holder.getView(R.id.iv_avatar);
        EnterServiceListEntity.DataEntity data = dataList.get(position);
        ImageHelper.INSTANCE.loadUrl(imageView, data.getAvatar());
        TextView tvName = holder.getView(R.id.tv_name);
        String avatar = "" + data.getAvatar();
        tvName.setText(data.getUsername());

        // The listener captures this position's entity and is replaced each time the holder is
        // rebound.
        holder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the chat with the uid, username and avatar of the entity bound to this
                // row.
                IntentHelper.startChat(context, data.getUid(), data.getUsername(), data.getAvatar());
            }
        });
    }
}
