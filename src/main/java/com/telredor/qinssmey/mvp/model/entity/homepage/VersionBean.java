/*
 * Holds update details: a version code, detail text, a download address and a display name in
 * version_name.
 */
package com.telredor.qinssmey.mvp.model.entity.homepage;

public class VersionBean {

    /**
     * Version code as numeric text.
     */
    private String version;
    private String detail;
    private String downloadurl;
    private String version_name;

    /**
     * Parse the code and compare it as a number, not as text: "10".compareTo("9") is negative, so
     * a text check would treat 10 as older than 9.
     */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }
}
