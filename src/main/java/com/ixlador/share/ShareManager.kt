/*
 * Wraps the Umeng social SDK to share web links to WeChat and to fetch a user's QQ or WeChat
 * profile. Share calls build a UMWeb card with a title, thumbnail and description, then open a
 * ShareAction panel whose callbacks are ignored. authorize asks UMShareAPI for platform info and
 * reports the outcome through ShareAuthListener to an Observer the caller supplies. The host
 * Activity forwards its onActivityResult through handleActivityResult so the SDK can complete
 * these flows.
 */
package com.ixlador.share

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object ShareManager {

    /**
     * These are the ids authorize accepts. Only PLATFORM_QQ is compared, so any other value
     * selects WeChat.
     */
    const val PLATFORM_QQ = 0
    const val PLATFORM_WEIXIN = 1

    /**
     * Registers the WeChat and QQ Zone app credentials in Umeng's PlatformConfig, which the share
     * and auth calls below read.
     */
    fun initConfig() {
        PlatformConfig.setWeixin("", "")
        PlatformConfig.setQQZone("", "")
    }

    /**
     * Shares a room invitation card. The link carries roomId as a query parameter, cover is loaded
     * as the thumbnail, and title and desc are each joined with fixed text.
     */
    fun shareRoomLink(context: FragmentActivity, roomId : String?, cover : String?, title : String?, desc :String?) {
        val webUrl = "https://www.roomshare.example/#/shareRoom?roomId=$roomId"
        val webPage = UMWeb(webUrl)
        webPage.title = "$title\uD83C\uDF1F期待听见你的声音\uD83C\uDF1F\""     // 标题
        webPage.setThumb(UMImage(context, cover))        // 缩略图
        webPage.description = desc + "邀请你来房间互动"    // 描述

        // The panel offers only WeChat moments and WeChat chat, and the outcome goes to a listener
        // that ignores it.
        ShareAction(context)
            .withMedia(webPage)
            .setDisplayList(
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN)
            .setCallback(ShareCancelListener())
            .open()
    }

    /**
     * Fetches the user's profile: for example platformId 0 asks QQ, while 1 or any other value
     * asks WeChat. The Observer gets the profile map on success and null on cancel or error.
     */
    fun authorize(context: Activity, platformId: Int, result: Observer<Any?>) {
        var platform = SHARE_MEDIA.WEIXIN
        if (platformId == PLATFORM_QQ) {
            platform = SHARE_MEDIA.QQ
        }
        UMShareAPI.get(context).getPlatformInfo(
            context,
            platform,
            ShareAuthListener(result, context)
        )
    }

    /**
     * Forwards activity results to UMShareAPI so the auth or share flow started above can reach
     * its listener.
     */
    fun handleActivityResult(context: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shares any url under a fixed title, and the description is desc followed directly by title
     * with no separator.
     */
    fun shareWebPage(
        context: FragmentActivity, logoUrl: String?,
        desc: String?, title: String?, url: String?) {
        val webPage = UMWeb(url)
        webPage.title = "看到它的第一时间就忍不住分享给你"     // 标题
        webPage.setThumb(UMImage(context, logoUrl))        // 缩略图
        webPage.description = desc + title      // 描述

        ShareAction(context)
            .withMedia(webPage)
            .setDisplayList(
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN)
            .setCallback(ShareEmptyListener())
            .open()
    }

    /**
     * Every callback is a no-op, so shareRoomLink does nothing after the panel opens.
     */
    class ShareCancelListener: UMShareListener{
        override fun onResult(media: SHARE_MEDIA?) {
        }

        override fun onCancel(media: SHARE_MEDIA?) {
        }

        override fun onStart(media: SHARE_MEDIA?) {
        }

        override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
        }
    }

    /**
     * Same no-op behaviour, used by shareWebPage.
     */
    class ShareEmptyListener: UMShareListener{
        override fun onResult(media: SHARE_MEDIA?) {
        }

        override fun onCancel(media: SHARE_MEDIA?) {
        }

        override fun onStart(media: SHARE_MEDIA?) {
        }

        override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
        }
    }

    /**
     * Adapts UMAuthListener to an Observer: onComplete, onCancel and onError each call onChanged
     * once. Callers therefore see null for both cancel and error, and only the toast tells them
     * apart.
     */
    class ShareAuthListener(private val result: Observer<Any?>, private val activity: Activity) :
            UMAuthListener {
        override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {
            result.onChanged(data)
        }

        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
            result.onChanged(null)
        }

        override fun onStart(platform: SHARE_MEDIA?) {
        }

        override fun onError(platform: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
            // Errors are shown to the user as a long toast with the throwable's message before
            // null is reported.
            Toast.makeText(activity, throwable?.localizedMessage, Toast.LENGTH_LONG).show()
            result.onChanged(null)
        }
    }

}
