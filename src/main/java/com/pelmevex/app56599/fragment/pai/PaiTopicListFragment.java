/*
 * Shows one list of topics in a RecyclerView built in code, with no layout file. The type argument
 * set by newInstance picks which list the server returns. Each view creation sends one request,
 * and a good reply replaces the shared topics list before the adapter is told to redraw.
 */
package com.pelmevex.app56599.fragment.pai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.api.ApiRequestHelper;
import com.pelmevex.app56599.callback.HttpCallback;
import com.pelmevex.app56599.entity.pai.PaiTopicListEntity;

import java.util.ArrayList;
import java.util.List;

/** One tab of the topic square (argument type: 0 the topic ranking, 1 the newest topics): "#name#", description and post count per row. */
public class PaiTopicListFragment extends Fragment {

    /**
     * Backs the adapter: getItemCount and onBindViewHolder both read this list, so it must change
     * only together with a notify call.
     */
    public final List<PaiTopicListEntity.TopicEntity> topics = new ArrayList<>();

    public static PaiTopicListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        PaiTopicListFragment fragment = new PaiTopicListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                text.setPadding(24, 24, 24, 24);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // text view.
                return new RecyclerView.ViewHolder(text) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // A topic with name travel, description trips and count 12 reads as three lines:
                // #travel#, trips and 12条内容.
                PaiTopicListEntity.TopicEntity topic = topics.get(position);
                ((TextView) holder.itemView).setText("#" + topic.getName() + "#\n" + topic.getDesc() + "\n" + topic.getNum() + "条内容");
            }

            @Override
            public int getItemCount() {
                return topics.size();
            }
        };
        recyclerView.setAdapter(adapter);
        // getArguments is read without a null check, so the fragment must be made through
        // newInstance.
        new ApiRequestHelper<PaiTopicListEntity>().topicList(getArguments().getInt("type"), new HttpCallback<PaiTopicListEntity>() {
            @Override
            public void onSuccess(PaiTopicListEntity entity) {
                // Any other ret, or missing data, leaves the rows already shown.
                if (entity.getRet() == 0 && entity.getData() != null) {
                    // Clearing first makes each reply replace the list rather than add to it, so a
                    // second view creation does not double the rows.
                    topics.clear();
                    topics.addAll(entity.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        });
        return recyclerView;
    }
}
