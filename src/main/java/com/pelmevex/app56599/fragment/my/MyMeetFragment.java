/*
 * Builds a RecyclerView in code and loads meet records for the "type" argument and the current
 * requestType, page by page, through DatingApi. Each response is turned into a list of users. Page
 * 1 replaces the adapter data together with the configured meet mode, and later pages are
 * appended. The footer becomes 1104 after a full page of 10 and 1105 after a shorter one. Reaching
 * the last row while the footer is 1104 loads the next page, and the adapter's handler loads on
 * the footer's retry. updateType starts again at page 1 and raises requestSeq, so callbacks from
 * the older request are ignored.
 */
package com.pelmevex.app56599.fragment.my;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.entity.MeetRecordListEntity;
import com.pelmevex.app56599.entity.MeetRecordListUserEntity;
import com.pelmevex.app56599.fragment.adapter.MyMeetFragmentAdapter;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import java.util.ArrayList;
import java.util.List;

import api.DatingApi;
import callback.ResponseCallback;
import config.ConfigManager;
import http.HttpManager;
import retrofit2.Call;

/**
 * One list of "my meet" (argument type: 2 mutual, 1 my likes, 0 liked me, 3 special reminders),
 * filtered by a request type the host picks. Mutual likes get the send-message button (chat type
 * 2), the others say hi; a long press deletes a record; the list pages at its end and the footer
 * retries a failed page.
 */
public class MyMeetFragment extends Fragment {

    /**
     * The host uses this to learn the fragment's requestType when the fragment becomes visible.
     */
    public interface OnStatusChangeListener {
        void onStatusChange(int status);
    }

    /**
     * Only newInstance sets this. A fragment recreated through its empty constructor has null
     * here, and setUserVisibleHint then reports nothing.
     */
    private OnStatusChangeListener onStatusChangeListener;
    /**
     * The request type sent to the server. It is 0 until updateType is called.
     */
    private int requestType;
    public MyMeetFragmentAdapter adapter;
    private int page = 1;
    private boolean loading;
    /**
     * A generation counter. Each loadData call captures it, and its callbacks do nothing once
     * updateType has raised it.
     */
    private int requestSeq;

    public static MyMeetFragment newInstance(Bundle args, OnStatusChangeListener listener) {
        MyMeetFragment fragment = new MyMeetFragment();
        fragment.setArguments(args);
        fragment.onStatusChangeListener = listener;
        return fragment;
    }

    /** Shows the list for this request type. */
    public void updateType(int type) {
        // The type is stored even before the view exists, and the first load in onCreateView then
        // uses it.
        requestType = type;
        // Before onCreateView the adapter is null, so no request is made here.
        if (adapter != null) {
            page = 1;
            // For example, if a request made with seq 4 is in flight, updateType raises the
            // counter to 5 and that request's callbacks return early. loading is reset here
            // because the old request's onAfter will not clear it.
            requestSeq++;
            loading = false;
            loadData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int type = getArguments().getInt("type");
        RecyclerView list = new RecyclerView(inflater.getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(inflater.getContext());
        list.setLayoutManager(layoutManager);
        adapter = new MyMeetFragmentAdapter(inflater.getContext(), new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // 1106: the footer's retry.
                loadData();
            }
        }, type == 2 ? 2 : 1);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // onScrolled fires many times while the last row stays visible. Only the first
                // call loads, because loadData sets loading and footer 1103 at once.
                if (adapter.footerState == 1104 && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    loadData();
                }
            }
        });
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // The row's position is read when it is pressed, not when it is attached. For the
                // footer row or a detached row, confirmDelete returns false and the press is not
                // consumed.
                view.setOnLongClickListener(v -> confirmDelete(list.getChildAdapterPosition(v)));
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        loadData();
        return list;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports the requestType that is current at the moment the fragment becomes visible.
        if (isVisibleToUser && onStatusChangeListener != null) {
            onStatusChangeListener.onStatusChange(requestType);
        }
    }

    /** A record row asks before its record is deleted. */
    private boolean confirmDelete(int position) {
        // This rejects -1 (a row no longer in the adapter) and positions past the last record,
        // such as the footer row.
        if (position < 0 || position >= adapter.entities.size()) {
            return false;
        }
        adapter.confirmDialog = new Custom2btnDialog(getContext());
        adapter.confirmDialog.showInfo("确定删除该记录吗？", "确定", "取消");
        adapter.confirmDialog.getOkButton().setOnClickListener(v -> {
            adapter.confirmDialog.dismiss();
            // The record's user_id string is parsed as an int. The position is the one captured
            // when the dialog opened.
            adapter.deleteMeetRecord(Integer.parseInt(adapter.entities.get(position).getData().getUser_id()), position);
        });
        adapter.confirmDialog.getCancelButton().setOnClickListener(v -> adapter.confirmDialog.dismiss());
        return true;
    }

    private void loadData() {
        // Only one request runs at a time. updateType clears this flag when it switches types.
        if (loading) {
            return;
        }
        loading = true;
        final int seq = requestSeq;
        adapter.setFooterState(1103);
        HttpManager.getInstance().create(DatingApi.class).getMeetRecordList(getArguments().getInt("type"), requestType, page)
                .enqueue(new ResponseCallback<BaseEntity<List<MeetRecordListEntity>>>() {
                    @Override
                    public void onSuc(BaseEntity<List<MeetRecordListEntity>> response) {
                        // A response to a request made before the latest updateType is dropped.
                        if (seq != requestSeq) {
                            return;
                        }
                        // Null data gives an empty list, so an empty page 1 clears the adapter.
                        List<MeetRecordListUserEntity> users = new ArrayList<>();
                        if (response.getData() != null) {
                            for (MeetRecordListEntity record : response.getData()) {
                                users.add(record.getUser());
                            }
                        }
                        if (page == 1) {
                            adapter.setData(users, ConfigManager.getInstance().getMeetMode());
                        } else {
                            adapter.addData(users);
                        }
                        page++;
                        // For example, 10 users set footer 1104 so the end of the list loads page
                        // 2, while 7 users set 1105 and the list stops there.
                        adapter.setFooterState(users.size() < 10 ? 1105 : 1104);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<List<MeetRecordListEntity>>> call, Throwable t, int httpCode) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // page is unchanged, so the footer's retry asks for the same page again.
                        adapter.setFooterState(1106);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<List<MeetRecordListEntity>> response, int ret) {
                        if (seq != requestSeq) {
                            return;
                        }
                        adapter.setFooterState(1106);
                    }

                    @Override
                    public void onAfter() {
                        // A stale request must not clear loading, because the flag now belongs to
                        // the newer request.
                        if (seq != requestSeq) {
                            return;
                        }
                        loading = false;
                    }
                });
    }
}
