/*
 * Holds one page of equipment entries under em alongside totalPage. Each EmBean carries an
 * equipmentId plus a name, content and cover image, all as text. totalPage is an int, so it reads
 * 0 if never set, whereas em reads null.
 */
package com.telredor.qinssmey.mvp.model.entity.homepage;

import java.util.List;

public class EquipmentBean {

    private int totalPage;
    private List<EmBean> em;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<EmBean> getEm() {
        return em;
    }

    public void setEm(List<EmBean> em) {
        this.em = em;
    }

    public static class EmBean {

        /**
         * equipmentId is the only identifier an entry carries, and it stays text even when it
         * holds digits, so compare it with equals rather than ==.
         */
        private String equipmentId;
        private String name;
        private String content;
        private String coverimg;

        public String getEquipmentId() {
            return equipmentId;
        }

        public void setEquipmentId(String equipmentId) {
            this.equipmentId = equipmentId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCoverimg() {
            return coverimg;
        }

        public void setCoverimg(String coverimg) {
            this.coverimg = coverimg;
        }
    }
}
