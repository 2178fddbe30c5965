/*
 * Team search screen: a list of TeamMembersBean rows under a search field, where the enter key
 * changes the header text and reloads the rows. init adjusts the inflated root with StatusBarUtil
 * and creates an adapter without data. It attaches that adapter with a vertical layout manager and
 * then supplies the single local row through adapter.setData. setListeners wires the search
 * field's editor action.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.personal.TeamMembersBean;
import com.telredor.qinssmey.mvp.ui.adapter.CommonDataBindingRecyclerAdapter;
import com.telredor.qinssmey.mvp.ui.adapter.holder.CommonDataBindingViewHolder;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonalSellMyteamSearchActivity extends BaseActivity {
    private EditText searchEditText;
    private TextView teamTitle,cancel;
    private RecyclerView recyclerView;
    private CommonDataBindingRecyclerAdapter adapter;
    private List<TeamMembersBean> lists;
    @Override
    protected int setContentLayout() {
        return R.layout.activity_myteam_search;
    }

    @Override
    protected void findViews() {
        searchEditText=findViewById(R.id.myteam_search_et);
        teamTitle=findViewById(R.id.myteam_myteam_tv);
        cancel=findViewById(R.id.myteam_search_cancel);
        recyclerView=findViewById(R.id.teamsearch_recyclerview);
    }

    @Override
    protected void init() {
        // The first child of android.R.id.content is the root of the inflated layout, and that
        // root is the view StatusBarUtil adjusts.
        StatusBarUtil.setNaviBarPaddingTop(this,((ViewGroup)findViewById(android.R.id.content)).getChildAt(0));

        lists=new ArrayList<>();

        lists.add(new TeamMembersBean("asdf","asdfd","adfs","adfssdf","asdf"));
        // Rows are not passed at construction, so the adapter is raw-typed and its callbacks
        // receive Object. They arrive later through adapter.setData.
        adapter=new CommonDataBindingRecyclerAdapter(this){
            @Override
            protected void setListener(CommonDataBindingViewHolder holder, int postion, Object o) {

            }

            @Override
            protected void setData(CommonDataBindingViewHolder holder, int postion, Object o) {

            }

            @Override
            protected int setDataBindingResourceId() {
                return 17;
            }

            @Override
            protected int setRootViewId() {
                return R.layout.personal_myteam_search_recycler_item;
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The rows are supplied only after both the adapter and the layout manager are attached.
        adapter.setData(lists);

    }

    @Override
    protected void setListeners() {
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Logs every actionId at error level, including those that do not start a search.
                Log.e("MyteamSearch",""+actionId);
                // The actionId test runs first, so keyEvent, which is null for IME action buttons,
                // is read only for IME_NULL. Requiring ACTION_DOWN keeps the matching ACTION_UP of
                // the same press from running the search a second time.
                if (actionId == EditorInfo.IME_NULL
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    teamTitle.setText("团队成员");
                    // Each qualifying press replaces the rows with lists rather than appending.
                    adapter.setData(lists);
                }
                // Returning true consumes every editor action, including ones that fail the check
                // above, so the default handling never runs for them.
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}
