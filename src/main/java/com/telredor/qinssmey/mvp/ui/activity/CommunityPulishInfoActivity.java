/*
 * Builds and submits a community post from a chosen topic, typed text and optional images. The
 * topic picker shows the first three theme names returned to themeListView, and the picked row
 * becomes type_num, which selects a code in type. When the publish button is tapped with no
 * images, the post is sent at once. Otherwise each image path is passed to pictureCompression,
 * each image URL arrives as an ImageEvent in onMessageEvent, and the post is sent once the count
 * of URLs in poic equals num. The response comes to communityPostSuccess, which either finishes
 * the flow or re-enables the button for another try.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.EventBusEntity.ImageEvent;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.di.component.DaggerICommunityPostCommponent;
import com.telredor.qinssmey.mvp.di.component.DaggerICommunityThemeComponent;
import com.telredor.qinssmey.mvp.di.module.CommunityPostModule;
import com.telredor.qinssmey.mvp.di.module.CommunityThemeModules;
import com.telredor.qinssmey.mvp.model.entity.community.ThemeListBean;
import com.telredor.qinssmey.mvp.presenter.CommunityPostPresenter;
import com.telredor.qinssmey.mvp.presenter.CommunityThemePresenter;
import com.telredor.qinssmey.mvp.ui.adapter.CommunityChatPostAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.ObtainPermissionUtil;
import com.telredor.qinssmey.mvp.ui.util.PictureCompression;
import com.telredor.qinssmey.mvp.ui.util.ViewUtil;
import com.telredor.qinssmey.mvp.ui.widget.PopupWindowCustom;
import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：发布帖子
 **/

public class CommunityPulishInfoActivity extends BaseActivity implements
        CommunityContract.CommunityPostPublisView,
        CommunityContract.CommunityThemeView {
    private static final int BAIDU_READ_PHONE_STATE = 100;
    /**
     * Index of the picked topic row, used both for the label and as the index into type; it starts
     * at 0.
     */
    private int type_num = 0;//初始化定义话题
    /**
     * Number of image results to wait for in the current publish attempt; onMessageEvent compares
     * it with poic.size().
     */
    private int num = 0;
    private PictureCompression pictureCompression = new PictureCompression();
    /**
     * Category codes sent to the server, indexed by picker row: row 0 sends "1", row 1 sends "2"
     * and row 2 sends "3".
     */
    private String[] type = new String[]{"1", "2", "3"};
    private CommunityChatPostAdapter adapter;
    private RecyclerView recyclerView;
    private RelativeLayout spinner;
    private TextView selectName;
    private ViewUtil mUtil = new ViewUtil();
    /**
     * Names of the first three themes, filled by themeListView; they stay null until the theme
     * list arrives, or when fewer than three themes are returned.
     */
    private String mName, mName1, mName2;//定义一个话题
    private List<String> topic;
    private LinearLayout title;
    private EditText inputContent;
    private String mHeight;
    private CommunityPostPresenter mPostPresenter;
    private List<ThemeListBean.TeBean> mTeBeen;
    private String mInput;
    /**
     * Image URLs collected from ImageEvents for the current attempt; it is cleared at each publish
     * tap.
     */
    private List<String> poic;
    private String pic;
    private ViewUtil viewUtil;
    private LinearLayout title_bar_corner;
    private String mWidth;


    @Override
    protected int setContentLayout() {
        return R.layout.activity_publish_post;
    }

    @Override
    protected void findViews() {
        recyclerView = findViewById(R.id.recyclerView);
        spinner = findViewById(R.id.spinner);
        selectName = findViewById(R.id.spinner1);
        title = findViewById(R.id.title);
        inputContent = findViewById(R.id.et_input_test);
        title_bar_corner = findViewById(R.id.title_bar_corner);
    }

    @Override
    protected void init() {
        // The single action label "发布" is requested here; pulishInfo runs at the end of init and
        // attaches its handler to layouts.get(0).
        initTitleBar(title, "发布帖子", false, new String[]{"发布"});
        // Selected images are laid out four to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new CommunityChatPostAdapter(this);
        recyclerView.setAdapter(adapter);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showContacts(); //获取权限
        }
        viewUtil = new ViewUtil();

        poic = new ArrayList<>();
        // This placeholder entry never reaches the server, because a publish tap clears poic
        // before any URL is collected.
        poic.add("");

        mPostPresenter = DaggerICommunityPostCommponent.builder()
                .communityPostModule(new CommunityPostModule(this))
                .build()
                .getPresenter();

        CommunityThemePresenter presneter = DaggerICommunityThemeComponent
                .builder()
                .communityThemeModules(new CommunityThemeModules(this))
                .build()
                .getPresenter();
        // The theme response arrives in themeListView; until then the picker would be built from
        // null names.
        presneter.themeListPresenter();//请求话题数据

        pulishInfo();
    }

    /**
     * Validation order is category first, then content: the label must not be the placeholder
     * "选择帖子分类" or empty, and the text must be non-empty. After that the button is disabled to
     * block double submits, and only communityPostSuccess re-enables it, when the response is
     * empty.
     */
    private void pulishInfo() {
        layouts.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = selectName.getText().toString();
                mInput = inputContent.getText().toString();//获取输入的内容
                if (name.equals("选择帖子分类") || name.equals("")) {
                    ToastUtlis.ToastShow_Short(BaseAppliction.getContext(), "选择帖子分类");
                } else if (mInput.equals("") || mInput == null) {
                    ToastUtlis.ToastShow_Short(BaseAppliction.getContext(), "内容不能为空");
                } else {
                    // Counting restarts from zero, so URLs left over from an earlier attempt
                    // cannot make poic.size() reach num early.
                    poic.clear();//清除泛型中的值
                    layouts.get(0).setEnabled(false);
                    if (adapter.getImgs() != null && adapter.getImgs().size() >= 1) {
                        //压缩并上传图片，全部上传完成后再发布帖子
                        num = adapter.getImgs().size();
                        for (int i = 0; i < num; i++) {
                            // No URL comes back from this call; results arrive later through
                            // onMessageEvent. The toast inside the loop is shown once per image.
                            pictureCompression.imageZoom(adapter.getImgs().get(i), "xianmeiclub");
                            ToastUtlis.ToastShow_Short(BaseAppliction.getContext(), "正在上传图片并发布，请稍后……");
                            layouts.get(0).setEnabled(false);
                        }
                    } else {
                        // With no images, the picture, width and height arguments are all empty
                        // strings.
                        mPostPresenter.communityPostPresenter(UserInfomation.userId, mInput, type[type_num], "", "", "");
                        ToastUtlis.ToastShow_Short(BaseAppliction.getContext(), "正在发帖中……");
                        layouts.get(0).setEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    protected void setListeners() {
        spinner.setOnClickListener(this);
        title_bar_corner.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.spinner:
                viewUtil.turnOffKeyboard(this);
                // The list is rebuilt on each tap, so the picker always shows the names from the
                // latest theme response.
                topic = new ArrayList<>();
                topic.add(mName);
                topic.add(mName1);
                topic.add(mName2);
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                        new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // options1 is the chosen row index; storing it in type_num decides
                                // which code from type is sent.
                                selectName.setText(topic.get(options1));
                                type_num = options1;
                            }
                        }).build();

                pvOptions.setPicker(topic);
                pvOptions.show();
                break;
            default:
                break;
        }
    }

    /**
     * 帖子发布
     */
    @Override
    public void communityPostSuccess(String newspost) {
        // Any non-null, non-empty response counts as success. The string "SCUCCESS" posted to
        // EventBus is the same one that CommunityQueryAllInfoActivity.onEvent checks.
        if (newspost != null && !newspost.equals("")) {
            EventBus.getDefault().post("SCUCCESS");

            View view = LayoutInflater.from(this).inflate(R.layout.popupwind_pulish_success, null);
            PopupWindowCustom windowCustom = new PopupWindowCustom(this, view, false, false);
            windowCustom.show_CENTER(view);

            ToastUtlis.ToastShow_Short(this, "发布成功");
            ActivityUtils.break_off();
        } else {
            // On an empty or null response, the only effect is re-enabling the publish button so
            // the user can retry.
            layouts.get(0).setEnabled(true);
        }
    }

    /**
     * 话题数据
     */
    @Override
    public void themeListView(ThemeListBean themeListBean) {
        // Only indexes 0 to 2 are read, which matches the three codes in type; with two themes,
        // for example, mName2 is left null.
        mTeBeen = themeListBean.getTe();
        if (mTeBeen != null && mTeBeen.size() >= 1) {
            for (int i = 0; i < mTeBeen.size(); i++) {
                mName = mTeBeen.get(0).getName();
                mName1 = mTeBeen.size() > 1 ? mTeBeen.get(1).getName() : null;
                mName2 = mTeBeen.size() > 2 ? mTeBeen.get(2).getName() : null;

            }
        }
    }

    //订阅者示例
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageEvent picUrl) {
        //接收图片上传结果
        poic.add(picUrl.getImageUrl());
        // The post is sent only when the last expected result arrives, and the width and height
        // passed on come from that final event.
        if (num == poic.size()) {
            uploadSuccess(picUrl.getWidth(), picUrl.getHeight());
        }
    }

    //上传成功  发布帖子
    private void uploadSuccess(String w, String h) {
        // Joins the collected URLs and sends them with the text, the category code from type_num
        // and the given size.
        pic = picUtil(poic);
        mPostPresenter.communityPostPresenter(UserInfomation.userId, mInput, type[type_num], pic, w, h);
    }

    //拼接图片地址，多张时以逗号分隔
    private String picUtil(List<String> ps) {
        // A list with one URL returns it unchanged; ["a","b","c"] becomes "a,b,c" with no trailing
        // comma.
        String pic = "";
        if (ps == null) {
            pic = "";
        } else if (ps.size() < 2) {
            pic = pic + ps.get(0);
        } else {
            for (int i = 0; i < ps.size(); i++) {
                pic = pic + ps.get(i) + (i < ps.size() - 1 ? "," : "");
            }
        }
        return pic;
    }

    //获取相册中的图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1002 is also used by the camera launch in onRequestPermissionsResult. A
        // matching result replaces the adapter's images with the "select_result" list.
        if (requestCode == 1002 && resultCode == RESULT_OK && null != data) {
            List<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
            adapter.setImgs(stringArrayListExtra);
        }
    }

    //获取相机和存储权限
    @TargetApi(Build.VERSION_CODES.M)
    private void showContacts() {
        // -----Android6.0以上动态权限适配, 请求拍照权限-----
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ObtainPermissionUtil.obtainPermission(this, perms);// 权限申请
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 291:
                // Both of the first two results must be granted before the camera is opened with
                // the IMAGE_CAPTURE action; any other outcome only shows a toast.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setAction("android.media.action.IMAGE_CAPTURE");
                    startActivityForResult(intent, 1002);
                } else {
                    ToastUtlis.ToastShow_Short(this, "获取相机权限失败，请手动开启");
                }
                break;
        }
    }

}
