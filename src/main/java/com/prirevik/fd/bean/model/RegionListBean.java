package com.prirevik.fd.bean.model;

import java.util.List;

/** The provinces of a country or the cities of a province, with the country's phone prefix. */
public class RegionListBean {
    private List<RegionBean> region_list;
    private String pre_code;

    public List<RegionBean> getRegion_list() { return region_list; }
    public String getPreCode() { return pre_code; }

    public boolean isEmpty() {
        return region_list == null || region_list.isEmpty();
    }

    /** The id of the region at pos, or -1 when pos is outside the list. */
    public int getReginIdByPos(int pos) {
        if (region_list == null || pos < 0 || pos >= region_list.size()) {
            return -1;
        }
        return region_list.get(pos).getRegion_id();
    }
}
