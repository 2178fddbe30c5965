/*
 * Wallet screen with a title bar that has one action, two icons, and a popup menu inflated ahead
 * of time. findViews inflates the popup layout and looks up its two entries. initPopupWindow wraps
 * that layout in a PopupWindow, and tapping the title-bar action shows it as a drop-down under the
 * tapped view. The balance icon and the popup entries are routed to onClick, which switches on the
 * view id. After launching a screen from the popup, it dismisses the popup.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;

public class PersonalMyWalletActivity extends BaseActivity {
    private ImageView gotoBalanceIv,addCardIv;
    private LinearLayout title_bar;
    private PopupWindow popupMenu;
    private RelativeLayout rootRl;//获取到整个view界面
    private View menu;
    private TextView popupBill,popupPayPwd;
    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_my_wallet;
    }

    @Override
    protected void findViews() {
        gotoBalanceIv=findViewById(R.id.goto_balance_icon);
        addCardIv=findViewById(R.id.personal_my_wallet_addcard);
        title_bar = findViewById(R.id.title_bar);

        // The first child of android.R.id.content is the root of this screen's inflated layout,
        // and the cast requires that root to be a RelativeLayout.
        rootRl = (RelativeLayout) ((ViewGroup)findViewById(android.R.id.content)).getChildAt(0);


        //初始化布局实例
        menu= getLayoutInflater().inflate(R.layout.personal_wallet_popup, rootRl,false);
        // menu was inflated with rootRl only as the source of layout params and is not attached to
        // it, so it stays detached until the PopupWindow shows it. Its entries are found here so
        // that setListeners can attach clicks to them.
        popupBill = (TextView) menu. findViewById(R.id.bill);
        popupPayPwd = menu.findViewById(R.id.resetpaypwd);
    }

    @Override
    protected void init() {
        initTitleBar(title_bar,"我的钱包",true,new String[]{"查看"});
        // The popup has to exist before the listener below can show it, and initPopupWindow
        // depends on menu, which findViews has already inflated.
        initPopupWindow();
        /**
         * 查看点击打开弹窗
         */
        layouts.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DisplayMetrics dm=new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                // Offsets of 0 and 0 place the popup directly below the tapped title-bar action,
                // aligned to its left edge.
                popupMenu.showAsDropDown(view,0,0);
            }
        });

    }
    /**
     * 创建popupWindow
     */
    private void initPopupWindow(){
        popupMenu=new PopupWindow(this);
        popupMenu.setContentView(menu);
        // With focus the popup receives key events such as back, and with outside-touchable set,
        // touches outside its bounds are delivered to it.
        popupMenu.setFocusable(true);
        popupMenu.setTouchable(true);
        popupMenu.setOutsideTouchable(true);
        popupMenu.setBackgroundDrawable(null);
    }

    @Override
    protected void setListeners() {
        gotoBalanceIv.setOnClickListener(this);
        addCardIv.setOnClickListener(this);
        popupBill.setOnClickListener(this);
        popupPayPwd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.goto_balance_icon:
                /**
                 * 查看余额
                 */
                ActivityUtils.skipActivity(PersonalMyBalanceActivity.class,null);
                break;
            // Both popup entries start their screen and then dismiss the popup, so the popup is
            // not still open when the user comes back to the wallet.
            case R.id.bill:
                ActivityUtils.skipActivity(PersonalMyBillActivity.class,null);
                /**
                 * 跳转到账单
                 */
                popupMenu.dismiss();
                break;
            case R.id.resetpaypwd:
                /**
                 * 重置支付密码
                 */
                ActivityUtils.skipActivity(PersonalSetPayPwdActivity.class,null);
                popupMenu.dismiss();
                break;
        }

    }
}
