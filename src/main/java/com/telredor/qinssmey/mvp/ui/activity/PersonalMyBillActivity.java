/*
 * Shows a transaction list with a month header and a month picker. init writes the current year
 * and month into dateText and builds a year-month picker bounded from a fixed month up to now;
 * clicking datePick shows it, and a chosen month rewrites dateText in the same format. The list is
 * rebuilt in onResume from placeholder items.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.ui.adapter.CommonRecyclerAdapter;
import com.telredor.qinssmey.mvp.ui.adapter.holder.CommonViewHolder;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.widget.pullableview.PullableRecyclerView;
import com.bigkoo.pickerview.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 *         description: 账单界面
 */
public class PersonalMyBillActivity extends BaseActivity {
    private LinearLayout title_bar;
    private PullableRecyclerView recyclerView;

    private List<String> contents;
    private CommonRecyclerAdapter<String> adapter;
    private ImageView datePick;
    private TextView dateText;
    private TimePickerView timePickerView;
    private FrameLayout timePickerFl;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_my_bill;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);
        recyclerView = findViewById(R.id.personal_bill_recylerview);
        dateText = findViewById(R.id.personal_date_text);
        datePick = findViewById(R.id.personal_bill_datepick);
        timePickerFl = findViewById(R.id.time_picker_fl);
    }

    @Override
    protected void init() {
        initTitleBar(title_bar, "交易记录", false, null);
        Calendar calendar = Calendar.getInstance();
        int year= calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added for display: in March it returns 2 and
        // the header shows 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        dateText.setText(year + "年" + month + "月");

        //月份选择器显示时间范围开始
        Calendar startDate = Calendar.getInstance();
        Date date = null;
        // The fixed year-month string sets the earliest month the picker offers; if parsing fails,
        // startDate keeps the current time, so start and end fall in the same month.
        try {
            date = new SimpleDateFormat("yyyy-MM").parse("2017-08");
            startDate.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //月份选择器显示时间范围结束
        Calendar endDate = Calendar.getInstance();
        // 时间选择器
        timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                dateText.setText(year + "年" + month + "月");
            }
        })
                .setSubmitText("确认")
                .setCancelText("取消")
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .setContentSize(18)
                .isDialog(false)
                .setRangDate(startDate,endDate)
                .setDecorView(timePickerFl)
                .gravity(Gravity.CENTER)
                .build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 添加数据
        contents = new ArrayList<String>();
        // Each resume replaces the data with sixteen placeholder "1" strings; setShowData binds
        // nothing, so each row shows its item layout unchanged.
        for (int j = 0; j < 16; j++) {
            contents.add("1");
        }
        adapter = new CommonRecyclerAdapter<String>(this, contents) {
            @Override
            protected void setListener(CommonViewHolder holder) {
            }

            @Override
            protected void setShowData(CommonViewHolder holder, String s) {

            }

            @Override
            protected int setAdapterLayout() {
                return R.layout.personal_bill_recyclerview_item;
            }
        };
        // A new adapter is set on every resume, so returning to this screen rebuilds the whole
        // list.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void setListeners() {
        datePick.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        getWindow().getDecorView();
        switch (v.getId()) {
            case R.id.personal_bill_datepick:
                // Shows the picker built in init, so init must have run before any click.
                timePickerView.show();
                break;
        }
    }


}
