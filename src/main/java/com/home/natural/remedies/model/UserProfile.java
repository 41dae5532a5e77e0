/*
 * A mutable row holder with an id, a category id and six text fields, each set and read through a
 * plain setter and getter. KidsRemedies uses name, imageName and description as the title,
 * drawable name and text of a remedy.
 */
package com.home.natural.remedies.model;

/**
 * The general row model of the database: each table maps its columns onto these fields by position.
 */
public class UserProfile {
    private int id;
    /**
     * Kept apart from id, so a row can carry both its own key and the key of its group.
     */
    private int categoryId;
    private String name;
    private String description;
    private String imageName;
    private String email;
    private String address;
    private String benefit;

    public void setId(int id) {
        this.id = id;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBenefit(String benefit) {
        this.benefit = benefit;
    }

    public int getId() {
        return id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageName() {
        return imageName;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getBenefit() {
        return benefit;
    }
}
