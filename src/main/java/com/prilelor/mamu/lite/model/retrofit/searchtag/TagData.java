/*
 * Describes one tag with its category, icon and post count, and can nest child tags of the same
 * type, which forms a tree. The fields are public, and most of them also have getters and setters.
 * Because it implements Serializable, any children list it holds must itself be serializable for
 * writing to succeed.
 */
package com.prilelor.mamu.lite.model.retrofit.searchtag;

import java.io.Serializable;
import java.util.List;

public class TagData implements Serializable {
    public long id;
    public String name;
    public int postCount;
    public long categoryId;
    public String categoryName;
    public String icon;
    public int ctype;
    /**
     * slideshow, type, upload and original have no accessors and are reached only through the
     * public fields.
     */
    public String slideshow;
    public int type;
    public String upload;
    public int iconType;
    /**
     * Child tags of the same type; may be null. Each child can hold its own children, so the tree
     * can be of any depth.
     */
    public List<TagData> children;
    public String original;

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<TagData> getChildren() {
        return children;
    }

    public int getCtype() {
        return ctype;
    }

    public String getIcon() {
        return icon;
    }

    public int getIconType() {
        return iconType;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPostCount() {
        return postCount;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChildren(List<TagData> children) {
        this.children = children;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    /**
     * Leaves out slideshow, type, upload, iconType and original. Printing children calls each
     * child's toString, so a deep tree gives a long nested string.
     */
    @Override
    public String toString() {
        return "TagData{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", postCount=" + postCount +
                ", categoryId=" + categoryId +
                ", categoryName='" + categoryName + '\'' +
                ", icon='" + icon + '\'' +
                ", ctype=" + ctype +
                ", children=" + children +
                '}';
    }
}
