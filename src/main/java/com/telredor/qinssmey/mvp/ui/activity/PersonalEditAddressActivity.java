/*
 * Lets the user fill in or change a delivery address, pick its province, city and district, save
 * it, or delete it. init reads the address id and the default flag from the intent, builds one
 * presenter each for saving, deleting and loading areas, and asks for the area list when the
 * network check passes. showFindAreaResult turns the flat area list into three levels of names for
 * the picker and then sets isFull, which onClick checks before showing the picker. A save or
 * delete response with code "200" sets the result and leaves the screen.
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
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalDeleteAddressComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalEditAddressComonent;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalFindAllAreaComponent;
import com.telredor.qinssmey.mvp.di.module.PersonalDeleteAddressModule;
import com.telredor.qinssmey.mvp.di.module.PersonalEditAddressModule;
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

public class PersonalEditAddressActivity extends BaseActivity implements
        PersonalContract.EditAddressView,PersonalContract.DeleteAddressView,PersonalContract.FindAllAreaView{

    private LinearLayout title_bar;
    private EditText nameEt,phoneEt,detailAddressEt;
    private RelativeLayout choiceArea;
    private TextView areaTv,deleteTv;
    private PersonalContract.EditAddressPresenter editAddressPresenter;
    private PersonalContract.DeleteAddressPresenter deleteAddressPresenter;
    private PersonalContract.FindAllAreaPresenter findAllAreaPresenter;
    /**
     * Address id from the "addressId" extra; the same value goes to both the edit and the delete
     * request.
     */
    private String id;
    private String isDeafault;
    private String name;
    private String phone;
    /**
     * Set only by the picker callback, so a save is refused with the area toast until a region has
     * been picked.
     */
    private String area;
    private String detailAddress;
    private FrameLayout aeditAddressFl;
    private OptionsPickerView pvOptions;
    private List<AreaBean> provinceList = new ArrayList<>();
    private List<AreaBean> cityList = new ArrayList<>();
    private List<AreaBean> areaList = new ArrayList<>();
    private List<String> provinceValues = new ArrayList<>();
    /**
     * cityValues.get(i) holds the names of the cities under provinceList.get(i), and
     * areaValues.get(i).get(j) holds the district names of city j of that province, so picker
     * indices line up across all three levels.
     */
    private List<List<String>> cityValues = new ArrayList<>();
    private List<List<List<String>>> areaValues = new ArrayList<>();
    /**
     * Becomes true only at the end of showFindAreaResult; until then a tap on the area row shows
     * the loading toast instead of the picker.
     */
    private boolean isFull = false;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_edit_address;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);
        nameEt = findViewById(R.id.editaddress_name);
        phoneEt = findViewById(R.id.editaddress_phone);
        detailAddressEt = findViewById(R.id.editaddress_detailaddress);
        choiceArea = findViewById(R.id.editaddress_area);
        areaTv = findViewById(R.id.editaddress_area_tv);
        deleteTv = findViewById(R.id.editaddress_delete);
        aeditAddressFl = findViewById(R.id.editaddress_fl);
    }

    @Override
    protected void init() {
        initTitleBar(title_bar,"添加地址",false,new String[]{"保存"});
        id = getIntent().getStringExtra("addressId");
        isDeafault = getIntent().getStringExtra("isDefault");
        // The first entry of layouts gets the save action: validate and send, then close the
        // keyboard.
        layouts.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAddress();
                new ViewUtil().turnOffKeyboard(PersonalEditAddressActivity.this);
            }
        });
        // Each presenter is built from its own component with this activity as its view, so each
        // reply comes back through the matching show method.
        editAddressPresenter = DaggerPersonalEditAddressComonent.builder()
                .personalEditAddressModule(new PersonalEditAddressModule(this))
                .build().getPresenter();
        deleteAddressPresenter = DaggerPersonalDeleteAddressComponent.builder()
                .personalDeleteAddressModule(new PersonalDeleteAddressModule(this))
                .build().getPresenter();
        findAllAreaPresenter = DaggerPersonalFindAllAreaComponent.builder()
                .personalFindAllAreaModule(new PersonalFindAllAreaModule(this))
                .build().getPresenter();

        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1, option2 and options3 index province, city and district. A city with no
                // districts has an empty list, so the district part becomes "" instead of calling
                // get(options3).
                List<String> districts = areaValues.get(options1).get(option2);
                // Names are joined with no separator: province "A", city "B" and district "C" give
                // "ABC", and the same text is both shown and kept in area.
                String str = provinceList.get(options1).getRegionName() +
                        cityValues.get(options1).get(option2) +
                        (districts.isEmpty() ? "" : districts.get(options3));
                areaTv.setText(str);
                area = str;
            }
        })
                .setDecorView(aeditAddressFl)
                .setCancelText("取消")
                .setSubmitText("确认")
                .build();
        // If this check returns null, no area request is sent, isFull stays false and the picker
        // never opens.
        if(NetWorkStateUtil.getNetWorkStateUtil().getPresenterNetWork(findAllAreaPresenter) != null){
            findAllAreaPresenter.findArea();
        }
    }

    private void editAddress(){
        name = nameEt.getText().toString();
        phone = phoneEt.getText().toString();
        detailAddress = detailAddressEt.getText().toString();
        // Fields are checked in the order name, phone, area, detail address. Only the first
        // missing one gets a toast, and nothing is sent.
        if(StringUtil.isNull(name)){
            ToastUtlis.ToastShow_Short(this,"请输入收货人姓名");
        }else if(StringUtil.isNull(phone)){
            ToastUtlis.ToastShow_Short(this,"请输入收货人电话");
        }else if(StringUtil.isNull(area)){
            ToastUtlis.ToastShow_Short(this,"请选择所在区域");
        }else if(StringUtil.isNull(detailAddress)){
            ToastUtlis.ToastShow_Short(this,"请输入详细地址");
        }else{
            if(NetWorkStateUtil.getNetWorkStateUtil().getPresenterNetWork(editAddressPresenter) != null){
                // Arguments go in the order user id, name, area, phone, address id, detail
                // address, default flag.
                editAddressPresenter.editAddress(UserInfomation.userId,name,area,phone,id,detailAddress,isDeafault);
            }
        }
    }

    @Override
    protected void setListeners() {
        choiceArea.setOnClickListener(this);
        deleteTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.editaddress_area:
                // The keyboard is closed with the decor view's window token before the picker
                // opens. The null check covers getSystemService returning no manager.
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im != null) {
                    im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                if(isFull){
                    // The picker data is set again on every open: AreaBean objects for the first
                    // level and plain name lists for the other two.
                    pvOptions.setPicker(provinceList, cityValues, areaValues);
                    pvOptions.show();
                }else{
                    ToastUtlis.ToastShow_Short(this,"地区信息正在加载");
                }
                break;
            case R.id.editaddress_delete:
                // Unlike saving, the delete request is sent without the network check, using the
                // address id and a fixed "1".
                deleteAddressPresenter.deleteAddress(UserInfomation.userId,id,"1");
                break;
            default:break;
        }
    }

    @Override
    public void showEditResult(CodeBean codeBean) {
        // A null code gives the network toast. A code other than "200" shows nothing and leaves
        // the screen open.
        if(codeBean.getCode() == null){
            ToastUtlis.ToastShow_Short(this,"网络出现问题");
        }else{
            if(codeBean.getCode().equals("200")){
                ToastUtlis.ToastShow_Short(this,"修改成功");
                // Result 0 is the same value as RESULT_CANCELED, and the caller receives it on
                // both edit and delete success.
                setResult(0);
                ActivityUtils.break_off();
            }
        }
    }

    @Override
    public void showDeleteResult(CodeBean codeBean) {
        // Handles codes the same way as showEditResult.
        if(codeBean.getCode() == null){
            ToastUtlis.ToastShow_Short(this,"网络出现问题");
        }else{
            if(codeBean.getCode().equals("200")){
                ToastUtlis.ToastShow_Short(this,"删除成功");
                setResult(0);
                ActivityUtils.break_off();
            }
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // String.valueOf makes a null message log as "null" instead of throwing.
        Log.e("PersonalEditAdsOnError",String.valueOf(throwable.getMessage()));
    }

    @Override
    public void showFindAreaResult(List<AreaBean> lists) {
        // Regions are sorted by level: "1" province, "2" city, "3" district. Any other level is
        // dropped.
        for(AreaBean areaBean:lists){
            if(areaBean.getRegionLevel().equals("1")){
                provinceList.add(areaBean);
            }else if(areaBean.getRegionLevel().equals("2")){
                cityList.add(areaBean);
            }else if(areaBean.getRegionLevel().equals("3")){
                areaList.add(areaBean);
            }
        }
        // Cities attach to a province when their parent id equals its region id, and districts
        // attach to cities the same way. For example, province id "10", a city with parent "10"
        // and id "11", and a district with parent "11" give cityValues [["city"]] and areaValues
        // [[["district"]]].
        for(int i=0;i<provinceList.size();i++){
            List<String> city = new ArrayList<>();
            List<List<String>> area = new ArrayList<>();
            for(int j=0;j<cityList.size();j++){
                if(cityList.get(j).getRegionParentId().equals(provinceList.get(i).getRegionId())){
                    city.add(cityList.get(j).getRegionName());
                    List<String> area1 = new ArrayList<>();
                    for(int y=0;y<areaList.size();y++){
                        if(areaList.get(y).getRegionParentId().equals(cityList.get(j).getRegionId())){
                            area1.add(areaList.get(y).getRegionName());
                        }
                    }
                    area.add(area1);
                }
            }
            // One entry per province is added even when it has no cities, which keeps the indices
            // aligned with provinceList.
            cityValues.add(city);
            areaValues.add(area);
        }
        isFull = true;
    }
}
