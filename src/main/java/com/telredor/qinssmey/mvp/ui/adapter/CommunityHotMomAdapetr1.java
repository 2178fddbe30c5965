/*
 * Feeds a RecyclerView of community posts, where each row shows a post's bound fields, a picture
 * grid and controls to like, comment, follow and delete. Callers load rows with initArtBean or
 * addArtBean, and both also rebuild a list of multi-picture flags that onBindViewHolder reads at
 * the same index. Each control sends a model request that runs on the io scheduler and reports
 * back on the main thread. A non-empty response updates the post's string flags (cl for the like
 * state, con for follow, ac for the comment count, ln for the like count), posts an EventBus
 * message and refreshes the list. The public methods that take an IsLikeEvent make the same flag
 * changes when the event's type equals this adapter's type, and setType must run before the first
 * bind because binding reads tags with no null check.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.databinding.ItemFragmentCommuntiyBinding;
import com.telredor.qinssmey.mvp.model.CommunityArticlecommentModel;
import com.telredor.qinssmey.mvp.model.CommunityConcernModel;
import com.telredor.qinssmey.mvp.model.CommunityFocusDelModel;
import com.telredor.qinssmey.mvp.model.CommunityUpdateClickLiskModel;
import com.telredor.qinssmey.mvp.model.entity.community.CommunityListBean;
import com.telredor.qinssmey.mvp.model.entity.community.IsLikeEvent;
import com.telredor.qinssmey.mvp.ui.activity.CommunityQueryAllInfoActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalCenterActivity;
import com.telredor.qinssmey.mvp.ui.util.ViewUtil;
import com.telredor.qinssmey.mvp.ui.widget.PopupWindowCustom;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommunityHotMomAdapetr1 extends RecyclerView.Adapter<CommunityHotMomAdapetr1.CommunityHolder> {

    private Context context;
    private List<CommunityListBean.ArtBean> mList;
    /**
     * Names the screen this adapter serves. It filters incoming IsLikeEvents and is passed as the
     * type extra to the detail and own-profile screens, so adapters holding the same type value
     * react to each other's events.
     */
    private String type = "1";
    /**
     * Chooses the per-screen rules in onBindViewHolder. It starts null and only setType assigns
     * it.
     */
    private String tags;
    /**
     * Request models shared by every row; each click starts its own subscription on one of them.
     */
    private CommunityUpdateClickLiskModel mLiskModel = new CommunityUpdateClickLiskModel();
    private CommunityArticlecommentModel mModel = new CommunityArticlecommentModel();
    private CommunityConcernModel mConcernModel = new CommunityConcernModel();
    private CommunityFocusDelModel mDelModel = new CommunityFocusDelModel();
    private ViewUtil mUtil = new ViewUtil();
    /**
     * Holds, at each index, whether the post at that index in mList has more than one picture. It
     * must stay the same length as mList, so appending and removing update both lists. It is null
     * until initArtBean or addArtBean runs.
     */
    private List<Boolean> imageList;

    /**
     * The list starts empty and imageList starts null. This works because getItemCount returns 0,
     * so no bind reads imageList before a load.
     */
    public CommunityHotMomAdapetr1(Context context, String type){
        this.context = context;
        mList = new ArrayList<>();
        this.type = type;
        notifyDataSetChanged();
    }

    public void setType(String tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, so changes made through this adapter appear in that list
     * too. Example flags: picture counts of 0, 1 and 4 give false, false, true.
     */
    public void initArtBean(List<CommunityListBean.ArtBean> artBeanList){
        mList = artBeanList;
        imageList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++){
            if (mList.get(i).getPic().size()>1){
                imageList.add(true);
            }else {
                imageList.add(false);
            }
        }
        notifyDataSetChanged();
    }

    public void addArtBean(List<CommunityListBean.ArtBean> artBeanList){
        // Appends to the current list, which may be the caller's list from initArtBean, then
        // rebuilds the flags for every row rather than only the new ones.
        mList.addAll(artBeanList);
        imageList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++){
            if (mList.get(i).getPic().size()>1){
                imageList.add(true);
            }else {
                imageList.add(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only a matching type with the state articlecomment changes data; for example ac "2" becomes
     * "3". A matching event with any other state still refreshes the list. ac must hold a whole
     * number or parseInt throws.
     */
    public void articlecommen(IsLikeEvent event){
        if (event.getType().equals(type)){
            int position = event.getPosition();
            if (event.getState().equals("articlecomment")){
                mList.get(event.getPosition()).setAc((Integer.parseInt(mList.get(position).getAc())+1)+"");
            }
            notifyDataSetChanged();
        }
    }

    /**
     * The state focus sets con to "1", and every other state, nofocus included, sets it to "0".
     */
    public void concern(IsLikeEvent event){
        if (event.getType().equals(type)) {
            int position = event.getPosition();
            if (event.getState().equals("focus")){
                mList.get(position).setCon("1");
            }else {
                mList.get(position).setCon("0");
            }
            notifyDataSetChanged();
        }
    }

    /**
     * addUpdate sets cl to "0" and any other state sets "1", which matches the local flips made in
     * the like click handler.
     */
    public void updateClick(IsLikeEvent event){
        /**
         * 因为所有社区的点赞的EventBus，所以要判断type是哪个界面的
         */
        if (event.getType().equals(type)){
            int position = event.getPosition();
            if (event.getState().equals("addUpdate")) {
                mList.get(position).setCl("0");
            } else {
                mList.get(position).setCl("1");
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public CommunityHotMomAdapetr1.CommunityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the binding on the holder so each bind can set the row's bean without inflating
        // the layout again.
        ItemFragmentCommuntiyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_fragment_communtiy, parent, false);
        CommunityHolder holder = new CommunityHolder(binding.getRoot());
        holder.setFragmentCommuntiyBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final CommunityHotMomAdapetr1.CommunityHolder holder, final int position) {
        // executePendingBindings applies the new bean at once, so the bound fields are in place
        // before the manual view changes below and before layout.
        holder.getFragmentCommuntiyBinding().setVariable(3,mList.get(position));
        holder.getFragmentCommuntiyBinding().executePendingBindings();
        // Listeners are set again on every bind and replace those of the post this recycled row
        // showed before. Each one captures the position it was bound at.
        holder.queryAllContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail screen with the article id, this adapter's type and the current
                // comment count, all as string extras.
                Intent intent = new Intent(context, CommunityQueryAllInfoActivity.class);
                intent.putExtra("articleid",mList.get(position).getArticleid());
                intent.putExtra("type",type);
                intent.putExtra("addcont",mList.get(position).getAc());
                context.startActivity(intent);
            }
        });

        // ln is shown as the like count only when con holds "0" or "1".
        if (mList.get(position).getCon().equals("0") || mList.get(position).getCon().equals("1")){
            holder.mTvDianzan.setText(mList.get(position).getLn());
        }

        // cl "0" selects the yidianzanxxxhdpi background and cl "1" selects dianzanxxxhdpi.
        if (mList.get(position).getCl().equals("0")){
            holder.iv_dianzan.setBackgroundResource(R.mipmap.yidianzanxxxhdpi);
        }else if (mList.get(position).getCl().equals("1")){
            holder.iv_dianzan.setBackgroundResource(R.mipmap.dianzanxxxhdpi);
        }

        // The comment count ac controls two views. "0" hides both, "1" shows only
        // tv_pinlun_people, and any value of 2 or more, such as "5", also shows the view-all link.
        if (mList.get(position).getAc().equals("0")){
            holder.queryAllContent.setVisibility(View.GONE);
            holder.mTvPinlinP.setVisibility(View.GONE);
        }else if (mList.get(position).getAc().equals("1")){
            holder.queryAllContent.setVisibility(View.GONE);
            holder.mTvPinlinP.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(mList.get(position).getAc())>=2){
            holder.queryAllContent.setVisibility(View.VISIBLE);
            holder.mTvPinlinP.setVisibility(View.VISIBLE);
        }

        if (mList.get(position).getCon().equals("1")){
            holder.mTvFocus.setText("已关注");
        } else {
            holder.mTvFocus.setText("+关注");
        }

        // tags must be non-null here. In the 110 branch the header is disabled for every row,
        // while other tags values leave the header's enabled state unchanged.
        if (tags.equals("110")){//判断是不是我自己的界面，自己的界面不能关注，不能点击头像
            if (mList.get(position).getUserid().equals(UserInfomation.userId)){
                holder.mTvPinlunDel.setVisibility(View.VISIBLE);
                holder.mTvFocus.setVisibility(View.GONE);
                holder.mIvHeader.setEnabled(false);
            }else {
                holder.mTvPinlunDel.setVisibility(View.GONE);
                holder.mIvHeader.setEnabled(false);
            }
        }else if (tags.equals("112")){//我的关注界面，隐藏删除按钮
            holder.mTvPinlunDel.setVisibility(View.GONE);
        }

        // time must be a string of milliseconds since the epoch. The format uses the device's
        // default time zone and locale.
        if (mList.get(position).getCreattime() != null){//将时间进行转换，因为后台返回的时间戳,所以需要做转换
            String time = mList.get(position).getCreattime().getTime();//获取时间
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
            Long aLong = Long.valueOf(time);
            String nowtime = sdf.format(new Date(aLong));
            holder.mTv_comment_time.setText(nowtime);
        }

        //初始化图片适配器
        holder.mAdapter.setImage(mList.get(position).getPic(),mList.get(position).getWidth(),mList.get(position).getHeight());
        // Set both ways, because a recycled row may come from a post without pictures.
        if (mList.get(position).getPic().size() == 0) {
            holder.recyclerView.setVisibility(View.GONE);
        } else {
            holder.recyclerView.setVisibility(View.VISIBLE);
        }
        GridLayoutManager layoutManager;
        // more than one picture gives three columns, so 4 pictures fill a row of 3 and a row of 1,
        // while a single picture gets one column.
        if (imageList.get(position)){
            layoutManager = new GridLayoutManager(context,3);
        }else {
            layoutManager = new GridLayoutManager(context,1);
        }
        // A new layout manager is made on each bind because the column count may differ from that
        // of the post this row showed before.
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setAdapter(holder.mAdapter);
        // Nested scrolling is off so the picture grid moves with the outer list instead of
        // scrolling on its own.
        holder.recyclerView.setNestedScrollingEnabled(false);


        //如果是自己的就看不到关注
        if (mList.get(position).getUserid().equals(UserInfomation.userId)){
            // This check runs after the tags rules and overrides them. On the user's own post the
            // delete view shows and the follow view hides on every screen, 112 included. On other
            // users' posts the follow view shows and the delete view keeps whatever the tags rules
            // set.
            holder.mTvFocus.setVisibility(View.GONE);
            holder.mTvPinlunDel.setVisibility(View.VISIBLE);
        }else {
            holder.mTvFocus.setVisibility(View.VISIBLE);
        }
        /**
         * 对用户的点击监听
         */
        holder.mTvFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                concernFocus(holder,position); //关注或者取消关注
            }
        });

        holder.iv_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click sends a request only when cl holds "1" or "0".
                if (mList.get(position).getCl().equals("1") || mList.get(position).getCl().equals("0")){

                    updateClick(holder,position); //点赞和取消点赞业务
                }
            }
        });

        holder.iv_pinlunxxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context must be an Activity, because it is cast for the popup and for
                // closing the keyboard. Each click makes a new popup and input field, and the two
                // fields below are reassigned to them.
                View inflate = LayoutInflater.from(context).inflate(R.layout.popupwindow_community_pinlun, null);
                PopupWindowCustom pw = new PopupWindowCustom((Activity) context,inflate,true,false);
                mInputPinlun = inflate.findViewById(R.id.et_input_pinlun);
                mPublish = inflate.findViewById(R.id.tv_published);
                mPublish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String input = mInputPinlun.getText().toString();
                        if (TextUtils.isEmpty(input)){
                            ToastUtlis.ToastShow_Short(context,"评论内容不能为空");
                        }else {
                            publishText(input,position); //发表评论
                        }
                    }

                    private void publishText(String input, int position) {
                        // Sends the article id, the current user id and the text. The request runs
                        // on the io scheduler and the callbacks run on the main thread, so they
                        // can change the list and the views.
                        mModel.communityArticlecomment(mList.get(position).getArticleid(),UserInfomation.userId,input).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull String s) {
                                // A null or empty response counts as failure and changes nothing.
                                // The popup stays open until the comment is accepted.
                                if (s!=null && !s.equals("")){
                                    pw.dismiss();
                                    // A post's first comment finds no latest-comment entry yet.
                                    if (mList.get(position).getNa() == null) {
                                        mList.get(position).setNa(new CommunityListBean.ArtBean.NaBean());
                                    }
                                    // Only the latest comment's name and text are set here. ac is
                                    // not changed; articlecommen raises it for an IsLikeEvent
                                    // whose state is articlecomment.
                                    mList.get(position).getNa().setNiceName(UserInfomation.name);
                                    mList.get(position).getNa().setContent(input);
                                    EventBus.getDefault().post(new IsLikeEvent("articlecomment",position,type));
                                    mUtil.turnOffKeyboard((Activity) context);
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // On failure a toast shows and the popup stays open with the typed
                                // text.
                                ToastUtlis.ToastShow_Short(context,"评论失败");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                });
                pw.show_BOTTOM(inflate);
            }

            private EditText mInputPinlun;
            private TextView mPublish;
        });

        holder.mIvHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,PersonalCenterActivity.class);
                // The user's own profile receives this adapter's type as an extra, while another
                // user's profile receives only that user's id.
                if (UserInfomation.userId.equals(mList.get(position).getUserid())){
                    intent.putExtra("userId",UserInfomation.userId);
                    intent.putExtra("type",type);
                    context.startActivity(intent);
                }else {
                    intent.putExtra("userId",mList.get(position).getUserid());
                    context.startActivity(intent);
                }
            }
        });

        holder.mTvPinlunDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//删除自己发表的内容
                View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_del, null);
                TextView title = view.findViewById(R.id.title);
                PopupWindowCustom pop = new PopupWindowCustom((Activity) context,view,false,false);
                Button yes = view.findViewById(R.id.yes);
                Button no = view.findViewById(R.id.no);
                title.setText("确定要删除？");
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Del(pop,position);
                    }
                });
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                    }
                });
                pop.show_CENTER(v);
            }

            private void Del(PopupWindowCustom pop, int position) {
                // Passes the article id and "1" to the delete model. A non-empty response closes
                // the dialog and drops the row.
                mDelModel.communityFocusDelModel(mList.get(position).getArticleid(),"1").observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        if (s!=null && !s.equals("")){
                            pop.dismiss();
                            // Both lists lose the same index so that imageList stays aligned with
                            // mList for later binds.
                            mList.remove(position);
                            imageList.remove(position);
                            EventBus.getDefault().post("SCUCCESS");
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On error the dialog closes and the row stays in the list.
                        pop.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
    }

    /**
     * Sends the user id and the article id. On a non-empty response con toggles: con "1" becomes
     * "0" and posts the string FOCUSSCUCCESS with an IsLikeEvent nofocus, and any other value
     * becomes "1" and posts NOFOCUSSCUCCESS with focus. Errors are ignored, so con stays as it
     * was.
     */
    private void concernFocus(CommunityHolder holder, int position) {
        mConcernModel.communityConcernModel(UserInfomation.userId,mList.get(position).getArticleid()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        if (s!=null && !s.equals("")){
                            if (mList.get(position).getCon().equals("1")){//判断是否要取消关注
                                mList.get(position).setCon("0");
                                EventBus.getDefault().post("FOCUSSCUCCESS");
                                EventBus.getDefault().post(new IsLikeEvent("nofocus",position,type));
                            }else {//关注
                                mList.get(position).setCon("1");
                                EventBus.getDefault().post("NOFOCUSSCUCCESS");
                                EventBus.getDefault().post(new IsLikeEvent("focus",position,type));
                            }
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the article id and the user id. A non-empty response flips cl, moves ln by one and
     * posts an IsLikeEvent, and ln must hold a whole number for that. Errors are ignored, so the
     * icon and the count stay as they were.
     */
    private void updateClick(CommunityHolder holder, int position) {//点赞或者取消赞
        mLiskModel.communityUpdateClickLiskPage(mList.get(position).getArticleid(), UserInfomation.userId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull String s) {
                if (s!=null && !s.equals("")){
                    if (mList.get(position).getCl().equals("1")) {
                        // The local flag flips and the like count moves one step: liking (cl "1")
                        // turns ln "7" into "8"; unliking (cl "0") turns it into "6".
                        EventBus.getDefault().post(new IsLikeEvent("addUpdate",position,type));
                        mList.get(position).setCl("0");
                        mList.get(position).setLn((Integer.parseInt(mList.get(position).getLn())+1)+"");
                    } else if (mList.get(position).getCl().equals("0")) {

                        mList.get(position).setCl("1");
                        EventBus.getDefault().post(new IsLikeEvent("acancelUpdate",position,type));
                        mList.get(position).setLn((Integer.parseInt(mList.get(position).getLn())-1)+"");
                    }
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * This is a non-static class, so each holder uses the adapter's context to build its own
     * picture adapter, which is kept and refilled through setImage on each bind.
     */
    public class CommunityHolder extends RecyclerView.ViewHolder{
        private CommunityPhotoAdapter mAdapter =new CommunityPhotoAdapter(context);
        /**
         * onCreateViewHolder sets this right after construction, and it stays null until then.
         */
        private ItemFragmentCommuntiyBinding mFragmentCommuntiyBinding;
        private TextView queryAllContent,mTvFocus,mTv_comment_time;
        private ImageView iv_pinlunxxx,iv_dianzan;
        private RecyclerView recyclerView;
        private CircleImageView mIvHeader;
        private TextView mTvPinlunDel;
        private TextView mTvPinlinP;
        private TextView mTvDianzan;

        /**
         * Looks up the row's views once so that later binds reuse them.
         */
        public CommunityHolder(View itemView) {
            super(itemView);
            queryAllContent = itemView.findViewById(R.id.tv_query_all_content);
            iv_pinlunxxx = itemView.findViewById(R.id.iv_pinlunxxx);
            iv_dianzan = itemView.findViewById(R.id.iv_dianzan);
            mTvDianzan = itemView.findViewById(R.id.tv_dianzan);
            recyclerView = itemView.findViewById(R.id.rv_communtiy);
            mTvFocus = itemView.findViewById(R.id.tv_focus_communtiy);
            mTvPinlinP = itemView.findViewById(R.id.tv_pinlun_people);
            mIvHeader = itemView.findViewById(R.id.iv_header_circle);
            mTvPinlunDel = itemView.findViewById(R.id.tv_pinlun_shanchu);
            mTv_comment_time = itemView.findViewById(R.id.tv_comment_time);
        }

        public ItemFragmentCommuntiyBinding getFragmentCommuntiyBinding() {
            return mFragmentCommuntiyBinding;
        }

        public void setFragmentCommuntiyBinding(ItemFragmentCommuntiyBinding mFragmentCommuntiyBinding) {
            this.mFragmentCommuntiyBinding = mFragmentCommuntiyBinding;
        }
    }
}
