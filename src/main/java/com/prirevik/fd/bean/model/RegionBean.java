package com.prirevik.fd.bean.model;

/** A province or city (its id and name). Two regions are equal when their ids are, so a list can be searched by id. */
public class RegionBean {
    private int region_id;
    private String region_name;

    public int getRegion_id() { return region_id; }
    public void setRegion_id(int region_id) { this.region_id = region_id; }
    public String getRegion_name() { return region_name; }

    @Override
    public boolean equals(Object o) {
        return o instanceof RegionBean && ((RegionBean) o).region_id == region_id;
    }

    @Override
    public int hashCode() { return region_id; }
}
