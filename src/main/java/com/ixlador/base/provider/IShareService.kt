package com.ixlador.base.provider

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Looked up through ARouter as an IProvider. Every text argument may be null.
 */
interface IShareService : IProvider {
    /**
     * @param activity 当前的Activity
     * @param title     标题
     * @param content   内容
     * @param url       跳转地址
     * @param imageUrl  图片地址
     */
    fun share(activity: FragmentActivity, title: String?, content: String?, url: String?, imageUrl: String?)
}
