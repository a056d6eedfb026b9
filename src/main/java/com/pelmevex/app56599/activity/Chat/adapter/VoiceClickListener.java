package com.pelmevex.app56599.activity.Chat.adapter;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;

import java.io.IOException;

import download.DownloadListener;
import download.VoiceDownloader;
import media.AudioHelper;
import com.wangjing.utilslibrary.ActivityStack;

/**
 * Plays the voice message of a chat row (fetching its file first). Playing marks a received message
 * as listened and hides its unread dot; a second tap while it plays stops it, a tap on another voice
 * stops the playing one and plays this.
 */
public class VoiceClickListener {
    private static MediaPlayer current;
    /** The listener whose message is playing. */
    private static VoiceClickListener playing;

    private final QfMessage message;
    private final ImageView voiceImage;
    private final View unreadView;
    private Boolean fromReference = Boolean.FALSE;

    public VoiceClickListener(QfMessage message, ImageView voiceImage, View unreadView) {
        this.message = message;
        this.voiceImage = voiceImage;
        this.unreadView = unreadView;
    }

    /** Whether the play was started from a quote of this message rather than its own row. */
    public void setFromReference(Boolean fromReference) {
        this.fromReference = fromReference;
    }

    public Boolean isFromReference() {
        return fromReference;
    }

    public void play() {
        if (current != null) {
            VoiceClickListener stopped = playing;
            current.release();
            current = null;
            playing = null;
            stopped.voiceImage.setSelected(false);
            if (stopped.message.getId().equals(message.getId())) {
                return;
            }
        }
        QfVoiceMessageContent voice = (QfVoiceMessageContent) message.getContentObject();
        if (message.getDirect() == 0 && !voice.getListened()) {
            voice.setListened(true);
            message.setContent(com.alibaba.fastjson.JSON.toJSONString(voice));
            if (unreadView != null) {
                unreadView.setVisibility(View.GONE);
            }
        }
        VoiceDownloader.INSTANCE.download(message, new DownloadListener() {
            public void onStart() { }

            public void onProgress(int progress) { }

            public void onSuccess(String localPath) {
                voiceImage.post(() -> start(localPath));
            }

            public void onFailure(String reason) { }
        });
    }

    private void start(String path) {
        AudioHelper.INSTANCE.prepare(ActivityStack.getTopActivity());
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            player.release();
            return;
        }
        if (current != null) {
            current.release();
            playing.voiceImage.setSelected(false);
        }
        current = player;
        playing = this;
        voiceImage.setSelected(true);
        player.setOnCompletionListener(mp -> {
            mp.release();
            if (current == mp) {
                current = null;
                playing = null;
            }
            voiceImage.setSelected(false);
        });
    }
}
