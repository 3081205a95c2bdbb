/*
 * Diffing multi-type adapter: the items live in BaseAdapter's AsyncListDiffer, so count, view type
 * and binding all read differ.getCurrentList(). Each item's getType is a layout id inflated with
 * data binding, and bind puts the item into the variable named by getVariableId before flushing
 * pending bindings.
 */
package com.ixlador.base.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.socks.library.KLog;

public class MultiTypeAsyncAdapter extends BaseAdapter<MultiTypeAsyncAdapter.IItem, MultiTypeAsyncAdapter.ViewHolder> {
    public ViewDataBinding currentBinding;

    public MultiTypeAsyncAdapter(DiffUtil.ItemCallback<IItem> callback) {
        super(callback);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.create(parent, viewType);
        // Every new holder overwrites this, so it refers to the most recently created binding, not
        // to any given position.
        currentBinding = holder.getBinding();
        KLog.d("onCreateViewHolder");
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(differ.getCurrentList().get(position));
        KLog.d(holder.isRecyclable());
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Same contract as in getType: the value is the layout resource passed to
        // ViewHolder.create.
        return differ.getCurrentList().get(position).getType();
    }

    public ViewDataBinding getBinding() {
        return currentBinding;
    }

    static public class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ViewHolder create(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
            return new ViewHolder(binding);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void bind(IItem item) {
            // getVariableId must be a variable id declared in the inflated layout; otherwise
            // setVariable returns false and the item is not bound.
            binding.setVariable(item.getVariableId(), item);
            binding.executePendingBindings();
        }
    }

    public interface IItem {
        int getType();

        int getVariableId();
    }
}
