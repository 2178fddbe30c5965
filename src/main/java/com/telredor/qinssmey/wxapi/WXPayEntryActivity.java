package com.telredor.qinssmey.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.util.EventUtil;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat opens this activity (by this exact name) with the payment result. A successful payment
 * posts "支付成功", which the order and VIP screens wait for; cancel and failure only show a toast.
 * It has no layout and closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    /**
     * An intent that does not come from WeChat has no answer to wait for, so it just closes.
     */
    private void handle(Intent intent) {
        if (!BaseAppliction.getMsgApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventUtil.post("支付成功");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtlis.ToastShow_Short(BaseAppliction.getContext(), "支付已取消");
            } else {
                ToastUtlis.ToastShow_Short(BaseAppliction.getContext(), "支付失败");
            }
        }
        finish();
    }
}
