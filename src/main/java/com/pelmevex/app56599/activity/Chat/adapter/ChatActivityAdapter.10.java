package com.pelmevex.app56599.activity.Chat.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.FullyLinearLayoutManager;
import com.qianfanyun.base.wedgit.button.VariableStateButton;

/**
 * Holds the view holders for the chat rows. Each holder looks up its child views once, in its
 * constructor, so binding a recycled row does not call findViewById again. Every id looked up must
 * exist in the layout the holder is built from, or that field stays null. The view found must also
 * be of the field's declared type, or the constructor throws ClassCastException when it assigns
 * the result.
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int CONSTANT_TWO = 2;
    public boolean flag;

    public static class LocationViewHolder extends RecyclerView.ViewHolder {
        public TextView time;
        public ImageView headImage;
        public TextView locationText;
        public ImageView statusImage;
        public TextView ack;
        public TextView delivered;
        public ProgressBar progressBar;
        public RelativeLayout locationLayout;

        public LocationViewHolder(View itemView) {
            super(itemView);
            // Location, sent voice and sent video rows read the time from tv_time and the avatar
            // from sdv_head. Most other holders use timestamp and iv_userhead, so a layout only
            // fits the holder whose ids it carries.
            time = itemView.findViewById(R.ViewId.tv_time);
            headImage = itemView.findViewById(R.ViewId.sdv_head);
            locationText = itemView.findViewById(R.ViewId.tv_location);
            // msg_status, tv_ack, tv_delivered and the progress bar carry the outgoing send state.
            // The received holders bind no status, ack or delivered views.
            statusImage = itemView.findViewById(R.ViewId.msg_status);
            ack = itemView.findViewById(R.ViewId.tv_ack);
            delivered = itemView.findViewById(R.ViewId.tv_delivered);
            progressBar = itemView.findViewById(R.ViewId.pb_sending);
            locationLayout = itemView.findViewById(R.ViewId.rel_location);
        }
    }

    public static class ItemVoice_ReceivedViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView receiveName;
        public ImageView userHead;
        public RelativeLayout voiceLayout;
        public ImageView voiceImage;
        public TextView lengthText;
        public ImageView unreadImage;
        public ProgressBar progressBar;

        public ItemVoice_ReceivedViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.ViewId.timestamp);
            receiveName = itemView.findViewById(R.ViewId.tv_receive_name);
            userHead = itemView.findViewById(R.ViewId.iv_userhead);
            voiceLayout = itemView.findViewById(R.ViewId.ll_voice);
            voiceImage = itemView.findViewById(R.ViewId.iv_voice);
            lengthText = itemView.findViewById(R.ViewId.tv_length);
            unreadImage = itemView.findViewById(R.ViewId.iv_unread_voice);
            progressBar = itemView.findViewById(R.ViewId.pb_sending);
        }
    }

    public static class SentVoiceViewHolder extends RecyclerView.ViewHolder {
        public TextView time;
        public ImageView headImage;
        public RelativeLayout voiceLayout;
        public ImageView voiceImage;
        public TextView lengthText;
        public ImageView statusImage;
        public TextView ack;
        public TextView delivered;
        public ProgressBar progressBar;

        public SentVoiceViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.ViewId.tv_time);
            headImage = itemView.findViewById(R.ViewId.sdv_head);
            voiceLayout = itemView.findViewById(R.ViewId.ll_voice);
            voiceImage = itemView.findViewById(R.ViewId.iv_voice);
            lengthText = itemView.findViewById(R.ViewId.tv_length);
            statusImage = itemView.findViewById(R.ViewId.msg_status);
            ack = itemView.findViewById(R.ViewId.tv_ack);
            delivered = itemView.findViewById(R.ViewId.tv_delivered);
            progressBar = itemView.findViewById(R.ViewId.pb_sending);
        }
    }

    /**
     * The received video row binds a status button and a cover image, but no progress bar or send
     * state.
     */
    public static class ReceivedVideoViewHolder extends RecyclerView.ViewHolder {
        public TextView receiveName;
        public TextView timestamp;
        public ImageView userHead;
        public ImageView contentImage;
        public TextView sizeText;
        public TextView lengthText;
        public ImageView statusButton;
        public ImageView coverImage;

        public ReceivedVideoViewHolder(View itemView) {
            super(itemView);
            receiveName = itemView.findViewById(R.ViewId.tv_receive_name);
            timestamp = itemView.findViewById(R.ViewId.timestamp);
            userHead = itemView.findViewById(R.ViewId.iv_userhead);
            contentImage = itemView.findViewById(R.ViewId.chatting_content_iv);
            sizeText = itemView.findViewById(R.ViewId.chatting_size_iv);
            lengthText = itemView.findViewById(R.ViewId.chatting_length_iv);
            statusButton = itemView.findViewById(R.ViewId.chatting_status_btn);
            coverImage = itemView.findViewById(R.ViewId.sdv_cover);
        }
    }

    public static class SentVideoViewHolder extends RecyclerView.ViewHolder {
        public TextView time;
        public ImageView headImage;
        public ImageView contentImage;
        public TextView sizeText;
        public TextView lengthText;
        public ImageView statusButton;
        public ProgressBar progressBar;
        public TextView percentage;
        public ImageView statusImage;
        public TextView ack;
        public TextView delivered;
        public ImageView coverImage;

        public SentVideoViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.ViewId.tv_time);
            headImage = itemView.findViewById(R.ViewId.sdv_head);
            contentImage = itemView.findViewById(R.ViewId.chatting_content_iv);
            sizeText = itemView.findViewById(R.ViewId.chatting_size_iv);
            lengthText = itemView.findViewById(R.ViewId.chatting_length_iv);
            statusButton = itemView.findViewById(R.ViewId.chatting_status_btn);
            // The video and picture holders take their bar from progressBar. The other holders
            // with a bar use pb_sending.
            progressBar = itemView.findViewById(R.ViewId.progressBar);
            // Percentage text sits next to the bar; the file holder pairs its percentage with
            // pb_sending instead.
            percentage = itemView.findViewById(R.ViewId.percentage);
            statusImage = itemView.findViewById(R.ViewId.msg_status);
            ack = itemView.findViewById(R.ViewId.tv_ack);
            delivered = itemView.findViewById(R.ViewId.tv_delivered);
            coverImage = itemView.findViewById(R.ViewId.sdv_cover);
        }
    }

    /**
     * The received file row keeps a progress bar (pb_sending) and a gif view, but no send status,
     * ack or delivered views.
     */
    public static class ReceivedFileViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView receiveName;
        public ImageView userHead;
        public LinearLayout fileContainer;
        public TextView fileName;
        public TextView fileSize;
        public TextView fileState;
        public ProgressBar progressBar;
        public ImageView gifImage;

        public ReceivedFileViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.ViewId.timestamp);
            receiveName = itemView.findViewById(R.ViewId.tv_receive_name);
            userHead = itemView.findViewById(R.ViewId.iv_userhead);
            fileContainer = itemView.findViewById(R.ViewId.ll_file_container);
            fileName = itemView.findViewById(R.ViewId.tv_file_name);
            fileSize = itemView.findViewById(R.ViewId.tv_file_size);
            fileState = itemView.findViewById(R.ViewId.tv_file_state);
            progressBar = itemView.findViewById(R.ViewId.pb_sending);
            gifImage = itemView.findViewById(R.ViewId.sdv_gif);
        }
    }

    /**
     * The sent file row uses timestamp and iv_userhead, like the picture and match rows. It adds
     * fl_gif around the gif view and a percentage text beside its bar.
     */
    public static class SentFileViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public LinearLayout fileContainer;
        public TextView fileName;
        public TextView fileSize;
        public TextView fileState;
        public ImageView statusImage;
        public TextView ack;
        public TextView delivered;
        public ProgressBar progressBar;
        public TextView percentage;
        public LinearLayout gifContainer;
        public ImageView gifImage;

        public SentFileViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.ViewId.timestamp);
            userHead = itemView.findViewById(R.ViewId.iv_userhead);
            fileContainer = itemView.findViewById(R.ViewId.ll_file_container);
            fileName = itemView.findViewById(R.ViewId.tv_file_name);
            fileSize = itemView.findViewById(R.ViewId.tv_file_size);
            fileState = itemView.findViewById(R.ViewId.tv_file_state);
            statusImage = itemView.findViewById(R.ViewId.msg_status);
            ack = itemView.findViewById(R.ViewId.tv_ack);
            delivered = itemView.findViewById(R.ViewId.tv_delivered);
            progressBar = itemView.findViewById(R.ViewId.pb_sending);
            percentage = itemView.findViewById(R.ViewId.percentage);
            // gifContainer is declared as a LinearLayout, so the view with id fl_gif in this
            // layout must be a LinearLayout or a subclass.
            gifContainer = itemView.findViewById(R.ViewId.fl_gif);
            gifImage = itemView.findViewById(R.ViewId.sdv_gif);
        }
    }

    /**
     * Not static, unlike most holders here. It can only be created through a ChatActivityAdapter
     * instance, and each holder keeps a reference to that adapter. The picture, match, push and
     * mixed-top holders below are built the same way.
     */
    public class ReceivedPictureViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public ImageView pictureImage;
        public TextView name;
        public TextView content;
        public VariableStateButton viewButton;
        public ProgressBar progressBar;
        public TextView percentage;
        public RelativeLayout pictureLayout;

        public ReceivedPictureViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.ViewId.timestamp);
            userHead = itemView.findViewById(R.ViewId.iv_userhead);
            pictureImage = itemView.findViewById(R.ViewId.iv_receive_Picture);
            name = itemView.findViewById(R.ViewId.tv_name);
            content = itemView.findViewById(R.ViewId.tv_content);
            viewButton = itemView.findViewById(R.ViewId.bt_view);
            progressBar = itemView.findViewById(R.ViewId.progressBar);
            percentage = itemView.findViewById(R.ViewId.percentage);
            pictureLayout = itemView.findViewById(R.ViewId.row_recv_pic);
        }
    }

    public class SentPictureViewHolder2 extends RecyclerView.ViewHolder {

        public TextView timestamp;
        public ImageView userHead;
        public ImageView pictureImage;
        public TextView content;
        public VariableStateButton viewButton;
        public ProgressBar progressBar;
        public TextView percentage;
        public ImageView statusImage;
        public TextView ack;
        public TextView delivered;
        public RelativeLayout pictureLayout;


        public SentPictureViewHolder2(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.ViewId.timestamp);
            userHead = itemView.findViewById(R.ViewId.iv_userhead);
            pictureImage = itemView.findViewById(R.ViewId.iv_send_Picture);
            content = itemView.findViewById(R.ViewId.tv_content);
            viewButton = itemView.findViewById(R.ViewId.bt_view);
            progressBar = itemView.findViewById(R.ViewId.progressBar);
            percentage = itemView.findViewById(R.ViewId.percentage);
            statusImage = itemView.findViewById(R.ViewId.msg_status);
            ack = itemView.findViewById(R.ViewId.tv_ack);
            delivered = itemView.findViewById(R.ViewId.tv_delivered);
            pictureLayout = itemView.findViewById(R.ViewId.row_sent_pic);
        }
    }

    /**
     * This holder and SentMatchViewHolder both look up row_sent_pic for pictureLayout, so their
     * layouts must carry that id.
     */
    public class ReceivedMatchViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public ImageView myHeader;
        public ImageView heHeader;
        public TextView age;
        public TextView height;
        public TextView pairDesc;
        public View divider;
        public RelativeLayout pictureLayout;

        public ReceivedMatchViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.ViewId.timestamp);
            userHead = itemView.findViewById(R.ViewId.iv_userhead);
            myHeader = itemView.findViewById(R.ViewId.smv_my_header);
            heHeader = itemView.findViewById(R.ViewId.smv_he_header);
            age = itemView.findViewById(R.ViewId.tv_age);
            divider = itemView.findViewById(R.ViewId.line1);
            height = itemView.findViewById(R.ViewId.tv_height);
            pairDesc = itemView.findViewById(R.ViewId.tv_pair_des);
            pictureLayout = itemView.findViewById(R.ViewId.row_sent_pic);
        }
    }

    public class SentMatchViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public ImageView myHeader;
        public ImageView heHeader;
        public TextView age;
        public TextView height;
        public TextView pairDesc;
        public ImageView statusImage;
        public TextView ack;
        public TextView delivered;

        public ProgressBar progressBar;
        public View divider;
        public RelativeLayout pictureLayout;

        public SentMatchViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.ViewId.timestamp);
            userHead = itemView.findViewById(R.ViewId.iv_userhead);
            myHeader = itemView.findViewById(R.ViewId.smv_my_header);
            heHeader = itemView.findViewById(R.ViewId.smv_he_header);
            age = itemView.findViewById(R.ViewId.tv_age);
            height = itemView.findViewById(R.ViewId.tv_height);
            pairDesc = itemView.findViewById(R.ViewId.tv_pair_des);
            statusImage = itemView.findViewById(R.ViewId.msg_status);
            ack = itemView.findViewById(R.ViewId.tv_ack);
            delivered = itemView.findViewById(R.ViewId.tv_delivered);
            progressBar = itemView.findViewById(R.ViewId.pb_sending);
            divider = itemView.findViewById(R.ViewId.line1);
            pictureLayout = itemView.findViewById(R.ViewId.row_sent_pic);
        }
    }

    /**
     * The sent classify row reads row_sent_classify as its container; the received row in
     * ClassifyViewHolder reads row_recv_classify.
     */
    public static class SentClassifyViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public LinearLayout classifyLayout;
        public ImageView classifyImage;
        public TextView content;
        public ImageView statusImage;
        public TextView ack;
        public TextView delivered;
        public ProgressBar progressBar;

        public SentClassifyViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.ViewId.timestamp);
            userHead = itemView.findViewById(R.ViewId.iv_userhead);
            classifyLayout = itemView.findViewById(R.ViewId.row_sent_classify);
            classifyImage = itemView.findViewById(R.ViewId.sdv_classify);
            content = itemView.findViewById(R.ViewId.tv_content);
            statusImage = itemView.findViewById(R.ViewId.msg_status);
            ack = itemView.findViewById(R.ViewId.tv_ack);
            delivered = itemView.findViewById(R.ViewId.tv_delivered);
            progressBar = itemView.findViewById(R.ViewId.pb_sending);
        }
    }

    public static class ClassifyViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public ImageView classifyImage;
        public TextView content;
        public LinearLayout classifyLayout;

        public ClassifyViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.ViewId.timestamp);
            userHead = itemView.findViewById(R.ViewId.iv_userhead);
            classifyImage = itemView.findViewById(R.ViewId.sdv_classify);
            content = itemView.findViewById(R.ViewId.tv_content);
            classifyLayout = itemView.findViewById(R.ViewId.row_recv_classify);
        }
    }

    /**
     * This row binds no avatar or sender name. It holds only the send state, an image, text and a
     * send button.
     */
    public static class SendingButtonViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView statusImage;
        public TextView ack;
        public TextView delivered;
        public ProgressBar progressBar;
        public ImageView image;
        public TextView content;
        public Button sendButton;

        public SendingButtonViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.ViewId.timestamp);
            statusImage = itemView.findViewById(R.ViewId.msg_status);
            ack = itemView.findViewById(R.ViewId.tv_ack);
            delivered = itemView.findViewById(R.ViewId.tv_delivered);
            progressBar = itemView.findViewById(R.ViewId.pb_sending);
            image = itemView.findViewById(R.ViewId.imageView);
            content = itemView.findViewById(R.ViewId.tv_content);
            sendButton = itemView.findViewById(R.ViewId.btn_send);
        }
    }

    /**
     * Inner class like the picture and match holders, so it needs an enclosing ChatActivityAdapter
     * to be constructed.
     */
    public class ServicePushHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView title;
        public TextView date;
        public RecyclerView recyclerView;
        public TextView content;
        public RelativeLayout detailLayout;
        public View divider;
        /**
         * Final: the adapter attached to recyclerView in the constructor is the one this holder
         * keeps for its whole life, and callers reach it through getAdapter.
         */
        public final TemplateItemAdapter adapter;

        public ServicePushHolder(@NonNull View itemView) {
            super(itemView);
            // Push and mixed-top rows read their time from tv_timestamp, not from timestamp or
            // tv_time.
            timestamp = itemView.findViewById(R.ViewId.tv_timestamp);
            title = itemView.findViewById(R.ViewId.tv_title);
            date = itemView.findViewById(R.ViewId.tv_date);
            recyclerView = itemView.findViewById(R.ViewId.recyclerView);
            content = itemView.findViewById(R.ViewId.tv_content);
            detailLayout = itemView.findViewById(R.ViewId.rl_detail);
            divider = itemView.findViewById(R.ViewId.divider);
            // The layout manager and inner adapter are created here, once per holder, so every
            // rebind of a recycled row reuses the same inner list setup. Both take the context
            // from getAppContext rather than from itemView.
            recyclerView.setLayoutManager(new FullyLinearLayoutManager(ChatActivityAdapter.getAppContext()));
            // Nested scrolling is off so the inner list does not act as a nested scrolling child;
            // scrolling is left to the chat list that contains this row.
            recyclerView.setNestedScrollingEnabled(false);
            adapter = new TemplateItemAdapter(ChatActivityAdapter.getAppContext());
            recyclerView.setAdapter(adapter);
        }

        public TemplateItemAdapter getAdapter() {
            return adapter;
        }
    }

    public class MixedTopViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView topImage;
        public TextView innerTitle;
        public TextView outerTitle;
        public RecyclerView recyclerView;
        /**
         * Not final. Only the instance created in the constructor is attached to recyclerView, so
         * assigning a new adapter to this field does not change what the inner list shows.
         * getAdapter then returns the new object, not the attached one.
         */
        public MixedItemAdapter adapter;

        public MixedTopViewHolder(@NonNull View view) {
            super(view);
            timestamp = view.findViewById(R.ViewId.tv_timestamp);
            topImage = view.findViewById(R.ViewId.sdv_top);
            innerTitle = view.findViewById(R.ViewId.tv_top_inner_title);
            outerTitle = view.findViewById(R.ViewId.tv_top_outer_title);
            recyclerView = view.findViewById(R.ViewId.recyclerView);
            // This inner list uses a plain LinearLayoutManager. The push holder uses
            // FullyLinearLayoutManager. Nested scrolling is off in both.
            recyclerView.setLayoutManager(new LinearLayoutManager(ChatActivityAdapter.getAppContext()));
            adapter = new MixedItemAdapter(ChatActivityAdapter.getAppContext());
            // The divider decoration is added once, at construction. Holders are recycled, so
            // adding it on every bind would stack one more divider each time the row is reused.
            recyclerView.addItemDecoration(new MixedItemAdapter.ItemDivider(ChatActivityAdapter.getAppContext()));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
        }

        public MixedItemAdapter getAdapter() {
            return adapter;
        }
    }
}
