/*
 * Holds one region record with its id, name, parent id and level, all as text, linked to other
 * records through regionParentId.
 */
package com.telredor.qinssmey.mvp.model.entity.personal;

public class AreaBean {

    private String regionId;
    private String regionName;
    private String regionParentId;
    /**
     * "1" province, "2" city, "3" district.
     */
    private String regionLevel;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * A record's parent is the one whose regionId equals this value.
     */
    public String getRegionParentId() {
        return regionParentId;
    }

    public void setRegionParentId(String regionParentId) {
        this.regionParentId = regionParentId;
    }

    public String getRegionLevel() {
        return regionLevel;
    }

    public void setRegionLevel(String regionLevel) {
        this.regionLevel = regionLevel;
    }

    /**
     * The picker shows this text.
     */
    @Override
    public String toString() {
        // Returns null, not text, when regionName was never set.
        return regionName;
    }
}
