package helper;

import com.pelmevex.app56599.MyApplication;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;

import event.ThumbsUpEvent;

/** Tells the feeds about changes made on a detail screen. */
public class FeedEventUtil {

    /** A new like; data carries the new like count. */
    public static void onThumbsUp(ThumbsUpEntity data) {
        MyApplication.getBus().post(new ThumbsUpEvent(true, data, data == null ? 0 : data.getLike_num()));
    }
}
