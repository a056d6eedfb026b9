/*
 * Shows a vertical RecyclerView in which PagerSnapHelper settles one item at a time. The list is
 * fetched once from the arguments, and position 0 plays after the first layout. Each time
 * scrolling stops, play runs for the first fully visible item. play attaches the shared
 * VideoPlayerManager to that item's videoView and records it in currentPosition. share and its
 * delete callback act on currentPosition. The player is paused in onPause and stopped in
 * onDestroyView.
 */
package com.pelmevex.app56599.fragment.pai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.fragment.pai.adapter.NewDetailVideoAdapter;
import com.pelmevex.app56599.wedgit.dialog.ShareDialog;
import com.pelmevex.app56599.wedgit.previewredpacket.CircleTaskProgress;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.wedgit.share.ShareActionCallback;

import java.util.List;

import api.ForumLikeApi;
import callback.ResponseCallback;
import config.ConfigManager;
import http.HttpManager;
import retrofit2.Call;
import user.UserManager;
import videoplayer.VideoPlayerManager;

/**
 * The short video list of VideoDetailActivity: one video a page, from the server, starting at the
 * video the route names. The video on screen plays through the player; its share button opens the
 * share panel.
 */
public class NewDetailVideoFragment extends Fragment {
    /** The player's state (IPlayer: 3 playing, 4 paused); a tap on the video pauses or resumes by it. */
    public static int playerState;
    public RecyclerView recyclerView;
    public NewDetailVideoAdapter adapter;
    public ShareDialog shareDialog;
    /**
     * The value -1 means nothing is playing, and share then does nothing. play skips a position
     * equal to this value, so the delete callback resets it to -1 to allow play to run again.
     */
    public int currentPosition = -1;

    public static NewDetailVideoFragment newInstance(Bundle extras) {
        NewDetailVideoFragment fragment = new NewDetailVideoFragment();
        // Null extras become an empty Bundle, so loadData reads its defaults instead of failing on
        // null arguments.
        fragment.setArguments(extras == null ? new Bundle() : extras);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_new_detail_video, container, false);
        recyclerView = root.findViewById(R.id.rv_video);
        CircleTaskProgress taskProgress = root.findViewById(R.id.circle_task_progress);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Snapping leaves one item in full view when a scroll ends, and that item is what the idle
        // handler below plays.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        adapter = new NewDetailVideoAdapter(getContext(), recyclerView, taskProgress, requireActivity(), getChildFragmentManager(),
                position -> adapter.removeItem(position));
        adapter.setItemClickListener(v -> share());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Between items this can return -1, and play ignores negative positions.
                    play(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        loadData();
        return root;
    }

    private void loadData() {
        Bundle args = getArguments();
        // first_target_id is read as a plain Object and turned into text, so both int and String
        // extras work, and a missing key sends the text "null". The mode defaults to 3 and mCursor
        // to "0".
        HttpManager.getInstance().create(ForumLikeApi.class).getVideoList(args.getInt("mode", 3), args.getInt("first_target_type"),
                String.valueOf(args.get("first_target_id")), args.getInt("first_relate_id"), args.getString("mCursor", "0"),
                args.getString("SCENARIO")).enqueue(new ResponseCallback<BaseEntity<List<PaiNewDetailEntity>>>() {
            @Override
            public void onSuc(BaseEntity<List<PaiNewDetailEntity>> response) {
                adapter.setData(response.getData());
                // Posted so that it runs after the new data has been laid out, when the holder at
                // position 0 exists.
                recyclerView.post(() -> play(0));
            }

            @Override
            public void onFail(Call<BaseEntity<List<PaiNewDetailEntity>>> call, Throwable t, int httpCode) {
                toast("加载失败");
            }

            @Override
            public void onOtherRet(BaseEntity<List<PaiNewDetailEntity>> response, int ret) {
                // Shows the text the server returned with its non-success ret.
                toast(response.getText());
            }

            @Override
            public void onAfter() {
            }
        });
    }

    private void toast(String text) {
        // After the fragment is detached, getContext() is null and no toast is shown.
        if (getContext() != null) Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /** Plays the video at position (nothing for an ad or a post without a video). */
    public void play(int position) {
        // When scrolling stops on the item already playing, the same-position check keeps its
        // video from restarting. A position with no bound holder, or with a holder of another
        // kind, is skipped.
        if (position < 0 || position == currentPosition || !(recyclerView.findViewHolderForAdapterPosition(position) instanceof NewDetailVideoAdapter.VideoViewHolder)) {
            return;
        }
        NewDetailVideoAdapter.VideoViewHolder holder = (NewDetailVideoAdapter.VideoViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        // An empty URL returns before currentPosition changes, so share still acts on the item
        // played before.
        if (adapter.getPlayUrl(position).isEmpty()) {
            return;
        }
        currentPosition = position;
        // The listener writes the static playerState and hides the cover only for state 3; any
        // other state shows the cover.
        holder.videoView.setOnStateChangedListener(state -> {
            playerState = state;
            holder.coverImage.setVisibility(state == 3 ? View.GONE : View.VISIBLE);
        });
        // init runs on each play, so the single player is attached to this holder's view before
        // the new source starts.
        VideoPlayerManager.INSTANCE.init(requireActivity(), holder.videoView, IPlayer.ScaleMode.SCALE_ASPECT_FIT, true);
        UrlSource source = new UrlSource();
        source.setUri(adapter.getPlayUrl(position));
        VideoPlayerManager.INSTANCE.play(source);
    }

    /** The share panel of the video on screen: collect, copy link, report or delete, save the video. */
    private void share() {
        if (currentPosition < 0) {
            return;
        }
        PaiNewDetailEntity entity = adapter.getItem(currentPosition);
        int id = entity.getTarget_id();
        int authorId = entity.getAuthor().getUser_id();
        // The link is the app_name_pinyin string, "://smallvideos?target_id=", then the id. For
        // example, id 42 ends in target_id=42.
        String link = getString(R.string.app_name_pinyin) + "://smallvideos?target_id=" + id;
        ShareEntity shareEntity = new ShareEntity(String.valueOf(id), entity.getContent(), link, entity.getContent(), "", 1, 0, 1, 1, link);
        // target_type 1 is passed as 0, and any other target type as 1.
        LocalShareEntity local = new LocalShareEntity(String.valueOf(id), link, entity.getTarget_type() == 1 ? 0 : 1, entity.getIs_collect(), false, 0, null);
        local.setAuthorId(authorId);
        local.setReportBelongId(id);
        local.setReportUid(authorId);
        local.setVideoUrl(adapter.getPlayUrl(currentPosition));
        local.setVideoAllow(1);
        local.setRedPacketStatus(entity.getHas_package());
        shareDialog = new ShareDialog.Builder(getContext(), 1)
                .setShowReport(authorId != UserManager.getInstance().getUid())
                .setAuthorMode(ConfigManager.getInstance().getShowAuthor() == 1)
                .build();
        shareDialog.setShareActionCallback(new ShareActionCallback() {
            @Override
            public void onDelete() {
                // currentPosition is reset so play is not blocked by its same-position check. The
                // post lets the adapter's removal lay out before the first visible item is played.
                adapter.deletePai(id);
                currentPosition = -1;
                recyclerView.post(() -> play(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition()));
            }

            @Override
            public void onCollect(int isCollect) {
                // The entity keeps the new collect state, so the next panel opened for it starts
                // from that state.
                entity.setIs_collect(isCollect);
            }
        });
        shareDialog.showShare(shareEntity, local, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerManager.INSTANCE.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopped after the view is gone, because the player was attached to views of this layout.
        VideoPlayerManager.INSTANCE.stop();
    }
}
