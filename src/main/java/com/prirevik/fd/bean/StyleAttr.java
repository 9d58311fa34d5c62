package com.prirevik.fd.bean;

import java.util.ArrayList;

/**
 * One colour or size of a goods: its id and value, the colour swatch (rgb or a base64 picture),
 * the pictures of a colour, the size details, and whether it is the selected one (screen state).
 */
public class StyleAttr {
    private int style_id;
    private String value;
    private String rgb;
    private String img64;
    private ArrayList<GoodsGallery> gallery;
    private String size_data;
    private String img;
    private transient boolean isSelected;

    public StyleAttr(int style_id, String value, String rgb, String img64, ArrayList<GoodsGallery> gallery,
                     String size_data, String img, boolean isSelected) {
        this.style_id = style_id;
        this.value = value;
        this.rgb = rgb;
        this.img64 = img64;
        this.gallery = gallery;
        this.size_data = size_data;
        this.img = img;
        this.isSelected = isSelected;
    }

    public int getStyle_id() { return style_id; }
    public String getValue() { return value; }
    public String getRgb() { return rgb; }
    public String getImg64() { return img64; }
    public ArrayList<GoodsGallery> getGallery() { return gallery; }
    public void setGallery(ArrayList<GoodsGallery> gallery) { this.gallery = gallery; }
    public String getSize_data() { return size_data; }
    public boolean isSelected() { return isSelected; }
    public void setSelected(boolean selected) { isSelected = selected; }
}
