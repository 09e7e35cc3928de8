/*
 * Builds the three fixed home banner pages in display order, each as a title and description pair.
 */
package com.priledor.magnifier.model.bean

/**
 * One page of the home banner.
 */
data class BannerDataBean(
    val title: String,
    val desc: String
) {
    companion object {
        @JvmStatic
        fun getBanners(): List<BannerDataBean> = listOf(
            BannerDataBean("屏幕放大镜", "按住屏幕，手指下的文字随即放大"),
            BannerDataBean("语音播报", "手指移到哪里，就读出哪里的文字"),
            BannerDataBean("悬浮按钮", "任何页面点一下悬浮按钮即可放大")
        )
    }
}
