/*
 * Lists the users a given user follows and lets the viewer search their nicknames. init builds a
 * Dagger component whose presenter requests the list for the intent's "userId"; the result comes
 * back through focusUserView, which fills the adapter and keeps a copy in lists. The search box
 * then matches typed keywords against that copy through searchKey, shows the joined matches in
 * tv_search and hides the keyboard.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.di.component.DaggerFocusUserComponent;
import com.telredor.qinssmey.mvp.di.module.FocusUserModule;
import com.telredor.qinssmey.mvp.model.entity.community.FocusUserBean;
import com.telredor.qinssmey.mvp.ui.adapter.CommonRecyclerAdapter;
import com.telredor.qinssmey.mvp.ui.adapter.holder.CommonViewHolder;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.ViewUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 *         description: 我的关注界面
 */
public class PersonalMyAttentionActivity extends BaseActivity implements CommunityContract.FocusUserView {

    private RecyclerView recyclerView;
    private LinearLayout title_bar;
    private EditText search;
    private TextView tv_search; //显示搜索的匹配结果
    /**
     * Kept only to close the soft keyboard when the enter key is pressed in the search box.
     */
    private ViewUtil viewUtil = new ViewUtil();

    /**
     * Bound to the RecyclerView in init; focusUserView hands it new data, so it must already exist
     * when the presenter's result arrives.
     */
    private CommonRecyclerAdapter<FocusUserBean.UserdetailBean> adapter;

    /**
     * Copy of the last loaded follow list that searchKey scans; focusUserView replaces it with a
     * new list on every result, and it stays empty when a result has no users.
     */
    private List<FocusUserBean.UserdetailBean> lists = new ArrayList<>();
    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_my_attention;
    }

    @Override
    protected void findViews() {
        recyclerView = findViewById(R.id.personal_info_attention);
        title_bar = findViewById(R.id.title_bar);
        search = findViewById(R.id.personal_attention_search_et);
        tv_search = findViewById(R.id.tv_search);
    }

    @Override
    protected void init() {
        //设置标题
        initTitleBar(title_bar, "我的关注", false, null);

        //创建presenter并请求关注列表
        String userId = getIntent().getStringExtra("userId");
        // Starts the request with "1" and the userId extra; the built component is not stored, so
        // the presenter is reached only through this one chain.
        DaggerFocusUserComponent.builder()
                .focusUserModule(new FocusUserModule(this))
                .build()
                .getPresenter().focusUserPresenter("1", userId);

        //创建recyclerView的adapter
        adapter = new CommonRecyclerAdapter<FocusUserBean.UserdetailBean>(this, lists) {
            @Override
            protected void setListener(CommonViewHolder holder) {
            }

            // Binds one followed user: Glide loads the icon URL into the image view and the
            // nickname goes into the name text.
            @Override
            protected void setShowData(CommonViewHolder holder, FocusUserBean.UserdetailBean concernuserlistBean) {
                ImageView icon = (ImageView) holder.getView(R.id.personal_info_icon);
                Glide.with(PersonalMyAttentionActivity.this).load(concernuserlistBean.getIcon()).into(icon);
                TextView name = (TextView) holder.getView(R.id.personal_info_name);
                name.setText(concernuserlistBean.getNicename());
            }

            @Override
            protected int setAdapterLayout() {
                return R.layout.personal_info_search_item;
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void setListeners() {
        //搜索监听
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search or unspecified actions from the soft keyboard run the search and hide it.
                // Returning true consumes the action, so no enter key event follows it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    String keywords = search.getText().toString();
                    // An empty keyword shows the prompt; any other keyword shows whatever
                    // searchKey returns, either the joined matches or its not-found message.
                    tv_search.setText(keywords.equals("") ? "请输入关键字！" : searchKey(keywords));
                    InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return true;
            }
        });
        search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Empty input shows a prompt instead of searching.
                // Returning false lets the key event continue to the default handling.
                if (keyCode== KeyEvent.KEYCODE_ENTER) {
                    String keywords = search.getText().toString();
                    if (keywords.equals("")) {
                        tv_search.setText("请输入关键字！");
                    } else {
                        tv_search.setText(searchKey(keywords));
                    }
                    // This path closes the keyboard through ViewUtil, while the editor-action path
                    // above calls InputMethodManager directly.
                    viewUtil.turnOffKeyboard(PersonalMyAttentionActivity.this);
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // No view id is handled, so clicks routed to this listener do nothing.
        switch (v.getId()) {

        }
    }

    @Override
    public void focusUserView(FocusUserBean focusBeen) {
        // On a non-empty result the adapter gets the response list itself while lists gets a copy
        // for searching; on a null or empty result lists is left empty and the adapter keeps
        // whatever it showed before.
        List<FocusUserBean.UserdetailBean> list = focusBeen.getUserdetail();
        lists = new ArrayList<>();
        if (list != null && list.size() > 0) {
            lists.addAll(list);
            adapter.setData(list);
        }
    }

    /**
     * Matches the keyword against each item's nickname and joins the matching nicknames with no
     * separator: matches "Ann" and "Bo" give "AnnBo". No match returns the not-found message.
     */
    private CharSequence searchKey(String keywords) {
        String result = "";
        for (FocusUserBean.UserdetailBean mlist : lists) {
            // indexOf finds the keyword anywhere in the nickname and is case-sensitive, so "bc"
            // matches "abc" but not "ABC".
            if (mlist.getNicename().indexOf(keywords) >= 0) {
                result = result + mlist.getNicename();
            }
        }
        if (result.equals("")) {
            result = "未找到到任何匹配的文件";
        }
        return result;
    }
}
