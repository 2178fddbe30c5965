package com.telredor.qinssmey.mvp.model.entity.community;

import java.util.List;

public class FocusBean {

    private List<ArtBean> art;

    public List<ArtBean> getArt() {
        return art;
    }

    public void setArt(List<ArtBean> art) {
        this.art = art;
    }

    /**
     * A post of a followed author: the feed's post plus whether it is shown.
     */
    public static class ArtBean extends CommunityListBean.ArtBean {

        private String isshow;

        public String getIsshow() {
            return isshow;
        }

        public void setIsshow(String isshow) {
            this.isshow = isshow;
        }
    }
}
