package com.prirevik.fd.bean.model;

/** A province or city. Two regions are equal when their ids are, so a list can be searched by id. */
public class RegionBean {
    private int region_id;

    public int getRegion_id() { return region_id; }
    public void setRegion_id(int region_id) { this.region_id = region_id; }

    @Override
    public boolean equals(Object o) {
        return o instanceof RegionBean && ((RegionBean) o).region_id == region_id;
    }

    @Override
    public int hashCode() { return region_id; }
}
