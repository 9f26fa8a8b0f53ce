/*
 * Entry point for WeChat's answers: onCreate hands the intent to the WeChat API with this class as
 * handler, then finishes at once.
 */
package com.vellator.wfo.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.vellator.wfo.tool.live.EVENT_CLOSE_LOGIN_DIALOG
import com.vellator.wfo.tool.live.LiveDataBus
import com.vellator.wfo.tool.mmkv.MMKVManager
import com.vellator.wfo.tool.mmkv.MMKV_HAS_LOGIN

/**
 * WeChat hands its answers to this class; a granted login marks the user logged in and closes the
 * login prompt.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (WxUtils.api ?: WxUtils.getIWxApi(applicationContext))?.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Any other response, or a login with an error code, changes nothing.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            MMKVManager.getInstance().putBoolean(MMKV_HAS_LOGIN, true)
            LiveDataBus.postUnit(EVENT_CLOSE_LOGIN_DIALOG)
        }
    }
}
