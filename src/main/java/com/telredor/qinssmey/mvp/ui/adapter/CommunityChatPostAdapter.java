/*
 * Adapter for the picture grid of the post-composing screen, showing one tile per path in pics
 * plus a trailing add tile. Tapping a picture opens PhotoActivity at that index with all paths,
 * and its cancel icon removes that path from the list. The add tile hides the keyboard and shows a
 * bottom popup whose shoot and album options both open the image selector. Callers fill the grid
 * through setImgs and read it back through getImgs.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.mvp.ui.util.GlideLoader;
import com.telredor.qinssmey.mvp.ui.util.ViewUtil;
import com.telredor.qinssmey.mvp.ui.widget.PopupWindowCustom;
import com.telredor.qinssmey.mvp.ui.widget.photoview.PhotoActivity;
import com.bumptech.glide.Glide;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门广场 发表界面 适配器
 */
public class CommunityChatPostAdapter extends RecyclerView.Adapter<CommunityChatPostAdapter.BaseRecyclerViewAdapterViewHolder> {
    /**
     * Picture paths; while null, only the add tile is shown.
     */
    private List<String> pics;
    private Activity activity;
    private ViewUtil viewUtil = new ViewUtil();

    public CommunityChatPostAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setImgs(List<String> pics) {
        this.pics = pics;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list object that setImgs stored, so removals made through the cancel icons
     * are visible to the caller.
     */
    public List<String> getImgs() {

        return pics;
    }

    @Override
    public BaseRecyclerViewAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parentView;
        BaseRecyclerViewAdapterViewHolder baseRecyclerViewAdapterViewHolder;
        parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_chat_post_rv_item, parent, false);
      return new BaseRecyclerViewAdapterViewHolder(parentView);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewAdapterViewHolder holder, final int position) {
        //最后一个显示照相机 其他显示照片
        if (position == getItemCount() - 1) {
            holder.img.setImageResource(R.mipmap.zhaopianxxxhdpi);
            // Holders are recycled between picture rows and the add tile, so the cancel icon is
            // hidden here and made visible again in the else branch.
            holder.cancel.setVisibility(View.GONE);
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewUtil.turnOffKeyboard(activity);//关闭键盘

                    //弹出dialog  布局转换view
                    View inflate = View.inflate(activity, R.layout.dialog_community, null);
                    // The option views are looked up on the same inflated view the popup wraps, so
                    // their listeners can dismiss this popup.
                    PopupWindowCustom custom = new PopupWindowCustom(activity, inflate, true, false);
                    TextView tvShoot = inflate.findViewById(R.id.tv_shoot);
                    TextView tvPhoto = inflate.findViewById(R.id.tv_photo_album);
                    TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
                    custom.show_BOTTOM(inflate);

                    tvShoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Shoot and album both open the same selector config; the camera
                            // button is offered inside the selector through showCamera.
                            initConfig();
                            custom.dismiss();
                        }
                    });

                    tvPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initConfig();
                            custom.dismiss();

                        }
                    });

                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            custom.dismiss();

                        }
                    });
                }
            });

        } else {
            // Loads the path with Glide into the tile; when the view is recycled, the new request
            // replaces the old one.
            Glide.with(activity).load(pics.get(position)).into(holder.img);
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    // Copies the paths into a new ArrayList, the type the Bundle call takes, and
                    // passes the tapped index as "page".
                    ArrayList pic = new ArrayList<>();
                    for (int i = 0; i < pics.size(); i++) {
                        pic.add(pics.get(i));
                    }
                    bundle.putInt("page", position);
                    bundle.putParcelableArrayList("imgs", pic);
                    ActivityUtils.skipActivity(PhotoActivity.class, bundle);
                }
            });
            holder.cancel.setVisibility(View.VISIBLE);
            holder.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the position captured at bind time; notifyDataSetChanged rebinds
                    // every row, so the captured positions match the list again after each
                    // removal.
                    pics.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Built on each tap; the limit of 9 applies to each selection and does not count pictures
     * already in pics.
     */
    private void initConfig() {
        ImageConfig imageConfig
                = new ImageConfig.Builder(
                // GlideLoader 可用自己用的缓存库
                new GlideLoader())
                // 多选
                .mutiSelect()
                // 多选时的最大数量
                .mutiSelectMaxSize(9)
                // 保存文件的路径
                .filePath("/ImageSelector/Pictures")
                // 显示相机按钮
                .showCamera()
                .build();

        ImageSelector.open(activity, imageConfig);
    }

    @Override
    public int getItemCount() {
        // One row more than the number of pictures, for the add tile; with no pictures or a null
        // list, there is 1 row.
        return pics == null ? 1 : pics.size() + 1;

    }

    /**
     * Holder that caches the picture view and its cancel icon from the community_chat_post_rv_item
     * layout.
     */
    public class BaseRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private ImageView cancel;

        public BaseRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.beauty_chat_post_rv_item_iv);
            cancel = itemView.findViewById(R.id.beauty_chat_post_rv_item_cancel);
        }
    }
}
