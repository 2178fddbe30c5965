/*
 * Shows the appointment screen, where the user picks a date, opens centered popups that list
 * beauticians or projects, and moves on to other screens. findViews must run before init and
 * setListeners, because both use the fields it assigns. The activity is the click listener for
 * five views, and onClick sends each tap by its view id. Each "more" tap inflates a new popup,
 * attaches a new adapter to the matching field, and then fills that adapter through initdata or
 * initperject.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.mvp.model.entity.homepage.BeauticianBean;
import com.telredor.qinssmey.mvp.ui.adapter.HomePageAppointmentBeauticianAdapter;
import com.telredor.qinssmey.mvp.ui.adapter.HomePageProjectAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.widget.PopupWindowCustom;
import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//预约界面
public class HomePageAppointmentActivity extends BaseActivity {
    //相关配置的父布局容器
    private LinearLayout titlebar,ll_bg;
    //相关配置的日期的父布局容器
    private RelativeLayout rl_date;
    //时间显示的view
    private TextView tv_date;
    //美容师更多控件
    private TextView more_beautician,more_beautician1;
    //项目的更多控件
    private TextView more_project;
    //确定按钮
    private Button bt_submit;
    //项目的适配器
    private HomePageProjectAdapter projectadapter;
    //美容师的适配器
    private HomePageAppointmentBeauticianAdapter appointmentBeauticianadapter;
    //时间选择器
    private TimePickerView pvTime;

    /**
     * The layout returned here must contain every id looked up in findViews; a missing id leaves
     * its field null and the later setText or setOnClickListener calls throw.
     */
    @Override
    protected int setContentLayout() {
        return R.layout.activity_home_page_appointment;
    }

    @Override
    protected void findViews() {
        titlebar = findViewById(R.id.title_bar);
        rl_date = findViewById(R.id.rl_date);
        tv_date = findViewById(R.id.tv_date);
        bt_submit = findViewById(R.id.bt_submit);
        ll_bg = findViewById(R.id.ll_bg);
        more_beautician = findViewById(R.id.more_beautician);
        more_project = findViewById(R.id.more_project);
    }

    @Override
    protected void init() {
        //初始化头部
        initTitleBar(titlebar, "预约", false, null);
        // Both "more" labels start as 更多, and each popup's confirm button resets its label to the
        // same text when the popup closes.
        more_beautician.setText("更多");
        more_project.setText("更多");
    }

    @Override
    protected void setListeners() {
        //相关配置的日期的父部局容器
        rl_date.setOnClickListener(this);
        //项目更多
        more_project.setOnClickListener(this);
        //美容师更多
        more_beautician.setOnClickListener(this);
        //确定按钮
        bt_submit.setOnClickListener(this);
        //空白页
        ll_bg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the five ids registered in setListeners reach this switch; any other id matches no
        // case and nothing happens.
        switch (v.getId()) {
            case R.id.ll_bg:
                // Tapping the background container opens the store evaluation screen with null as
                // the second argument.
                ActivityUtils.skipActivity(HomePageStoreEvaluationActivity.class,null);
                break;
            // Each tap builds a new picker and overwrites pvTime, so only the latest picker is
            // referenced; its callback writes the chosen date into tv_date.
            case R.id.rl_date:
                //时间选择器
                pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The yyyy-MM-dd pattern pads month and day to two digits, so a
                        // single-digit month or day is shown with a leading zero.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        tv_date.setText(format.format(date));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setLabel("", "", "", "", "", "")
                        .isCyclic(true)//是否循环滚动
                        .setContentSize(20)//滚动部分文字大小
                        .build();
                // The picker is shown as soon as it is built; tv_date changes only once the user
                // confirms a date in onTimeSelect.
                pvTime.show();
                break;
            case R.id.bt_submit:
                // The confirm button always opens the no-service screen, whatever date or
                // selections are shown.
                ActivityUtils.skipActivity(HomePageNoServiceActivity.class,null);
                break;
            // The adapter field is replaced on every tap, and it must be assigned before initdata
            // runs, because initdata calls initData on it.
            case R.id.more_beautician:
                //弹出窗口的布局
                final View beautician_view = LayoutInflater.from(this).inflate(R.layout.popupwindow_appointment_beautician, null);
                //列表的控件RecyclerView
                RecyclerView	rv = beautician_view.findViewById(R.id.rv);
                //按钮
                Button	bt_confirm = beautician_view.findViewById(R.id.bt_confirm);
                //初始化列表的适配器
                appointmentBeauticianadapter = new HomePageAppointmentBeauticianAdapter(this);
                //列表布局管理器
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                //给列表赋予布局管理器
                rv.setLayoutManager(linearLayoutManager);
                //给列表赋予适配器
                rv.setAdapter(appointmentBeauticianadapter);
                //初始化弹出窗口
                final PopupWindowCustom	pop_beautician = new PopupWindowCustom(this, beautician_view,false,false);
                //弹出窗口从中间弹出
                pop_beautician.show_CENTER(v);
                //取消弹出窗口
                bt_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing the popup does not clear the adapter field, so it still points
                        // to the last popup's adapter.
                        pop_beautician.dismiss();
                        // Puts back the same 更多 text that init set.
                        more_beautician.setText("更多");
                    }
                });
                //初始化数据
                initdata();
                break;
            // This case follows the beautician case, except that the popup is shown before its
            // list is filled.
            case R.id.more_project:
                //项目弹出窗口布局
                final View project_view = LayoutInflater.from(this).inflate(R.layout.popupwindow_project, null);
                //项目列表的控件RecyclerView
                RecyclerView project_view_rv = project_view.findViewById(R.id.rv_project);
                //项目列表取消的按钮
                Button bt_project_view_confirm = project_view.findViewById(R.id.bt_project_confirm);
                //初始化列表的适配器
                projectadapter = new HomePageProjectAdapter(this);
                //列表布局管理器
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                //给列表控件赋予布局管理器
                project_view_rv.setLayoutManager(layoutManager);
                //给列表空间赋予适配器
                project_view_rv.setAdapter(projectadapter);
                //初始化popupWindow
                final PopupWindowCustom	pop_project = new PopupWindowCustom(this, project_view,false,false);
                //给取消的按钮设置点击事件
                bt_project_view_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //窗口消失
                        pop_project.dismiss();
                        // Restores the project label to 更多 when the popup closes.
                        more_project.setText("更多");
                    }
                });
                //窗口出现
                pop_project.show_CENTER(v);
                //初始化数据
                initperject();

                // initperject has already filled projectadapter, which was created a few lines
                // earlier in this case.
                break;
        }
    }


    //初始化项目的数据
    private void initperject() {
        // Builds twelve fixed BeauticianBean entries for the project list.
        List<BeauticianBean> mlist = new ArrayList<>();
        if(mlist!=null&&mlist.size()>0){
            mlist.clear();
        }
        for (int i = 0; i < 12; i++) {
            BeauticianBean b = new BeauticianBean();
            b.setPhoto("http://content.52pk.com/files/100623/2230_102437_1_lit.jpg");
            // These are string concatenations, not sums: for i = 3 the name ends in "35", and the
            // evaluation text for i = 2 is "评价: 210".
            b.setName("田田田"+i+"5");
            b.setCount(""+i);
            b.setEvaluate("评价: "+i+"10");
            // The star text is the full decimal form of a double in the range [1, 4), for example
            // "2.73…".
            b.setStar(""+(3*Math.random()+1));
            mlist.add(b);
        }
        // projectadapter is assigned only in the more_project case, so this method must not be
        // called before that case runs.
        projectadapter.initData(mlist);
    }

    //初始化美容师数据
    private void initdata() {
        List<BeauticianBean> list = new ArrayList<>();
        if(list!=null&&list.size()>0){
            list.clear();
        }
        // Six entries are built, each with a name suffix, count, evaluation and star value taken
        // from i as in initperject.
        for (int i = 0; i < 6; i++) {
            BeauticianBean b = new BeauticianBean();
            b.setPhoto("http://content.52pk.com/files/100623/2230_102437_1_lit.jpg");
            b.setName("英雄联盟"+i);
            b.setCount(""+i);
            b.setEvaluate("评价: "+i+"10");
            b.setStar(""+(3*Math.random()+1));
            list.add(b);
        }
        // Relies on the adapter just created in the more_beautician case; calling this method
        // earlier would hit a null field.
        appointmentBeauticianadapter.initData(list);
    }
}
