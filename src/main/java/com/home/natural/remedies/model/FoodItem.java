/*
 * A food row filled through setters. Amount and calories are held as strings, and index and amount
 * have no getters here.
 */
package com.home.natural.remedies.model;

/**
 * A food with its calories, as the food tables store it.
 */
public class FoodItem {
    private int index;
    private String name;
    private String amount;
    /**
     * Text, not a number; SelectMealsFragment passes it on unchanged in its intent.
     */
    private String calories;
    private String imageName;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getName() {
        return name;
    }

    public String getCalories() {
        return calories;
    }

    public String getImageName() {
        return imageName;
    }
}
