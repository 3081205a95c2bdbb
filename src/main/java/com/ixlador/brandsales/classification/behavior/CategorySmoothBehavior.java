/*
 * CoordinatorLayout behavior, inflated from layout attributes, that makes a RecyclerView child
 * depend on any sibling RecyclerView. When such a sibling changes, CoordinatorLayout calls
 * onDependentViewChanged, which reports a change for RecyclerView dependencies and defers to the
 * default behavior otherwise.
 */
package com.ixlador.brandsales.classification.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CategorySmoothBehavior extends CoordinatorLayout.Behavior<RecyclerView> {
    /**
     * Constructor for inflating Behaviors from layout.
     */
    public CategorySmoothBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull RecyclerView child, @NonNull View dependency) {
        // Every RecyclerView sibling counts as a dependency, so with several lists each one
        // triggers callbacks.
        return dependency instanceof RecyclerView;
    }



    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull RecyclerView child, @NonNull View dependency) {
        if (dependency instanceof RecyclerView) {
            RecyclerView categoryRecyclerView = (RecyclerView) dependency;

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) categoryRecyclerView.getLayoutManager();

            categoryRecyclerView.getScrollState();
            // Returning true tells CoordinatorLayout that the child's size or position changed.
            return true;
        }
        return super.onDependentViewChanged(parent, child, dependency);
    }
}
