/*
 * Collects a new delivery address (name, phone, region, street detail, default flag) and submits
 * it through the add-address presenter. The region comes from a three-level province/city/district
 * picker, and the area presenter fetches its data at init. showFindAreaResult turns the flat
 * region list into the nested name lists the picker needs and sets isFull. A click on the region
 * row shows the picker, or asks for the data again while isFull is false. A choice in the picker
 * writes the joined names into the area field, which addAddress checks along with the text fields
 * before sending, and showAddResult turns the server code into a toast and, on "200", returns
 * result 291 to the caller.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalAddAddressComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalFindAllAreaComponent;
import com.telredor.qinssmey.mvp.di.module.PersonalAddAddressModule;
import com.telredor.qinssmey.mvp.di.module.PersonalFindAllAreaModule;
import com.telredor.qinssmey.mvp.model.entity.personal.AreaBean;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.NetWorkStateUtil;
import com.telredor.qinssmey.mvp.ui.util.StringUtil;
import com.telredor.qinssmey.mvp.ui.util.ViewUtil;
import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：添加地址
 */

public class PersonalAddAddressActivity extends BaseActivity implements PersonalContract.AddAddressView,PersonalContract.FindAllAreaView {
    private LinearLayout title_bar;
    private FrameLayout addAddressFl;
    private EditText nameEt;//收货人姓名
    private EditText phoneEt;//收货人电话
    private EditText detailAddressEt;//详细地址
    private Switch isDefaultSh;//是否为默认收货地址
    private RelativeLayout choiceArea;//选择所在地区按钮
    private TextView areaTv;//所在地区文本框

    private String name;//收货人姓名
    private String phone;//收货人电话
    private String detailAddress;//收货人详细地址
    private String isDefault;//是否为默认地址
    /**
     * Joined province, city and district names from the picker; stays null until a choice is made,
     * which blocks saving.
     */
    private String area;

    /**
     * Raw region beans split by regionLevel: "1" provinces, "2" cities, "3" districts.
     */
    private List<AreaBean> provinceList=new ArrayList<>();
    private List<AreaBean> cityList=new ArrayList<>();
    private List<AreaBean> areaList=new ArrayList<>();
    private List<String> provinceValues=new ArrayList<>();
    /**
     * cityValues.get(i) holds the city names under provinceList.get(i), and
     * areaValues.get(i).get(j) holds the district names under that city, so all three stay
     * index-aligned for the picker.
     */
    private List<List<String>> cityValues=new ArrayList<>();
    private List<List<List<String>>> areaValues=new ArrayList<>();


    private OptionsPickerView pvOptions;

    private PersonalContract.AddAddressPresenter addAddressPresenter;
    private PersonalContract.FindAllAreaPresenter findAllAreaPresenter;

    /**
     * Set once the region lists are built; gates showing the picker.
     */
    private boolean isFull=false;



    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_add_address;
    }

    @Override
    protected void findViews() {
        title_bar=findViewById(R.id.title_bar);
        nameEt=findViewById(R.id.addaddress_name);
        phoneEt=findViewById(R.id.addaddress_phone);
        detailAddressEt=findViewById(R.id.addaddress_detailaddress);
        choiceArea=findViewById(R.id.addaddress_area);
        isDefaultSh=findViewById(R.id.addaddress_isdefault);
        areaTv=findViewById(R.id.addaddress_area_tv);
        addAddressFl=findViewById(R.id.addaddress_fl) ;


    }

    @Override
    protected void init() {

        initTitleBar(title_bar,"添加地址",false,new String[]{"保存"});
        // Save button: validates and submits, then hides the soft keyboard.
        layouts.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAddress();
                new ViewUtil().turnOffKeyboard(PersonalAddAddressActivity.this);
            }
        });


        // Both presenters are built through Dagger with this activity as their view, so results
        // arrive in showAddResult and showFindAreaResult.
        addAddressPresenter = DaggerPersonalAddAddressComponent.builder().personalAddAddressModule(new PersonalAddAddressModule(this)).build().getPresenter();




        findAllAreaPresenter = DaggerPersonalFindAllAreaComponent.builder().personalFindAllAreaModule(new PersonalFindAllAreaModule(this)).build().getPresenter();
        //三级联动选择器
        pvOptions=new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String area;
                // The three indices select into the aligned lists; a city with no districts gives
                // an empty list, and the district part is then left out, e.g. province "A" and
                // city "B" with no districts give "AB".
                List<String> districts = areaValues.get(options1).get(option2);
                area = provinceList.get(options1).getRegionName() +
                        cityValues.get(options1).get(option2) +
                        (districts.isEmpty() ? "" : districts.get(options3));

                //返回的分别是三个级别的选中位置
                areaTv.setText(area);
                // The local area shadows the field, so the field is set through the outer
                // instance; addAddress reads it.
                PersonalAddAddressActivity.this.area=area;
            }
        })
                .setDecorView(addAddressFl)
              .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .build();
        //获取地址
        findAllAreaPresenter.findArea();
    }

    /**
     * 添加地址
     */
    private void addAddress(){
        // Inputs are trimmed, so whitespace-only fields count as empty in the checks below.
        name=nameEt.getText().toString().trim();
        phone=phoneEt.getText().toString().trim();
        detailAddress=detailAddressEt.getText().toString().trim();

        // The default flag is sent as the string "1" when the switch is on, else "0".
        if(isDefaultSh.isChecked()){
            isDefault="1";
        }else{
            isDefault="0";
        }

        // Checks run in form order and only the first missing field is reported; nothing is sent
        // until all four pass.
        if(StringUtil.isNull(name)){
            ToastUtlis.ToastShow_Short(PersonalAddAddressActivity.this,"请输入收货人姓名") ;
        }else if(StringUtil.isNull(phone)){
            ToastUtlis.ToastShow_Short(PersonalAddAddressActivity.this,"请输入收货人电话") ;
        }else if(StringUtil.isNull(area)){
            ToastUtlis.ToastShow_Short(PersonalAddAddressActivity.this,"请选择所在区域") ;
        }else if(StringUtil.isNull(detailAddress)){
            ToastUtlis.ToastShow_Short(PersonalAddAddressActivity.this,"请输入详细地址") ;
        }else{
            // The request is sent only when getPresenterNetWork returns non-null for this
            // presenter; otherwise the click does nothing further here.
            if(NetWorkStateUtil.getNetWorkStateUtil().getPresenterNetWork(addAddressPresenter)!=null){
                addAddressPresenter.addAddress(UserInfomation.userId,name,area,phone,isDefault,detailAddress);
            }
        }
    }




    @Override
    protected void setListeners() {
        // Only the region row is routed to onClick.
        choiceArea.setOnClickListener(this);



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.addaddress_area:
                // The keyboard is hidden first so it does not cover the picker.
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im != null) {
                    im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                // Before the region data arrives, a click shows a loading toast and repeats the
                // request instead of opening an empty picker.
                if(isFull){
                    pvOptions.setPicker(provinceList,cityValues,areaValues);
                    pvOptions.show();
                }else{
                    ToastUtlis.ToastShow_Short(PersonalAddAddressActivity.this,"地区信息正在加载") ;
                    findAllAreaPresenter.findArea();
                }
                break;

        }
    }

    @Override
    public void showAddResult(CodeBean codeBean) {
        // A null code is treated as a network failure. "200" sets result 291 for the caller and
        // calls ActivityUtils.break_off(), "400" means a default address already exists, and any
        // other code shows nothing.
        if(codeBean.getCode()==null){
            ToastUtlis.ToastShow_Short(PersonalAddAddressActivity.this,"网络连接出现问题") ;
        }else if(codeBean.getCode().equals("200")){
            ToastUtlis.ToastShow_Short(PersonalAddAddressActivity.this,"添加成功") ;
            setResult(291,null);
            ActivityUtils.break_off();
        }else if(codeBean.getCode().equals("400")){
            ToastUtlis.ToastShow_Short(PersonalAddAddressActivity.this,"默认地址已存在") ;
        }
    }

    @Override
    public void showFindAreaResult(List<AreaBean> lists) {
        // Everything is cleared first because findArea can run more than once (at init and on each
        // early click), and appending again would duplicate entries.
        provinceList.clear();
        cityList.clear();
        areaList.clear();
        cityValues.clear();
        areaValues.clear();

        for(AreaBean areaBean:lists){
            // Beans are bucketed by regionLevel; levels other than "1", "2" and "3" are dropped.
            if(areaBean.getRegionLevel().equals("1")){
                provinceList.add(areaBean);
            }else if(areaBean.getRegionLevel().equals("2")){
                cityList.add(areaBean);
            }else if(areaBean.getRegionLevel().equals("3")){
                areaList.add(areaBean);
            }
        }

        // Builds the nested lists by matching regionParentId to regionId: for province i, each
        // child city adds its name to city and its own district list to area in the same step,
        // which keeps cityValues and areaValues aligned. Example: a province with id "1" and
        // cities X (parent "1") and Y (parent "2") gives cityValues.get(i) = [X], and Y goes under
        // whichever province has id "2".
        for(int i=0;i<provinceList.size();i++){
            List<String> city=new ArrayList<>();
            List<List<String>> area=new ArrayList<>();
            for(int j=0;j<cityList.size();j++){
                if(cityList.get(j).getRegionParentId().equals(provinceList.get(i).getRegionId())){
                    city.add(cityList.get(j).getRegionName());
                    List<String> area1=new ArrayList<>();
                    for(int y=0;y<areaList.size();y++){
                        if(areaList.get(y).getRegionParentId().equals(cityList.get(j).getRegionId())){
                            area1.add(areaList.get(y).getRegionName());
                        }
                    }
                    // Added even when empty, so each city keeps a district slot at the same index.
                    area.add(area1);
                }
            }
            cityValues.add(city);
            areaValues.add(area);

        }
        // Marked ready even if the fetched list was empty.
        isFull=true;

    }

    @Override
    public void showError(Throwable throwable) {
        // String.valueOf keeps a null message from breaking the log call; the throwable is logged
        // with its stack trace.
        Log.e("AddAddressError",String.valueOf(throwable.getMessage()),throwable);
    }
}
