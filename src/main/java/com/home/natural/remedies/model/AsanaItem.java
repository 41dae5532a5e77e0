/*
 * Holds a yoga category's id and name; the getters are getId and getTitle rather than names that
 * match the fields.
 */
package com.home.natural.remedies.model;

/**
 * A yoga category: its id and its name.
 */
public class AsanaItem {
    private int categoryId;
    private String name;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return categoryId;
    }

    public String getTitle() {
        return name;
    }
}
