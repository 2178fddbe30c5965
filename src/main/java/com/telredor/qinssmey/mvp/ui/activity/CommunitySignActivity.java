/*
 * Shows the current month as a seven-column sign-in calendar, sends a sign-in for the user and
 * marks the days already signed. init builds the grid cells, creates both presenters and asks for
 * the sign-in record. communityQuerysignView turns the returned dates into grid indexes in
 * signDay, redraws the grid and disables the button when today is among them. A click sends a
 * sign-in; communitysuccessView then asks for the record again and, on code "200", shows a points
 * popup and posts a SignEvent. Both steps use the same first-weekday offset n, so the cell indexes
 * they compute agree.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.di.component.DaggerICommunityQuerySignComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerICommunitySignComponent;
import com.telredor.qinssmey.mvp.di.module.CommunityQuerySignModule;
import com.telredor.qinssmey.mvp.di.module.CommunitySignModules;
import com.telredor.qinssmey.mvp.model.entity.community.SignBean;
import com.telredor.qinssmey.mvp.model.entity.community.SignEvent;
import com.telredor.qinssmey.mvp.model.entity.community.SignQueryBean;
import com.telredor.qinssmey.mvp.presenter.CommunityQuerySignPresenter;
import com.telredor.qinssmey.mvp.presenter.CommunitySignPresenter;
import com.telredor.qinssmey.mvp.ui.adapter.PersonalSignAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.TimeUtil;
import com.telredor.qinssmey.mvp.ui.util.ViewUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人签到界面
 */
public class CommunitySignActivity extends BaseActivity implements CommunityContract.CommunitySignView, CommunityContract.CommunityQuerysignView {


    private RecyclerView RV_calendar;

    private int                      year;
    private int                      month;
    /**
     * Starts as the day of the month, then is shifted by n so that today - 1 is the grid index of
     * today's cell; for example, day 5 in a month whose 1st is a Wednesday (n = 3) gives 8, and
     * cell 7 holds "5".
     */
    private int                      today;
    private int                      days;
    private String                   week;
    /**
     * Grid cell labels: n empty strings for the weekdays before the 1st, then "1" up to days.
     */
    private List<String>             items    = new ArrayList<>();
    /**
     * Grid indexes of signed days. The query response fills it, and the same list is passed to the
     * adapter.
     */
    private List<Integer>            signDay  = new ArrayList<>();
    private TextView                 TV_current_date;
    private String                   current_date;

    private Button   B_sign;
    /**
     * Weekday of the month's 1st with Sunday as 0, which is also the number of blank cells at the
     * start of the grid.
     */
    private int      n;
    /**
     * Set in init and refreshed on each click, so a sign-in sends the time of the click.
     */
    private String   mTime;
    private ViewUtil viewUtil = new ViewUtil();


    private CommunitySignPresenter       mSignPresenter;
    private CommunityQuerySignPresenter mSignQueryPresenter;
    private LinearLayout titleBar;
    private String        mYmtTime;


    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_sign;
    }

    @Override
    protected void findViews() {
        TV_current_date = findViewById(R.id.sign_current_date);
        RV_calendar = findViewById(R.id.sign_calendar);
        B_sign = findViewById(R.id.sign_button_sign);
        titleBar = findViewById(R.id.title_bar);
    }

    @Override
    protected void init() {
        initTitleBar(titleBar, "签到", true, null);
        current_date = TimeUtil.getCurrentDate("yyyy-MM");//2017-11
        today = Integer.parseInt(TimeUtil.getCurrentDate("dd"));//当前时间的天
        // The day part is not zero-padded, so the label reads like "2017-11-5".
        TV_current_date.setText(current_date + "-" + today);
        mYmtTime = current_date + "/" + today;
        String[] num = current_date.split("-");//["2017","11"]

        SimpleDateFormat  formatter  = new  SimpleDateFormat  ("yyyy/MM/dd HH:mm:ss");
        Date  dNow  =  new  Date();
        mTime =  formatter.format(dNow);
        year = Integer.parseInt(num[0]);
        month = Integer.parseInt(num[1]);
        days = TimeUtil.getDaysByYearMonth(year, month);
        week = TimeUtil.getDayOfWeekByDate(current_date + "-1");//当前年月的1号是星期几
        n = 0;
        // Maps the weekday name to a Sunday-first column; a name that matches no case leaves n at
        // 0, the same as Sunday.
        switch (week) {
            case "周一":
                n = 1;
                break;
            case "周二":
                n = 2;
                break;
            case "周三":
                n = 3;
                break;
            case "周四":
                n = 4;
                break;
            case "周五":
                n = 5;
                break;
            case "周六":
                n = 6;
                break;
            case "周日":
                n = 0;
                break;
        }
        // Turns today from a day number into n + day, so it lines up with the padded items list.
        today += n;
        for (int i = 0; i < n; i++) {
            items.add("");
        }
        // Day labels follow the blanks, so day d lands at index n + d - 1.
        for (int i = 1; i < days + 1; i++) {
            items.add("" + i);
        }
        RV_calendar.setNestedScrollingEnabled(false);//解决卡顿加在添加LayoutManager和Adapter前
        RV_calendar.setLayoutManager(new GridLayoutManager(this, 7));
        RV_calendar.setAdapter(new PersonalSignAdapter(this, items, today, signDay));

//个人签到的P
        mSignPresenter = DaggerICommunitySignComponent
                .builder()
                .communitySignModules(new CommunitySignModules(this))
                .build()
                .getPresenter();

//签到的StatusPresenter
        mSignQueryPresenter = DaggerICommunityQuerySignComponent
                .builder()
                .communityQuerySignModule(new CommunityQuerySignModule(CommunitySignActivity.this))
                .build()
                .getPresenter();

        // Sent after the adapter is set; the response rebuilds the grid with the signed days.
        mSignQueryPresenter.communityQuerysignPresenter(UserInfomation.userId);

    }

    private String getEndTime() {
        String end_time;
        if (month > 9) {
            end_time = year + "/" + month;
        } else {
            end_time = year + "/0" + (month + 1);
        }
        return end_time;
    }

    @Override
    protected void setListeners() {
        B_sign.setOnClickListener(this);
    }

    @Override
    public void onEvent(String msg) {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sign_button_sign:
                mTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
                mSignPresenter.communitySignPresenter(UserInfomation.userId, mTime, "1");
                break;
        }
    }

    /**
     * Passes the alpha to ViewUtil.backgroundAlpha for this activity; it is called with 0.4 when
     * the popup opens and 1.0 when it closes.
     */
    private void setBackgroundAlpha(float bgAlpha) {
        viewUtil.backgroundAlpha(this, bgAlpha);
    }


    @Override
    public void communitysuccessView(SignBean signBean) {

        // The record is requested again on every sign-in response, whatever its code, so the
        // calendar and the button follow the server's record.
        mSignQueryPresenter.communityQuerysignPresenter(UserInfomation.userId);

        // The null test comes first so equals is never called on null; a missing or empty code
        // shows a toast and then fails the "200" check below.
        if (signBean.getCode() == null || signBean.getCode().equals("")) {
            ToastUtlis.ToastShow_Short(this, "返回出错" + signBean.getCode());
        }

        if ("200".equals(signBean.getCode())) {//签到成功弹出积分窗口
            // Dims the activity while the popup is open; the dismiss listener below restores full
            // opacity.
            setBackgroundAlpha(0.4f);
            //popwindow显示在界面正中间
            final PopupWindow popupWindow = new PopupWindow(this);

            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            View view= LayoutInflater.from(this).inflate(R.layout.popupwinds_sign, null);
            popupWindow.setContentView(view);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());//要为popupWindow设置一个背景才有效

            popupWindow.setTouchable(true);
            TextView tvSignGread = view.findViewById(R.id.tv_sign_grade);
            tvSignGread.setText("签到领积分,积分+" + signBean.getIng());

            popupWindow.setAnimationStyle(R.style.popwin_anim_style_zoom);//窗口弹入弹出动画
            popupWindow.showAtLocation(B_sign, Gravity.CENTER, 0, 0);

            //发送签到成功事件
            EventBus.getDefault().post(new SignEvent("签到成功"));
            // Tapping the popup's content dismisses it, which in turn runs the dismiss listener.
            final LinearLayout imageView = view.findViewById(R.id.ll_sign);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1.0f);

                }
            });

        }
    }

    @Override
    public void communityQuerysignView(SignQueryBean queryBean) {

        List<SignQueryBean.SigindetailBean> sigindetail = queryBean.getSigindetail();

        // A null or empty record leaves the grid and the button as they were.
        if (sigindetail != null && sigindetail.size() >= 1) {
            for (int i = 0; i < sigindetail.size(); i++) {
                String mtime = sigindetail.get(i).getMtime();

                // The third "/"-separated field is read as the day; for "2017/11/5" that is 5,
                // stored as index 5 + n - 1.
                String[] split = mtime.split("/");
                String s1 = split[2];
                int i1 = Integer.parseInt(s1);
                signDay.add(i1 + n - 1);
            }
            // Replaces the adapter so the grid redraws with the new signDay entries.
            RV_calendar.setNestedScrollingEnabled(false);//解决卡顿加在添加LayoutManager和Adapter前
            RV_calendar.setLayoutManager(new GridLayoutManager(this, 7));
            RV_calendar.setAdapter(new PersonalSignAdapter(this, items, today, signDay));

            for (int i = 0; i < signDay.size(); i++) {
                // equals compares the boxed values, so this holds only when a signed index equals
                // today's cell index; the button is then disabled and relabelled.
                if (signDay.get(i).equals(today - 1)) {
                    B_sign.setEnabled(false);
                    B_sign.setBackgroundResource(R.drawable.button_no_clickable);
                    B_sign.setText("已签到");
                }
            }
        }


    }
}
