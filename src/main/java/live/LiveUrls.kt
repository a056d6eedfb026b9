/*
 * Endpoint urls for live rooms, room actions and live products. Each is HostManager.HOST plus a
 * path, joined once when the file is first loaded.
 */
package live

import com.pelmevex.app56599.base.retrofit.HostManager

private val hostUrl = HostManager.HOST
/**
 * These are vars, so any of them can be reassigned at runtime. A later change to HostManager.HOST
 * does not change strings that were already built.
 */
var liveViewUrl = hostUrl + "live/live/view"//直播间信息
var liveCreateUrl = hostUrl + "live/live/create"//开始直播
var liveUpdateUrl = hostUrl + "live/live/update"
var liveDeleteUrl = hostUrl + "live/live/delete"
var productIndexUrl = hostUrl + "live/product/index"//商品列表
var productCreateUrl = hostUrl + "live/product/create"//添加商品
var productDeleteUrl = hostUrl + "live/product/delete"//删除商品
var roomEnterUrl = hostUrl + "live/room/enter"//进入直播间
var roomExitUrl = hostUrl + "live/room/exit"//退出直播间
var roomBulletUrl = hostUrl + "live/room/bullet"//发送弹幕
var roomLikeUrl = hostUrl + "live/room/like"//点赞
var roomViewBulletUrl = hostUrl + "live/room/view-bullet"//直播间弹幕
