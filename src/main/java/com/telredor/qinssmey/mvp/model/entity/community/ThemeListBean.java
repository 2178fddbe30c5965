/*
 * Holds a list of named entries under te; each TeBean carries only a name, and both the list and
 * the names stay null until set.
 */
package com.telredor.qinssmey.mvp.model.entity.community;

import java.util.List;

public class ThemeListBean {

    private List<TeBean> te;

    public List<TeBean> getTe() {
        return te;
    }

    public void setTe(List<TeBean> te) {
        this.te = te;
    }

    public static class TeBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
