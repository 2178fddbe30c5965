/*
 * Holds a list under ed of device entries, each with a name, a cover image address and content
 * text, stored as given and read back unchanged.
 */
package com.telredor.qinssmey.mvp.model.entity.homepage;

import java.util.List;

public class DeviceDetailsBean {

    private List<EdBean> ed;

    public List<EdBean> getEd() {
        return ed;
    }

    public void setEd(List<EdBean> ed) {
        this.ed = ed;
    }

    /**
     * Nothing limits ed to one entry, so a reader wanting a single device must pick one, and
     * get(0) on an empty list throws IndexOutOfBoundsException.
     */
    public static class EdBean {

        private String name;
        private String coverimg;
        private String content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverimg() {
            return coverimg;
        }

        public void setCoverimg(String coverimg) {
            this.coverimg = coverimg;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
