/*
 * Shows a list of strings in a RecyclerView, with an optional header view at the first position
 * and an optional footer view at the last. getItemCount and getItemViewType work out positions
 * from whether each extra view is set. onCreateViewHolder wraps the header or footer view
 * directly, and onBindViewHolder shifts the data index by one when a header exists. Header and
 * footer holders skip the lookup of the item's title and image views.
 */
package com.ixlador.brandsales.my.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.brandsales.R;

import java.util.List;

public class MineAdapter extends RecyclerView.Adapter<MineAdapter.ItemViewHolder> {

    public List<String> data;
    public View headerView;
    public View footerView;

    /**
     * The view-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_ITEM = 2;

    public MineAdapter(List<String> data) {
        this.data = data;
    }

    public View getFooterView() {
        return footerView;
    }

    public View getHeaderView() {
        return headerView;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // The header takes position 0, which shifts every data row down by one.
        notifyItemInserted(0);
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // This runs after the field is set, so getItemCount already counts the footer and the last
        // index is its new position. With 3 strings and no header, that position is 3.
        notifyItemInserted(getItemCount() - 1);
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        // Replacing the list does not notify the RecyclerView, so callers must trigger a refresh
        // themselves.
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // Each extra view that is present adds one slot. For example, 5 strings with both a header
        // and a footer give 7.
        if (headerView == null && footerView == null) {
            return data.size();
        } else if (headerView == null && footerView != null) {
            return data.size() + 1;
        } else if (headerView != null && footerView == null) {
            return data.size() + 1;
        } else {
            return data.size() + 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if ((headerView == null) && (footerView == null)) {
            return TYPE_ITEM;
        }
        if (position == 0 && null != headerView) {
            return TYPE_HEADER;
        }

        // With 5 strings and both extra views, position 6 is the footer and positions 1 to 5 are
        // items.
        if (position == (getItemCount() - 1) && null != footerView) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            if (holder instanceof ItemViewHolder) {
                if (headerView == null) {
                    // Without a header, positions map straight to data indices. With a header,
                    // position 1 reads data[0].
                    holder.titleView.setText(data.get(position));
                } else {
                    holder.titleView.setText(data.get(position - 1));
                }
            }
            return;
        }

        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The header and footer are single shared instances, so each is wrapped directly instead
        // of inflated.
        if (null != headerView && viewType == TYPE_HEADER) {
            return new ItemViewHolder(headerView);
        }

        if (null != footerView && viewType == TYPE_FOOTER) {
            return new ItemViewHolder(footerView);
        }

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.mine_recycler_item, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView imageView;
        /**
         * For header and footer views, titleView and imageView stay null, so only item rows can be
         * bound.
         */
        public ItemViewHolder(View view) {
            super(view);
            if (view == headerView) {
                return;
            }

            if (view == footerView) {
                return;
            }
            titleView = view.findViewById(R.id.tv_title);
            imageView = view.findViewById(R.id.item_img);
        }
    }
}
