/*
 * Reads and writes the app's SQLite database home_remedies.db through SQLiteOpenHelper, turning
 * query rows into model objects or ordered string maps for callers. Most reads follow one shape:
 * run a raw SELECT, walk the cursor from moveToFirst with a do/while, copy columns by position
 * into a new object, close the cursor and return the list, which is empty rather than null when no
 * row matches. Writes cover a running total in mydata, the user_selected_items list, user_info,
 * and medicine entries whose name is what later lookups and updates match on. Because onCreate and
 * onUpgrade do nothing, every table named here must already exist in the database file before a
 * method runs.
 */
package com.home.natural.remedies.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.home.natural.remedies.model.AsanaItem;
import com.home.natural.remedies.model.FoodItem;
import com.home.natural.remedies.model.Meal;
import com.home.natural.remedies.model.UserProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A single helper instance serves every query, and each method fetches the writable database
 * itself. No call order is needed between methods beyond the tables being present.
 */
public class RemediesDbHelper extends SQLiteOpenHelper {

    /**
     * A null CursorFactory gives the default cursor type. The version 22 is compared with the
     * version stored in the file only when the database is first opened, which SQLiteOpenHelper
     * does lazily on the first getWritableDatabase call, not here.
     */
    public RemediesDbHelper(Context context) {
        super(context, "home_remedies.db", null, 22);
    }

    /**
     * SQLiteOpenHelper calls this only when the file has no schema version yet. It creates no
     * tables, so the helper depends on a database file that already holds every table queried
     * below.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * When the stored version is below 22, SQLiteOpenHelper calls this and then records 22 as the
     * new version. Since the body is empty, existing tables and rows carry over unchanged across
     * that version bump.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Maps each remedies row by position: column 0 into id as an int, then columns 1 to 3 into
     * name, description and imageName. If the table's columns move, these fields shift with them.
     */
    public List<UserProfile> getRemedies(int id) {
        List<UserProfile> userProfiles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM remedies ";
        // getWritableDatabase opens the file on first use and throws SQLiteException if it cannot
        // be opened. The statement itself only reads.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            // When moveToFirst returns false the table is empty, so the do/while never runs and
            // the caller receives an empty list.
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                userProfileObj.setName(cursor.getString(1));
                userProfileObj.setDescription(cursor.getString(2));
                userProfileObj.setImageName(cursor.getString(3));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        // The cursor is closed only after every row has been copied into plain objects, so the
        // returned list stays usable after the close.
        cursor.close();
        // return list
        return userProfiles;
    }

    /**
     * Reads the items table with the same positional mapping as getRemedies: id from column 0,
     * then name, description and imageName from columns 1 to 3. Rows arrive in whatever order
     * SQLite scans them, since there is no ORDER BY.
     */
    public List<UserProfile> getItems(int id) {
        List<UserProfile> userProfiles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM items ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                userProfileObj.setName(cursor.getString(1));
                userProfileObj.setDescription(cursor.getString(2));
                userProfileObj.setImageName(cursor.getString(3));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return userProfiles;
    }

    /**
     * Returns only rows whose goal equals the argument exactly. String.valueOf turns a null goal
     * into the text "null", so a null argument matches rows holding that word rather than failing.
     * Column 3 goes into email here, not imageName.
     */
    public List<UserProfile> getGoalTips(String goal) {
        List<UserProfile> userProfiles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM goal_tips where goal = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        // Binding the goal through the ? placeholder keeps it a plain value, so quotes or percent
        // signs inside it are compared literally rather than parsed as SQL.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(goal)});
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                userProfileObj.setName(cursor.getString(1));
                userProfileObj.setDescription(cursor.getString(2));
                userProfileObj.setEmail(cursor.getString(3));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return userProfiles;
    }

    /**
     * Each Fruits row becomes a FoodItem. Column 0 is read as the int index, and columns 1 to 3
     * are kept as text for name, amount and calories.
     */
    public List<FoodItem> getFruits() {
        List<FoodItem> foodItems = new ArrayList<>();
        // Selecting * ties the mapping to the table's column order. A column added ahead of
        // calories would shift what lands in amount and calories.
        String selectQuery = "SELECT  * FROM Fruits";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to the list
        if (cursor.moveToFirst()) {
            do {
                FoodItem foodItem = new FoodItem();
                // Under SQLite's type conversion, getInt on text that is not a number yields 0
                // rather than throwing, so index depends on column 0 holding integers.
                foodItem.setIndex(cursor.getInt(0));
                foodItem.setName(cursor.getString(1));
                foodItem.setAmount(cursor.getString(2));
                foodItem.setCalories(cursor.getString(3));
                foodItems.add(foodItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return foodItems;
    }

    /**
     * Turns each nutritionnnn row into a map under fixed labels, reading the 28 columns from 0 to
     * 27 in turn. Here column 0 holds the food name, not a numeric id, and every value, numbers
     * included, is read as text. LinkedHashMap keeps insertion order, so iterating a row yields
     * Food first and Foodtype last, a stable column order for display.
     */
    public ArrayList<LinkedHashMap<String, String>> getNutritionTable() {
        ArrayList<LinkedHashMap<String, String>> rows = new ArrayList<>();
        String selectQuery = "SELECT  * FROM nutritionnnn";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to the list
        if (cursor.moveToFirst()) {
            do {
                LinkedHashMap<String, String> row = new LinkedHashMap<String, String>();
                // A null column value is stored as a null map value under its key, so every row's
                // key set is the same 28 labels.
                row.put("Food", cursor.getString(0));
                row.put("Calcium[mg]", cursor.getString(1));
                row.put("ServingSize", cursor.getString(2));
                row.put("Weight[g]", cursor.getString(3));
                row.put("percentwater", cursor.getString(4));
                row.put("Energy[kcal]", cursor.getString(5));
                row.put("Protein[g]", cursor.getString(6));
                row.put("Carbohydrate[g]", cursor.getString(7));
                row.put("Fiber[g]", cursor.getString(8));
                row.put("Cholesterol[mg]", cursor.getString(9));
                row.put("TotalFat[g]", cursor.getString(10));
                row.put("SaturateFat[g]", cursor.getString(11));
                row.put("MonosatFat[g]", cursor.getString(12));
                row.put("PolyunsatFat[g]", cursor.getString(13));
                row.put("Iron[mg]", cursor.getString(14));
                row.put("Magnesium[mg]", cursor.getString(15));
                row.put("Sodium[mg]", cursor.getString(16));
                row.put("Phosphorous[mg]", cursor.getString(17));
                row.put("Ca:Pratio", cursor.getString(18));
                row.put("Potassium[mg]", cursor.getString(19));
                row.put("Zinc[mg]", cursor.getString(20));
                row.put("Niacin[mg]", cursor.getString(21));
                row.put("Thiamin[mg]", cursor.getString(22));
                row.put("Riboflavin[mg]", cursor.getString(23));
                row.put("VitA[RE]", cursor.getString(24));
                row.put("VitB6[mg]", cursor.getString(25));
                row.put("VitC[mg]", cursor.getString(26));
                // Column 27 is the last one read. The table needs at least 28 columns, or
                // getString throws for the out-of-range index.
                row.put("Foodtype", cursor.getString(27));
                rows.add(row);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return rows;
    }

    /**
     * Skips column 0 and copies columns 1 to 4 under upper-case keys in insertion order, so each
     * map holds exactly four entries.
     */
    public ArrayList<LinkedHashMap<String, String>> getVitamins() {
        ArrayList<LinkedHashMap<String, String>> rows = new ArrayList<>();
        String selectQuery = "SELECT  * FROM Vitamins";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to the list
        if (cursor.moveToFirst()) {
            do {
                LinkedHashMap<String, String> row = new LinkedHashMap<String, String>();
                row.put("VITAMIN", cursor.getString(1));
                row.put("WHATITDOES", cursor.getString(2));
                row.put("WHEREISITFOUND", cursor.getString(3));
                row.put("DAILYVALUE", cursor.getString(4));

                rows.add(row);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return rows;
    }

    public ArrayList<LinkedHashMap<String, String>> getMinerals() {
        ArrayList<LinkedHashMap<String, String>> rows = new ArrayList<>();
        String selectQuery = "SELECT  * FROM Minerals";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to the list
        if (cursor.moveToFirst()) {
            do {
                LinkedHashMap<String, String> row = new LinkedHashMap<String, String>();
                // Mirrors getVitamins except that column 1 goes under MINERAL instead of VITAMIN.
                // The other three keys match, so code reading WHATITDOES, WHEREISITFOUND and
                // DAILYVALUE works on either list.
                row.put("MINERAL", cursor.getString(1));
                row.put("WHATITDOES", cursor.getString(2));
                row.put("WHEREISITFOUND", cursor.getString(3));
                row.put("DAILYVALUE", cursor.getString(4));

                rows.add(row);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return rows;
    }

    // Collects name, amount and calories from every food table into one list
    public ArrayList<LinkedHashMap<String, String>> getItemsForCalories() {
        // Tables are appended one after another into this single list. The result is ordered by
        // table first and by row within each table second; for example, every Fruits row comes
        // before the first Milk_Product row.
        ArrayList<LinkedHashMap<String, String>> rows = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Column 0 is never read in these blocks, so each map carries only name, amount and
        // calory. Once merged, rows from different tables cannot be told apart.
        String selectQuery = "SELECT  * FROM Fruits";
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to the list
        if (cursor.moveToFirst()) {
            do {
                LinkedHashMap<String, String> row = new LinkedHashMap<String, String>();
                row.put("name", cursor.getString(1));
                row.put("amount", cursor.getString(2));
                // The key is spelled calory here, not calories as in the FoodItem setters, so
                // readers of these maps must ask for calory.
                row.put("calory", cursor.getString(3));
                rows.add(row);
            } while (cursor.moveToNext());
        }
        // Each cursor is closed before the variable is pointed at the next table's cursor.
        // Reassigning first would leave the earlier cursor open.
        cursor.close();
        selectQuery = "SELECT  * FROM Milk_Product";
        cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to the list
        if (cursor.moveToFirst()) {
            do {
                LinkedHashMap<String, String> row = new LinkedHashMap<String, String>();
                row.put("name", cursor.getString(1));
                row.put("amount", cursor.getString(2));
                row.put("calory", cursor.getString(3));
                rows.add(row);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // From here on each block fetches the database again through getWritableDatabase instead
        // of reusing db. The columns 1 to 3 mapping is identical in every block.
        selectQuery = "SELECT  * FROM Vegetables";
        cursor = this.getWritableDatabase().rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to the list
        if (cursor.moveToFirst()) {
            do {
                LinkedHashMap<String, String> row = new LinkedHashMap<String, String>();
                row.put("name", cursor.getString(1));
                row.put("amount", cursor.getString(2));
                row.put("calory", cursor.getString(3));
                rows.add(row);
            } while (cursor.moveToNext());
        }
        cursor.close();

        selectQuery = "SELECT  * FROM Sea_Food";
        cursor = this.getWritableDatabase().rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to the list
        if (cursor.moveToFirst()) {
            do {
                LinkedHashMap<String, String> row = new LinkedHashMap<String, String>();
                row.put("name", cursor.getString(1));
                row.put("amount", cursor.getString(2));
                row.put("calory", cursor.getString(3));
                rows.add(row);
            } while (cursor.moveToNext());
        }
        cursor.close();

        selectQuery = "SELECT  * FROM Meat_And_Polutary";
        cursor = this.getWritableDatabase().rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to the list
        if (cursor.moveToFirst()) {
            do {
                LinkedHashMap<String, String> row = new LinkedHashMap<String, String>();
                row.put("name", cursor.getString(1));
                row.put("amount", cursor.getString(2));
                row.put("calory", cursor.getString(3));
                rows.add(row);
            } while (cursor.moveToNext());
        }
        cursor.close();

        selectQuery = "SELECT  * FROM Fats_and_oils";
        cursor = this.getWritableDatabase().rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to the list
        if (cursor.moveToFirst()) {
            do {
                LinkedHashMap<String, String> row = new LinkedHashMap<String, String>();
                row.put("name", cursor.getString(1));
                row.put("amount", cursor.getString(2));
                row.put("calory", cursor.getString(3));
                rows.add(row);
            } while (cursor.moveToNext());
        }
        cursor.close();

        selectQuery = "SELECT  * FROM Leafy_Vegetables";
        cursor = this.getWritableDatabase().rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to the list
        if (cursor.moveToFirst()) {
            do {
                LinkedHashMap<String, String> row = new LinkedHashMap<String, String>();
                row.put("name", cursor.getString(1));
                row.put("amount", cursor.getString(2));
                row.put("calory", cursor.getString(3));
                rows.add(row);
            } while (cursor.moveToNext());
        }
        cursor.close();

        selectQuery = "SELECT  * FROM Nuts_and_Oil_Seeds";
        cursor = this.getWritableDatabase().rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to the list
        if (cursor.moveToFirst()) {
            do {
                LinkedHashMap<String, String> row = new LinkedHashMap<String, String>();
                row.put("name", cursor.getString(1));
                row.put("amount", cursor.getString(2));
                row.put("calory", cursor.getString(3));
                rows.add(row);
            } while (cursor.moveToNext());
        }
        cursor.close();

        selectQuery = "SELECT  * FROM Snacks";
        cursor = this.getWritableDatabase().rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to the list
        if (cursor.moveToFirst()) {
            do {
                LinkedHashMap<String, String> row = new LinkedHashMap<String, String>();
                row.put("name", cursor.getString(1));
                row.put("amount", cursor.getString(2));
                row.put("calory", cursor.getString(3));
                rows.add(row);
            } while (cursor.moveToNext());
        }
        cursor.close();

        selectQuery = "SELECT  * FROM Sugar";
        cursor = this.getWritableDatabase().rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to the list
        if (cursor.moveToFirst()) {
            do {
                LinkedHashMap<String, String> row = new LinkedHashMap<String, String>();
                row.put("name", cursor.getString(1));
                row.put("amount", cursor.getString(2));
                row.put("calory", cursor.getString(3));
                rows.add(row);
            } while (cursor.moveToNext());
        }
        cursor.close();

        selectQuery = "SELECT  * FROM Sweets";
        cursor = this.getWritableDatabase().rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to the list
        if (cursor.moveToFirst()) {
            do {
                LinkedHashMap<String, String> row = new LinkedHashMap<String, String>();
                row.put("name", cursor.getString(1));
                row.put("amount", cursor.getString(2));
                row.put("calory", cursor.getString(3));
                rows.add(row);
            } while (cursor.moveToNext());
        }
        cursor.close();

        selectQuery = "SELECT  * FROM Beverages";
        cursor = this.getWritableDatabase().rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to the list
        if (cursor.moveToFirst()) {
            do {
                LinkedHashMap<String, String> row = new LinkedHashMap<String, String>();
                row.put("name", cursor.getString(1));
                row.put("amount", cursor.getString(2));
                row.put("calory", cursor.getString(3));
                rows.add(row);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // Pulses_and_Legumes is the thirteenth and last table read. A name found in two tables
        // appears twice in the list, since nothing removes duplicates.
        selectQuery = "SELECT  * FROM Pulses_and_Legumes";
        cursor = this.getWritableDatabase().rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to the list
        if (cursor.moveToFirst()) {
            do {
                LinkedHashMap<String, String> row = new LinkedHashMap<String, String>();
                row.put("name", cursor.getString(1));
                row.put("amount", cursor.getString(2));
                row.put("calory", cursor.getString(3));
                rows.add(row);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return rows;
    }

    /**
     * Matches any Name containing fName anywhere by wrapping it in % on both sides. For example,
     * "app" binds "%app%" and matches both "Apple" and "Pineapple", because SQLite LIKE ignores
     * ASCII case by default. Percent or underscore characters inside fName still act as wildcards,
     * since they become part of the bound pattern.
     */
    public List<FoodItem> searchFoods(String fName) {
        List<FoodItem> foodItems = new ArrayList<>();
        String selectQuery = "SELECT * FROM data WHERE Name like ?";
        SQLiteDatabase db = this.getWritableDatabase();
        // String concatenation turns a null fName into "%null%", so a null search matches names
        // containing that word rather than failing.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + fName + "%"});
        // looping through all rows and adding cursor to the list
        if (cursor.moveToFirst()) {
            do {
                FoodItem foodItem = new FoodItem();
                foodItem.setIndex(cursor.getInt(0));
                foodItem.setName(cursor.getString(1));
                foodItem.setAmount(cursor.getString(2));
                foodItem.setCalories(cursor.getString(3));
                // Unlike getFruits, this table's column 4 fills imageName, so search results carry
                // five fields.
                foodItem.setImageName(cursor.getString(4));
                foodItems.add(foodItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return foodItems;
    }

    /**
     * Stores one chosen food with its amount and calories as text under the columns name, amount
     * and calorieses. SQLiteDatabase.insert returns the new row ID, or -1 when the insert fails,
     * instead of throwing, so callers must check the value to know whether the row was stored.
     */
    public long insertUserSelectedItem(String item_name, String item_quantity, String item_calories) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("name", item_name);
        values.put("amount", item_quantity);
        values.put("calorieses", item_calories);

        // A null nullColumnHack works here because values always carries three keys, even when
        // their values are null, so the insert is never empty.
        return db.insert("user_selected_items",null, values);
    }

    /**
     * Reads every stored selection in table order. Column 0 is read as the int index, and columns
     * 1 to 3 fill name, amount and calories.
     */
    public List<FoodItem> getUserSelectedItems() {
        List<FoodItem> foodItems = new ArrayList<>();
        String selectQuery = "SELECT * FROM user_selected_items";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to the list
        if (cursor.moveToFirst()) {
            do {
                FoodItem foodItem = new FoodItem();
                // The mapping expects a key column first, with name, amount and calorieses at
                // positions 1 to 3. The insert above writes by column name, so it does not enforce
                // that order.
                foodItem.setIndex(cursor.getInt(0));
                foodItem.setName(cursor.getString(1));
                foodItem.setAmount(cursor.getString(2));
                foodItem.setCalories(cursor.getString(3));
                foodItems.add(foodItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return foodItems;
    }

    /**
     * Each row maps by position into UserProfile: column 0 as id (int), then columns 1 to 3 as
     * name, description and imageName. The exercise methods below, through getSexyLegsExercises, use this
     * identical mapping and differ only in the table read.
     */
    public List<UserProfile> getUpperBodyWorkout(int id) {
        List<UserProfile> userProfiles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM Upper_body_workout ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                userProfileObj.setName(cursor.getString(1));
                userProfileObj.setDescription(cursor.getString(2));
                userProfileObj.setImageName(cursor.getString(3));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return userProfiles;
    }

    /**
     * Returns one UserProfile per Seven_minutes row. An empty table gives an empty list, never
     * null.
     */
    public List<UserProfile> getSevenMinuteExercises(int id) {
        List<UserProfile> userProfiles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM Seven_minutes ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                userProfileObj.setName(cursor.getString(1));
                userProfileObj.setDescription(cursor.getString(2));
                userProfileObj.setImageName(cursor.getString(3));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return userProfiles;
    }

    /**
     * The table name keeps its stored spelling, Strengten_your_body, which differs from the
     * Strengthen_your_body_two table read next. The query must use each name exactly as stored.
     */
    public List<UserProfile> getStrengthenBodyExercises(int id) {
        List<UserProfile> userProfiles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM Strengten_your_body ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                userProfileObj.setName(cursor.getString(1));
                userProfileObj.setDescription(cursor.getString(2));
                userProfileObj.setImageName(cursor.getString(3));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return userProfiles;
    }

    /**
     * Uses the same mapping as its sibling above, over the second strengthening table. The two
     * lists are built separately and never merged here.
     */
    public List<UserProfile> getStrengthenBodyTwoExercises(int id) {
        List<UserProfile> userProfiles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM Strengthen_your_body_two ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                userProfileObj.setName(cursor.getString(1));
                userProfileObj.setDescription(cursor.getString(2));
                userProfileObj.setImageName(cursor.getString(3));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return userProfiles;
    }

    /**
     * Abs_Exercises and Abs_in_5_minutes are separate tables with separate methods. This one
     * returns only the first table's rows.
     */
    public List<UserProfile> getAbsExercises(int id) {
        List<UserProfile> userProfiles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM Abs_Exercises ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                userProfileObj.setName(cursor.getString(1));
                userProfileObj.setDescription(cursor.getString(2));
                userProfileObj.setImageName(cursor.getString(3));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return userProfiles;
    }

    /**
     * Each call runs the query again and builds a fresh list, so table changes show on the next
     * call and callers may modify the returned list freely.
     */
    public List<UserProfile> getWarmUpExercises(int id) {
        List<UserProfile> userProfiles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM Warm_up ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                userProfileObj.setName(cursor.getString(1));
                userProfileObj.setDescription(cursor.getString(2));
                userProfileObj.setImageName(cursor.getString(3));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return userProfiles;
    }

    /**
     * Column 3 goes into imageName as text. Any meaning beyond that, such as how an image is
     * resolved from it, is left to the caller.
     */
    public List<UserProfile> getArmsExercises(int id) {
        List<UserProfile> userProfiles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM Arms_Exercises ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                userProfileObj.setName(cursor.getString(1));
                userProfileObj.setDescription(cursor.getString(2));
                userProfileObj.setImageName(cursor.getString(3));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return userProfiles;
    }

    /**
     * A null column value reaches the setter as null, because Cursor.getString returns null for
     * SQL NULL in SQLite cursors.
     */
    public List<UserProfile> getBackExercises(int id) {
        List<UserProfile> userProfiles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM Back_Exercises ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                userProfileObj.setName(cursor.getString(1));
                userProfileObj.setDescription(cursor.getString(2));
                userProfileObj.setImageName(cursor.getString(3));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return userProfiles;
    }

    /**
     * Row order follows SQLite's scan of Chest_Exercises, as no ORDER BY is given. Sort afterwards
     * if a fixed order is needed.
     */
    public List<UserProfile> getChestExercises(int id) {
        List<UserProfile> userProfiles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM Chest_Exercises ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                userProfileObj.setName(cursor.getString(1));
                userProfileObj.setDescription(cursor.getString(2));
                userProfileObj.setImageName(cursor.getString(3));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return userProfiles;
    }

    /**
     * Butt_Exercises, Buttocks and Legs_and_buttocks are three distinct tables, each read by its
     * own method. None of them returns another's rows.
     */
    public List<UserProfile> getButtExercises(int id) {
        List<UserProfile> userProfiles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM Butt_Exercises ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                userProfileObj.setName(cursor.getString(1));
                userProfileObj.setDescription(cursor.getString(2));
                userProfileObj.setImageName(cursor.getString(3));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return userProfiles;
    }

    /**
     * Legs_Exercises is read whole. Leg-related rows in Sexy_legs or Legs_chest_and_core come only
     * from their own methods.
     */
    public List<UserProfile> getLegsExercises(int id) {
        List<UserProfile> userProfiles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM Legs_Exercises ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                userProfileObj.setName(cursor.getString(1));
                userProfileObj.setDescription(cursor.getString(2));
                userProfileObj.setImageName(cursor.getString(3));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return userProfiles;
    }

    /**
     * As with the other exercise readers, a table with fewer than four columns makes the getString
     * call for column 3 throw.
     */
    public List<UserProfile> getStretchingExercises(int id) {
        List<UserProfile> userProfiles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM Stretching ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                userProfileObj.setName(cursor.getString(1));
                userProfileObj.setDescription(cursor.getString(2));
                userProfileObj.setImageName(cursor.getString(3));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return userProfiles;
    }

    /**
     * Reads the five-minute abs table with the four-column mapping shared by the exercise readers.
     */
    public List<UserProfile> getAbs5MinuteExercises(int id) {
        List<UserProfile> userProfiles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM Abs_in_5_minutes ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                userProfileObj.setName(cursor.getString(1));
                userProfileObj.setDescription(cursor.getString(2));
                userProfileObj.setImageName(cursor.getString(3));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return userProfiles;
    }

    /**
     * Each row becomes a new UserProfile, so no two list entries share an object even when two
     * rows hold the same values.
     */
    public List<UserProfile> getLegsButtocksExercises(int id) {
        List<UserProfile> userProfiles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM Legs_and_buttocks ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                userProfileObj.setName(cursor.getString(1));
                userProfileObj.setDescription(cursor.getString(2));
                userProfileObj.setImageName(cursor.getString(3));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return userProfiles;
    }

    /**
     * The cursor is closed before returning, and the list holds only copied values, so the caller
     * keeps no database resource open.
     */
    public List<UserProfile> getButtocksExercises(int id) {
        List<UserProfile> userProfiles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM Buttocks ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                userProfileObj.setName(cursor.getString(1));
                userProfileObj.setDescription(cursor.getString(2));
                userProfileObj.setImageName(cursor.getString(3));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return userProfiles;
    }

    /**
     * getInt on column 0 gives 0 for a NULL id, so rows without an id still appear, with id 0.
     */
    public List<UserProfile> getLegsChestCoreExercises(int id) {
        List<UserProfile> userProfiles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM Legs_chest_and_core ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                userProfileObj.setName(cursor.getString(1));
                userProfileObj.setDescription(cursor.getString(2));
                userProfileObj.setImageName(cursor.getString(3));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return userProfiles;
    }

    /**
     * Reads the last exercise table in this group with the same positional mapping described on
     * getUpperBodyWorkout.
     */
    public List<UserProfile> getSexyLegsExercises(int id) {
        List<UserProfile> userProfiles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM Sexy_legs ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                userProfileObj.setName(cursor.getString(1));
                userProfileObj.setDescription(cursor.getString(2));
                userProfileObj.setImageName(cursor.getString(3));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return userProfiles;
    }

    /**
     * Returns only rows whose category_id equals id, written into the statement as a quoted
     * literal. For example, id 3 gives category_id='3'. This table maps six columns: 0 and 1 as
     * ints into id and categoryId, then 2 to 5 as text into name, description, benefit and imageName.
     */
    public List<UserProfile> getYogaAsanas(int id) {
        List<UserProfile> userProfiles = new ArrayList<>();
        // If category_id has integer affinity, SQLite converts the quoted '3' to a number before
        // comparing, so numeric ids still match.
        String selectQuery = "SELECT  * FROM yogasan where category_id='"+id+"'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                // Because column 1 carries the category, the later columns sit one position
                // further right than in the other UserProfile readers, and name starts at column
                // 2.
                userProfileObj.setCategoryId(cursor.getInt(1));
                userProfileObj.setName(cursor.getString(2));
                userProfileObj.setDescription(cursor.getString(3));
                userProfileObj.setBenefit(cursor.getString(4));
                userProfileObj.setImageName(cursor.getString(5));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return userProfiles;
    }


    /**
     * Returns only rows matching both age_group and gender exactly. Each argument passes through
     * String.valueOf, so a null becomes the text "null", as with the goal in getGoalTips.
     */
    public List<UserProfile> getTips(String age, String gennder) {
        List<UserProfile> userProfiles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM tips where age_group = ? " +
                "AND gender = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(age), String.valueOf(gennder)});
        // looping through all rows and adding cursor to userProfile list
        if (cursor.moveToFirst()) {
            do {
                UserProfile userProfileObj = new UserProfile();
                userProfileObj.setId(cursor.getInt(0));
                userProfileObj.setName(cursor.getString(1));
                userProfileObj.setDescription(cursor.getString(2));
                userProfileObj.setEmail(cursor.getString(3));
                // Five columns are mapped here: column 3 goes into email and column 4 into
                // address, on top of the id, name and description shared with getGoalTips.
                userProfileObj.setAddress(cursor.getString(4));
                userProfiles.add(userProfileObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return userProfiles;
    }

    public List<AsanaItem> getMainCategories() {
        List<AsanaItem> categories = new ArrayList<>();
        String selectQuery = "SELECT  * FROM main_category";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to the list
        if (cursor.moveToFirst()) {
            do {
                AsanaItem category = new AsanaItem();
                // Column 0 is skipped. Each AsanaItem gets only the int in column 1 as its
                // categoryId and the text in column 2 as its name.
                category.setCategoryId(cursor.getInt(1));
                category.setName(cursor.getString(2));
                categories.add(category);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return categories;
    }

    /**
     * The list is typed Object but holds only Meal instances, one per article row. Column 0 goes
     * into id as an int, and columns 1 to 3 into title, description and image name.
     */
    public ArrayList<Object> getHealthArticles() {
        // Callers must cast each element back to Meal, since the declared element type is Object.
        ArrayList<Object> articles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM health_article";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding cursor to the list
        if (cursor.moveToFirst()) {
            do {
                Meal article = new Meal();
                article.setId(cursor.getInt(0));
                article.setTitle(cursor.getString(1));
                article.setDescription(cursor.getString(2));
                article.setImageName(cursor.getString(3));
                articles.add(article);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return articles;
    }

    /**
     * Hands back the open cursor instead of copying rows, so the caller owns it. It starts before
     * the first row, must be moved with moveToFirst or moveToNext before reading, and must be
     * closed by the caller when done.
     */
    public Cursor getUserInfoCursor() {
        String selectQuery = "select * from user_info";
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery(selectQuery, null);
    }

    public void insertUserInfo(String username,String phone,String email,String address)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // No column names are listed, so the four values fill user_info's columns in declaration
        // order, and SQLite rejects the insert unless the table has exactly four columns. execSQL
        // throws SQLException on failure instead of returning -1.
        db.execSQL("insert into user_info values(?,?,?,?)", new Object[]{username, phone, email, address});
    }

    /**
     * Returns the total column as text, starting from "0" so an empty mydata table yields "0". The
     * loop visits every row and overwrites str each time, so the last row read wins; for rows
     * holding "10" and "25" it returns "25". A NULL total comes back as null.
     */
    public String getTotal()
    {
        String str="0";
        SQLiteDatabase db =this.getWritableDatabase();
        String cc="select total from mydata";
        Cursor c=db.rawQuery(cc,null);
        if(c.moveToFirst())
        {
            do{
                str=c.getString(0);
            }while(c.moveToNext());
        }
        c.close();
        return str;
    }
    /**
     * Converts avg to text and writes it into total on every mydata row, because the update has no
     * WHERE clause; setTotal(42) stores '42'. With no rows in mydata nothing is written, and
     * getTotal keeps returning "0".
     */
    public void setTotal(int avg)
    {
        String str=""+avg;
        SQLiteDatabase db =this.getWritableDatabase();
        String cc="update mydata set total='"+str+"'";
        db.execSQL(cc);
    }
    /**
     * Sets total to '0' on every row, which getTotal then reports as "0". Like setTotal, it
     * changes nothing when mydata is empty.
     */
    public void resetTotal()
    {
        String cc="update mydata set total='0'";
        SQLiteDatabase db =this.getWritableDatabase();
        db.execSQL(cc);
    }
    /**
     * Positional insert of four values into medicine, filling the table's columns in declaration
     * order. The first value, pmed, lands in the medicine column, which getMedicineAlarmTime and
     * updateMedicine later match on.
     */
    public void insertMedicine(String pmed,String pdesc,String ptime,String prandom)
    {
        SQLiteDatabase db =this.getWritableDatabase();
        db.execSQL("insert into medicine values(?,?,?,?)", new Object[]{pmed, pdesc, ptime, prandom});
    }

    /**
     * Builds one map per medicine row with a 1-based display index taken from the loop counter
     * rather than from the table; three rows get "1", "2" and "3". Columns 0 to 2 fill name, desc
     * and alarmtime, and column 3 is not read.
     */
    public ArrayList<HashMap<String, String>> getMedicines()
    {
        ArrayList<HashMap<String, String>> list=new ArrayList<HashMap<String, String>>();
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor c=db.rawQuery("select * from medicine",null);
        if(c.moveToFirst())
        {
            HashMap<String, String> map;
            // The loop runs getCount times and calls moveToNext at the end of each pass, starting
            // from the row moveToFirst selected. It visits the same rows as the do/while used
            // elsewhere.
            for (int i = 0; i < c.getCount(); i++)
            {
                map=new HashMap<String, String>();
                String str1=c.getString(0);
                map.put("index",""+(i+1));
                map.put("name",str1);
                map.put("desc",c.getString(1));
                map.put("alarmtime",c.getString(2));
                list.add(map);
                c.moveToNext();
            }
        }
        c.close();
        return list;
    }
    /**
     * Finds rows whose medicine equals pmedicine and returns column 3 of the first one, the column
     * insertMedicine fills from its fourth argument, prandom. With no match it returns "" rather
     * than null, and later matches with the same name are ignored.
     */
    public String getMedicineAlarmTime(String pmedicine)
    {
        String str="";
        SQLiteDatabase db=this.getWritableDatabase();
        // String.valueOf turns a null pmedicine into the text "null", so the lookup then matches
        // only a medicine stored under that word.
        Cursor c=db.rawQuery("select * from medicine where medicine=?",new String[]{String.valueOf(pmedicine)});
        if(c.moveToFirst())
        {
            str=c.getString(3);
        }
        c.close();
        return str;
    }
    /**
     * Rewrites every row whose medicine equals oldmed, setting all four columns at once. Renaming
     * works by passing the new name as pmed and the current one as oldmed. execSQL does not report
     * how many rows changed, so if no row holds oldmed the call does nothing and returns normally.
     */
    public void updateMedicine(String pmed,String pdesc,String ptime,String prandom,String oldmed)
    {
        SQLiteDatabase db =this.getWritableDatabase();
        db.execSQL("update medicine set medicine=?,desc=?,alarmtime=?,randomalerm=? where medicine=?", new Object[]{pmed, pdesc, ptime, prandom, oldmed});
    }
}
