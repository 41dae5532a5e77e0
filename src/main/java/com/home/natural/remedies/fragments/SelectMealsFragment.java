/*
 * Searches the food table as the user types and shows the results. Tapping a result opens the item
 * screen with that food's name, calories and image name. A second list shows the meals chosen so
 * far. Each query replaces both the foods field and the adapter, and the click handler reads foods
 * by position, so the two stay in step. The chosen meals are reloaded on every resume.
 */
package com.home.natural.remedies.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.home.natural.remedies.Helper.RecyclerItemClickListener;
import com.home.natural.remedies.MyFiles.Selected_Item_View;
import com.home.natural.remedies.adapters.CaloriesAdapter;
import com.home.natural.remedies.adapters.TrackGoalAdapter;
import com.home.natural.remedies.data.RemediesDbHelper;
import com.home.natural.remedies.model.FoodItem;
import com.home.natural.remedies.R;

import java.util.List;

/**
 * The CALORIES tab: a food search whose results open Selected_Item_View, and the meals chosen so
 * far.
 */
public class SelectMealsFragment extends Fragment implements SearchView.OnQueryTextListener {

    /**
     * Created in onCreateView and used by the search and by onResume, which runs after the view
     * has been made.
     */
    RemediesDbHelper dataHelper;
    RecyclerView foodsList;
    RecyclerView mealsList;
    /**
     * The current search results; a row position in foodsList is an index into this list.
     */
    List<FoodItem> foods;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_meals, container, false);
        dataHelper = new RemediesDbHelper(getActivity());
        SearchView searchView = view.findViewById(R.id.food_search);
        searchView.setOnQueryTextListener(this);
        foodsList = view.findViewById(R.id.foods_list);
        foodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mealsList = view.findViewById(R.id.meals_list);
        mealsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Runs the search once with an empty query so the list is filled before any typing. It
        // must come after foodsList is set up, because it sets that list's adapter.
        onQueryTextChange("");
        // Taps are caught by a touch listener rather than by the adapter, so the position is
        // mapped to foods here. Long presses do nothing.
        foodsList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), foodsList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }

            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), Selected_Item_View.class);
                intent.putExtra("item_name", foods.get(position).getName());
                // Calories go on as the stored string.
                intent.putExtra("item_calories", foods.get(position).getCalories());
                intent.putExtra("image_name", foods.get(position).getImageName());
                startActivity(intent);
            }
        }));
        return view;
    }

    /** The chosen meals are read again each time, so a meal added in Selected_Item_View shows on return. */
    @Override
    public void onResume() {
        super.onResume();
        mealsList.setAdapter(new TrackGoalAdapter(getActivity(), dataHelper.getUserSelectedItems()));
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; the results already
        // follow every keystroke.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // A new adapter is set on every keystroke rather than updating the old one.
        foods = dataHelper.searchFoods(s);
        foodsList.setAdapter(new CaloriesAdapter(getActivity(), foods));
        // true marks the change as handled here.
        return true;
    }
}
