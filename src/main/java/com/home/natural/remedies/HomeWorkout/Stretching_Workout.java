/*
 * Reuses Warm_Up_Workout's whole screen and changes only the query and the title, through the two
 * hooks its onCreate calls.
 */
package com.home.natural.remedies.HomeWorkout;

import com.home.natural.remedies.model.UserProfile;

import java.util.List;

/**
 * Grid of the stretching exercises, shown and opened as Warm_Up_Workout does its own.
 */
public class Stretching_Workout extends Warm_Up_Workout {

    @Override
    List<UserProfile> getExercises() {
        return dbHelper.getStretchingExercises(categoryId);
    }

    @Override
    String getScreenTitle() {
        return "Stretching";
    }
}
