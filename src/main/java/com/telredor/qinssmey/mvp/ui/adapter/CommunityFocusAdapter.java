/*
 * Shows a RecyclerView feed of FocusBean.ArtBean posts and sends each row's actions to the server
 * models, keeping the row data in step with the replies. The post list mList and the flag list
 * imageList share indices: both are rebuilt in initArtBean and addArtBean, and both lose the same
 * index on removal, because onBindViewHolder reads imageList at the row's position to pick the
 * picture grid. Server calls run on the io scheduler and report on the main thread, where replies
 * edit mList and refresh the whole list. Comment and like replies post IsLikeEvent objects tagged
 * with this adapter's type, and the four event methods apply an event only when its type matches.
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
import com.telredor.qinssmey.databinding.ItemFragmentCommuntiyFocusBinding;
import com.telredor.qinssmey.mvp.model.CommunityArticlecommentModel;
import com.telredor.qinssmey.mvp.model.CommunityConcernModel;
import com.telredor.qinssmey.mvp.model.CommunityFocusDelModel;
import com.telredor.qinssmey.mvp.model.CommunityUpdateClickLiskModel;
import com.telredor.qinssmey.mvp.model.entity.community.FocusBean;
import com.telredor.qinssmey.mvp.model.entity.community.IsLikeEvent;
import com.telredor.qinssmey.mvp.ui.activity.CommunityQueryAllInfoActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalCenterActivity;
import com.telredor.qinssmey.mvp.ui.util.ViewUtil;
import com.telredor.qinssmey.mvp.ui.widget.PopupWindowCustom;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommunityFocusAdapter  extends RecyclerView.Adapter<CommunityFocusAdapter.CommunityHolder>{
	/**
	 * Used to inflate popups and start pages, and cast to Activity for the popups and the
	 * keyboard, so those clicks need an Activity here.
	 */
	private Context context;
	private List<FocusBean.ArtBean> mList;
	private ViewUtil mUtil = new ViewUtil();
	private CommunityUpdateClickLiskModel mLiskModel = new CommunityUpdateClickLiskModel();
	private CommunityArticlecommentModel mModel = new CommunityArticlecommentModel();
	private CommunityFocusDelModel mDelModel = new CommunityFocusDelModel();
	private CommunityConcernModel mConcernModel =new CommunityConcernModel();
	/**
	 * Compared with each IsLikeEvent's type so that events tagged for another adapter are ignored;
	 * it is also passed on to the detail and personal pages.
	 */
	private String type="";
	List<String> list ;

	public CommunityFocusAdapter(Context context,String type){
		this.context=context;
		mList = new ArrayList<>();
		this.type = type;
		notifyDataSetChanged();
	}

	/**
	 * Stores the caller's list object itself, so later addArtBean calls add into it, then rebuilds
	 * imageList: true for a post with more than one picture, e.g. 3 pictures give true and 1
	 * picture gives false.
	 */
	public void initArtBean(List<FocusBean.ArtBean> mList) {
		this.mList = mList;
		imageList = new ArrayList<Boolean>();
		for (int i = 0; i < this.mList.size(); i++) {
			if (this.mList.get(i).getPic().size()>1) {
				imageList.add(true);
			}else{
				imageList.add(false);
			}
		}
		notifyDataSetChanged();
	}
	/**
	 * One flag per entry of mList at the same index; true selects the three-column picture grid in
	 * onBindViewHolder.
	 */
	private List<Boolean> imageList;
	/**
	 * Rebuilds imageList over the whole list, not just the new entries, so old and new flags line
	 * up with mList by index.
	 */
	public void addArtBean(List<FocusBean.ArtBean> mList) {
		this.mList.addAll(mList);
		imageList = new ArrayList<Boolean>();
		for (int i = 0; i < this.mList.size(); i++) {
			if (this.mList.get(i).getPic().size()>1) {
				imageList.add(true);
			}else{
				imageList.add(false);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * For state articlecomment the post's ac count goes up by one, e.g. ac "1" becomes "2", which
	 * on the next bind makes queryAllContent visible too. Any other state with a matching type
	 * still refreshes the list without a change.
	 */
	public void articlecommen(IsLikeEvent event) {
		if (event.getType().equals(type)){
			int position = event.getPosition();
			if (event.getState().equals("articlecomment")) {
				mList.get(position).setAc(""+(Integer.parseInt(mList.get(position).getAc()) + 1));
			}
			notifyDataSetChanged();
		}
	}
	/**
	 * Sets con to "1" for state focus and to "0" for any other state, at the event's position.
	 */
	public void concern(IsLikeEvent event){
		if (event.getType().equals(type)) {
			int position = event.getPosition();
			if (event.getState().equals("focus")) {
				mList.get(position).setCon("1");
			} else {
				mList.get(position).setCon("0");
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * Matches the flip made in the private updateClick: addUpdate sets cl to "0" and any other
	 * state sets "1", so applying the event after that flip leaves cl as it is. ln is not touched
	 * here.
	 */
	public void updateClick(IsLikeEvent event) {
		if (event.getType().equals(type)) {
			int position = event.getPosition();
			if (event.getState().equals("addUpdate")) {
				mList.get(position).setCl("0");
			} else {
				mList.get(position).setCl("1");
			}
			notifyDataSetChanged();
		}
	}
	/**
	 * Sets isshow to "1" for state del and to "0" for any other state.
	 */
	public void DelFocus(IsLikeEvent event) {
		if (event.getType().equals(type)) {
			int position = event.getPosition();
			if (event.getState().equals("del")) {
				mList.get(position).setIsshow("1");
			} else {
				mList.get(position).setIsshow("0");
			}
			notifyDataSetChanged();
		}
	}

	@Override
	public CommunityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflates through DataBindingUtil so the holder keeps the binding that onBindViewHolder
		// fills with the post.
		ItemFragmentCommuntiyFocusBinding binding =
				DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_fragment_communtiy_focus, parent, false);
		CommunityHolder holder = new CommunityHolder(binding.getRoot());
		holder.setFragmentCommuntiyBinding(binding);
		return holder;
	}
	@Override
	public void onBindViewHolder(CommunityHolder holder, final int position) {
		// executePendingBindings applies the new item at once, so a recycled row does not keep the
		// previous post's bound values until the next frame.
		holder.getFragmentCommuntiyBinding().setVariable(4,mList.get(position));
		holder.getFragmentCommuntiyBinding().executePendingBindings();
		// Each listener set here captures this bind's position; the list changes made in the
		// replies end with notifyDataSetChanged, so every row is rebound and its listeners get
		// current positions.
		holder.queryAllContent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,CommunityQueryAllInfoActivity.class);
				intent.putExtra("articleid",mList.get(position).getArticleid());
				intent.putExtra("type",type);
				intent.putExtra("addcont",mList.get(position).getAc());
				context.startActivity(intent);
			}
		});

		// cl "0" shows the yidianzanxxxhdpi drawable and cl "1" shows dianzanxxxhdpi.
		if (mList.get(position).getCl().equals("0")) {
			holder.iv_dianzan.setBackgroundResource(R.mipmap.yidianzanxxxhdpi);
		} else if (mList.get(position).getCl().equals("1")) {
			holder.iv_dianzan.setBackgroundResource(R.mipmap.dianzanxxxhdpi);
		}

		// ac is the comment count as a string: "0" hides both the all-comments link and
		// mTvPinlinP, "1" shows only mTvPinlinP, and 2 or more shows both. A value that is not a
		// number throws NumberFormatException in parseInt.
		if (mList.get(position).getAc().equals("0")) {
			holder.queryAllContent.setVisibility(View.GONE);
			holder.mTvPinlinP.setVisibility(View.GONE);
		} else if (mList.get(position).getAc().equals("1")) {
			holder.queryAllContent.setVisibility(View.GONE);
			holder.mTvPinlinP.setVisibility(View.VISIBLE);
		}else if (Integer.parseInt(mList.get(position).getAc()) >= 2) {
			holder.queryAllContent.setVisibility(View.VISIBLE);
			holder.mTvPinlinP.setVisibility(View.VISIBLE);
		}
		// In this adapter the follow view gets the fixed text and stays visible on every bind,
		// while the delete view is hidden on every bind.
		holder.mTvFocus.setText("已关注");
		holder.mTvFocus.setVisibility(View.VISIBLE);
		holder.mTvpinlun_shanchu.setVisibility(View.GONE);
		// getTime() holds epoch milliseconds as a string; it is parsed to a Long and formatted as
		// month, day, hour and minute in the device's default time zone.
		if (mList.get(position).getCreattime() != null) {
			String time = mList.get(position).getCreattime().getTime();
			SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
			Long mL = Long.valueOf(time);
			String nowtime = sdf.format(new Date(mL));
			holder.mTv_comment_time.setText(nowtime);
		}
		// The holder's own photo adapter gets the pictures with the width and height values; the
		// grid is hidden when the picture list is null or empty.
		holder.mAdapter.setImage(mList.get(position).getPic(),
				mList.get(position).getWidth(),
				mList.get(position).getHeight());
		if (mList.get(position).getPic()==null||mList.get(position).getPic().isEmpty()) {
			holder.recyclerView.setVisibility(View.GONE);
		} else {
			holder.recyclerView.setVisibility(View.VISIBLE);
		}

        GridLayoutManager layoutManager = null;
			// More than one picture gives a three-column grid, otherwise one column, e.g. 4
			// pictures give 3 spans and 1 picture gives 1 span.
			if (imageList.get(position)) {
				layoutManager = new GridLayoutManager(context,3);
			} else if (!imageList.get(position)){
				layoutManager = new GridLayoutManager(context, 1);
			}else {
        		holder.recyclerView.setVisibility(View.GONE);
			}
		holder.recyclerView.setLayoutManager(layoutManager);
		holder.recyclerView.setAdapter(holder.mAdapter);
		// Nested scrolling is turned off so the inner grid does not scroll on its own inside the
		// outer list.
		holder.recyclerView.setNestedScrollingEnabled(false);
		holder.mIvHeader.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,PersonalCenterActivity.class);
				// The user's own posts open the personal page with the adapter's type added; other
				// users' posts pass only their user id.
				if (UserInfomation.userId.equals(mList.get(position).getUserid())) {
					intent.putExtra("userId", UserInfomation.userId);
					intent.putExtra("type",type);
					context.startActivity(intent);
				} else {
					intent.putExtra("userId", mList.get(position).getUserid());
					context.startActivity(intent);
				}

			}
		});
		holder.iv_dianzan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					// Only cl values "1" and "0" start the server call; the private updateClick
					// reads cl itself to choose the direction.
					if (mList.get(position).getCl().equals("1")) {
						updateClick(holder, position);
					} else if (mList.get(position).getCl().equals("0")) {
						updateClick(holder, position);
					}
			}
		});
		holder.iv_pinlunxxx.setOnClickListener(new View.OnClickListener() {
			private TextView mPublish;
			private EditText mInputPinlun;

			@Override
			public void onClick(View v) {
				final View pinlunPop = LayoutInflater.from(context).inflate(R.layout.popupwindow_community_pinlun, null);
				final PopupWindowCustom pw = new PopupWindowCustom((Activity)context,pinlunPop, true, false);
				mInputPinlun = pinlunPop.findViewById(R.id.et_input_pinlun);
				mPublish = pinlunPop.findViewById(R.id.tv_published);
				mPublish.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						final String input = mInputPinlun.getText().toString();
						// Empty input only shows a toast and leaves the popup open; non-empty
						// input is sent and the popup closes right away, before the server
						// replies.
						if (TextUtils.isEmpty(input)) {
							ToastUtlis.ToastShow_Short(context,"评论内容不能为空");
						}else {
							publishText(input,position);
							pw.dismiss();
						}
					}
					private void publishText(final String input,final int position){
						// Sends article id, current user id and text on the io scheduler and
						// handles the reply on the main thread, where mList may be edited.
						mModel.communityArticlecomment(mList.get(position).getArticleid(),UserInfomation.userId,input)
								.observeOn(AndroidSchedulers.mainThread())
								.subscribeOn(Schedulers.io())
								.subscribe(new Observer<String>() {
									@Override
									public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

									}

									@Override
									public void onNext(@io.reactivex.annotations.NonNull String s) {
										if (s!=null||!s.equals("")) {
											// A post's first comment finds no na entry yet; the
											// posted event is what raises the ac count through
											// articlecommen.
											if (mList.get(position).getNa()==null) {
												mList.get(position).setNa(new FocusBean.ArtBean.NaBean());
											}
											// The row's na entry takes the current user's name and
											// the text just sent.
											mList.get(position).getNa().setNiceName(UserInfomation.name);
											mList.get(position).getNa().setContent(input);
											ToastUtlis.ToastShow_Short(context,"评论发布成功");
											EventBus.getDefault().post(new IsLikeEvent("articlecomment",position,type));
											// Hides the keyboard; context is cast to Activity for
											// that call.
											mUtil.turnOffKeyboard((Activity) context);
										}
									}

									@Override
									public void onError(@io.reactivex.annotations.NonNull Throwable e) {
										// Only a toast appears; the popup was already dismissed
										// when the text was sent.
										ToastUtlis.ToastShow_Short(context,"评论发布失败");

									}

									@Override
									public void onComplete() {

									}
								});
					}
				});
				pw.show_BOTTOM(pinlunPop);
			}
		});
		holder.mTvFocus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				concernFocus(holder,position);
			}

		});
		holder.mTvpinlun_shanchu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				View popupWindowView = LayoutInflater.from(context).inflate(R.layout.popupwindow_del, null);
				TextView title = popupWindowView.findViewById(R.id.title);
				// The delete dialog is shown centred on the clicked view; yes sends the delete and
				// no only closes it.
				final PopupWindowCustom pop = new PopupWindowCustom((Activity)context,popupWindowView, false, false);
				Button yes = popupWindowView.findViewById(R.id.yes);
				Button no = popupWindowView.findViewById(R.id.no);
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
			// Sends the post's article id with the second argument "1". On a reply the dialog
			// closes and the post and its imageList flag are removed at the same index so the two
			// lists stay aligned; on error the dialog closes and the list is left as it was.
			private void Del(final PopupWindowCustom pop,final int position) {
				mDelModel.communityFocusDelModel(mList.get(position).getArticleid(),"1")
						.observeOn(AndroidSchedulers.mainThread())
						.subscribeOn(Schedulers.io())
						.subscribe(new Observer<String>() {
							@Override
							public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

							}

							@Override
							public void onNext(@io.reactivex.annotations.NonNull String s) {
								if (s != null || !s.equals("")) {
									pop.dismiss();
									mList.remove(position);
									imageList.remove(position);
									notifyDataSetChanged();
								}
							}

							@Override
							public void onError(@io.reactivex.annotations.NonNull Throwable e) {
								pop.dismiss();
							}

							@Override
							public void onComplete() {

							}
						});
			}

		});
	}

	@Override
	public int getItemCount() {
		// mList starts as an empty list in the constructor, so a fresh adapter reports 0 rows.
		return mList == null ? 0 : mList.size();
	}

	/**
	 * Holds the row's binding, its views looked up once by id, and a photo adapter of its own that
	 * stays with the holder across rebinds and is refilled in onBindViewHolder. As an inner class
	 * it builds that adapter with the outer adapter's context.
	 */
	public class CommunityHolder extends RecyclerView.ViewHolder {
		private ItemFragmentCommuntiyFocusBinding mFragmentCommuntiyBinding;
		private ImageView iv_pinlunxxx;
		private TextView queryAllContent;
		private TextView mTvFocus;
		private TextView mTvpinlun_shanchu;
		private TextView mTvPinlinP;
		private TextView mTvpinlun;
		private TextView mTv_comment_time;
		private ImageView iv_dianzan;
		private CircleImageView mIvHeader;
		private RecyclerView recyclerView;
		private CommunityPhotoAdapter mAdapter =new CommunityPhotoAdapter(context);

		public CommunityHolder(View itemView) {
			super(itemView);
			queryAllContent = itemView.findViewById(R.id.tv_query_all_content);
			iv_pinlunxxx = itemView.findViewById(R.id.iv_pinlunxxx);
			iv_dianzan = itemView.findViewById(R.id.iv_dianzan);
			recyclerView = itemView.findViewById(R.id.rv_communtiy);
			mTvFocus = itemView.findViewById(R.id.tv_focus_communtiy);
			mTvPinlinP = itemView.findViewById(R.id.tv_pinlun_people);
			mTvpinlun = itemView.findViewById(R.id.tv_pinlun);
			mTvpinlun_shanchu = itemView.findViewById(R.id.tv_pinlun_shanchu);
			mTv_comment_time = itemView.findViewById(R.id.tv_comment_time);
			mIvHeader = itemView.findViewById(R.id.iv_header_circle);
		}

		public ItemFragmentCommuntiyFocusBinding getFragmentCommuntiyBinding() {
			return mFragmentCommuntiyBinding;
		}

		public void setFragmentCommuntiyBinding(ItemFragmentCommuntiyFocusBinding mFragmentCommuntiyBinding) {
			this.mFragmentCommuntiyBinding = mFragmentCommuntiyBinding;
		}
	}

	/**
	 * Sends the current user id and the post's article id; on a reply the post leaves this list
	 * together with its imageList flag, and a plain String event is posted for subscribers that
	 * take String events. Errors are ignored and the row stays.
	 */
	private void concernFocus(final CommunityHolder holder,final int position){
		mConcernModel.communityConcernModel(UserInfomation.userId,mList.get(position).getArticleid())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new Observer<String>() {
					@Override
					public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

					}

					@Override
					public void onNext(@io.reactivex.annotations.NonNull String s) {
						if (s!=null||!s.equals("")) {
							mList.remove(position);
							imageList.remove(position);
							EventBus.getDefault().post("SCUCCESS");
							//关注之后刷新适配器即可更新状态
							notifyDataSetChanged();
						}
					}

					@Override
					public void onError(@io.reactivex.annotations.NonNull Throwable e) {

					}

					@Override
					public void onComplete() {

					}
				});
	}
	/**
	 * Sends the article id and current user id, then flips cl when the reply arrives, posting
	 * addUpdate or acancelUpdate with the row's position and type. From cl "0" the flip goes the
	 * other way, e.g. cl "0" with ln "6" becomes cl "1" with ln "5". Errors leave cl and ln
	 * unchanged.
	 */
	private void updateClick(final CommunityHolder holder,final int position){
		mLiskModel.communityUpdateClickLiskPage(mList.get(position).getArticleid(), UserInfomation.userId)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new Observer<String>() {
					@Override
					public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

					}

					@Override
					public void onNext(@io.reactivex.annotations.NonNull String s) {
						if (s != null || !s.equals("")) {
							if (mList.get(position).getCl().equals("1")) {
								EventBus.getDefault().post(new IsLikeEvent("addUpdate", position,type));
								// cl flips and the like count in ln moves one step with it, e.g.
								// cl "1" with ln "5" becomes cl "0" with ln "6".
								mList.get(position).setCl("0");
								mList.get(position).setLn("" + (Integer.parseInt(mList.get(position).getLn()) + 1));
							} else if (mList.get(position).getCl().equals("0")) {
								mList.get(position).setCl("1");
								EventBus.getDefault().post(new IsLikeEvent("acancelUpdate", position,type));
								mList.get(position).setLn("" + (Integer.parseInt(mList.get(position).getLn()) - 1));
							}
							notifyDataSetChanged();
						}
					}

					@Override
					public void onError(@io.reactivex.annotations.NonNull Throwable e) {

					}

					@Override
					public void onComplete() {

					}
				});
	}


}
