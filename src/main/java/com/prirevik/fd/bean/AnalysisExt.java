package com.prirevik.fd.bean;

import java.io.Serializable;

/**
 * Tracking data of one goods in a list: which list it came from and where it stood. Filled by
 * {@code convertTrackData} and read when the goods is shown or clicked.
 */
public class AnalysisExt implements Serializable {
    private String list_uri;
    private String list_type;
    private int page_position;
    private int absolute_position;
    private int page_size;
    private int page_no;
    private String element_id;
    private String element_url;

    /** The value stored under a JSON key, or null for a key this object does not hold. */
    public Object get(String key) {
        switch (key) {
            case "list_uri": return list_uri;
            case "list_type": return list_type;
            case "page_position": return page_position;
            case "absolute_position": return absolute_position;
            case "page_size": return page_size;
            case "page_no": return page_no;
            case "element_id": return element_id;
            case "element_url": return element_url;
            default: return null;
        }
    }

    public void setList_uri(String list_uri) { this.list_uri = list_uri; }
    public void setList_type(String list_type) { this.list_type = list_type; }
    public int getPage_position() { return page_position; }
    public void setPage_position(int page_position) { this.page_position = page_position; }
    public int getAbsolute_position() { return absolute_position; }
    public void setAbsolute_position(int absolute_position) { this.absolute_position = absolute_position; }
    public int getPage_size() { return page_size; }
    public void setPage_size(int page_size) { this.page_size = page_size; }
    public int getPage_no() { return page_no; }
    public void setPage_no(int page_no) { this.page_no = page_no; }
    public String getElement_id() { return element_id; }
    public void setElement_id(String element_id) { this.element_id = element_id; }
    public String getElement_url() { return element_url; }
    public void setElement_url(String element_url) { this.element_url = element_url; }
}
