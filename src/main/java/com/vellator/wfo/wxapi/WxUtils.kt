package com.vellator.wfo.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo

import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxUtils {


    var api: IWXAPI? = null


    // Re-registers the app with WeChat when WeChat broadcasts a refresh
    val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Does nothing until getIWxApi has set api.
            api?.registerApp(WX_APP_ID)
        }
    }


    fun getIWxApi(context: Context): IWXAPI? {
        // Each call replaces api with a new instance and registers refreshReceiver with the given
        // context again.
        api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true)
        api?.registerApp(WX_APP_ID)
        // When WeChat broadcasts this action, refreshReceiver re-registers the app id.
        val filter = IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP)
        context.registerReceiver(refreshReceiver, filter)
        return api
    }






    /**
     * 是否微信已安装
     */
    fun isWxAvailable(context: Context): Boolean {
        val packageManager = context.packageManager
        val pinfo: List<PackageInfo> = packageManager.getInstalledPackages(0)
        for (i in pinfo.indices) {
            val pn = pinfo[i].packageName
            // Installed WeChat is detected only by this exact package name.
            if (pn == "com.tencent.mm") {
                return true
            }
        }
        return false
    }



    fun loginByWechat(context: Context) {
        // Without WeChat installed, the user gets a toast and no request is sent.
        if (!isWxAvailable(context)) {
            ToastUtils.showShort("未检测出安装了微信,请先安装微信")
            return
        }
        val iwxapi = getIWxApi(context)
        val req = SendAuth.Req().apply { scope = "snsapi_userinfo" }
        iwxapi?.sendReq(req)
    }


    fun unRegister(context: Context) {
        // Android throws IllegalArgumentException if refreshReceiver is not registered with this
        // context.
        context.unregisterReceiver(refreshReceiver)
    }






}
