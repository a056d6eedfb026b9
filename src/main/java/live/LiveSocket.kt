/*
 * Live-room socket helpers that share no state. createWebSocket opens an OkHttp websocket that
 * reports to a listener supplied by the caller. dispatchMessage decodes a message's "ext" object
 * and posts the typed entity on the app's event bus. containsMessage checks the tail of a barrage
 * list for an id that is already there.
 */
package live

import com.alibaba.fastjson.JSON
import com.pelmevex.app56599.MyApplication
import com.pelmevex.app56599.entity.live.LiveBarrageEntity
import com.pelmevex.app56599.entity.live.LiveBulletEntity
import com.pelmevex.app56599.entity.live.LiveGiftEntity
import com.pelmevex.app56599.entity.live.LiveOtherEntity
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import java.util.concurrent.TimeUnit

object LiveSocket {

    /**
     * 信息转发
     *
     * @param text
     */
    fun dispatchMessage(text: String) {
        try {
            // Expects a body shaped like {"ext":{"type":"-2","data":{...}}}. A missing key throws
            // JSONException, which the catch prints and then drops.
            val jsonObject = JSONObject(text).getJSONObject("ext")
            val type = jsonObject?.getString("type")
            val dataString = jsonObject?.getJSONObject("data").toString()
            // Type "-1" is decoded as a bullet, "-2" as a gift and "-3" as another event; any
            // other type is ignored.
            when (type) {
                "-1" -> {
                    val liveBulletEntity: LiveBulletEntity = JSON.parseObject(dataString, LiveBulletEntity::class.java)
                    MyApplication.getBus().post(liveBulletEntity)
                }
                "-2" -> {
                    val liveGiftEntity: LiveGiftEntity = JSON.parseObject(dataString, LiveGiftEntity::class.java)
                    MyApplication.getBus().post(liveGiftEntity)
                }
                "-3" -> {
                    val liveOtherEntity: LiveOtherEntity = JSON.parseObject(dataString, LiveOtherEntity::class.java)
                    MyApplication.getBus().post(liveOtherEntity)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 开始连接
     *
     * @param mWbSocketUrl
     * @param wsListener
     */
    fun createWebSocket(
        mWbSocketUrl: String,
        wsListener: WebSocketListener
    ): WebSocket? {
        // Pings every 5 seconds so a dead connection fails instead of hanging, and uses 10-second
        // read and write timeouts.
        val websocketClient = OkHttpClient.Builder().pingInterval(5, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS).retryOnConnectionFailure(true).build()
        val request = Request.Builder().url(mWbSocketUrl).build()
        // Connecting happens in the background; open, message and failure events are delivered to
        // wsListener.
        return websocketClient.newWebSocket(request, wsListener)
    }

    /**
     * 在最后11条数据中查找是否已有该消息
     */
    fun containsMessage(msgId: Int?, adapterData: MutableList<LiveBarrageEntity>?): Boolean {
        // A null list counts as empty, so the result is false.
        val dataLength = adapterData?.size ?: 0
        var num = 11
        if (dataLength > 0) {
            // Sets the lowest index to scan. With 20 items, indices 19 down to 9 are checked,
            // which is the last 11. With 5 items, indices 4 down to 0 are checked.
            num = if (dataLength > 11) {
                dataLength - 11
            } else {
                0
            }
            for (i in dataLength - 1 downTo num) {
                if (msgId == adapterData?.get(i)?.id) {
                    return true
                }
            }
        }
        return false
    }

}
