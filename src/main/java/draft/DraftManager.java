package draft;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app56599.MyApplication;
import com.wangjing.dbhelper.model.NewDraftEntity;

import java.util.ArrayList;
import java.util.List;

import upload.ForumPublishTask;
import upload.UploadTask;
import upload.UploadTaskManager;
import user.UserManager;

/**
 * The draft box: each draft is kept under its id (prefs "drafts") with its list preview (title,
 * text, first media and its type, board) and the whole post as JSON (publishJson).
 */
public class DraftManager {

    private static SharedPreferences prefs() {
        return MyApplication.mContext.getSharedPreferences("drafts", Context.MODE_PRIVATE);
    }

    /** Saves a draft under draftId (-1: a new id) and returns its id. */
    public static Long insertDraft(Long draftId, int targetId, String uid, String title, String content, int status, String fid,
                                   String forumName, int mediaType, String cover, String publishJson, int type) {
        long id = draftId == null || draftId < 0 ? prefs().getLong("next_id", 1) : draftId;
        JSONObject draft = new JSONObject();
        draft.put("draftId", id);
        draft.put("target_id", targetId);
        draft.put("uid", uid);
        draft.put("title", title);
        draft.put("content", content);
        draft.put("status", status);
        draft.put("fid", fid);
        draft.put("forum_name", forumName);
        draft.put("media_type", mediaType);
        draft.put("cover", cover);
        draft.put("publishJson", publishJson);
        draft.put("type", type);
        prefs().edit().putString("draft_" + id, draft.toJSONString()).putLong("next_id", Math.max(id + 1, prefs().getLong("next_id", 1))).apply();
        return id;
    }

    public static void deleteDraft(Long draftId) {
        prefs().edit().remove("draft_" + draftId).apply();
    }

    /** The signed-in user's drafts, newest (highest id) first; a draft whose post is uploading is listed among the uploading tasks (PublishUploadingFragment, state 1) instead, so it is not sent twice. */
    public static List<NewDraftEntity> getDrafts() {
        List<NewDraftEntity> drafts = new ArrayList<>();
        for (long id = prefs().getLong("next_id", 1) - 1; id > 0; id--) {
            JSONObject saved = JSON.parseObject(prefs().getString("draft_" + id, null));
            if (saved == null || !String.valueOf(UserManager.getInstance().getUid()).equals(saved.getString("uid")) || uploading(id)) continue;
            NewDraftEntity draft = new NewDraftEntity();
            draft.setDraftId(id);
            draft.setTitle(saved.getString("title"));
            draft.setContent(saved.getString("content"));
            draft.setPublishJson(saved.getString("publishJson"));
            drafts.add(draft);
        }
        return drafts;
    }

    private static boolean uploading(long draftId) {
        for (UploadTask task : UploadTaskManager.getInstance().tasks) {
            if (task.getTaskState() == 1 && task instanceof ForumPublishTask && Long.valueOf(draftId).equals(((ForumPublishTask) task).draftId)) return true;
        }
        return false;
    }
}
