/*
 * Holds an article's id, title, text and drawable name. ArticleAdapter reads the title, text and
 * image name.
 */
package com.home.natural.remedies.model;

/**
 * A health article row.
 */
public class Meal {
    private int id;
    private String title;
    private String description;
    /**
     * A drawable name, which ArticleAdapter turns into a resource id with getIdentifier.
     */
    private String imageName;

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageName() {
        return imageName;
    }
}
