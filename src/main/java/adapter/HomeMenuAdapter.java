/*
 * Shows HomeMenuItem tiles in a RecyclerView, each inflated into a CardItemBinding whose item
 * variable is set when the row is bound. ListAdapter diffs each submitted list on a background
 * thread through the callback built in the constructor, so only rows that changed are rebound.
 * Taps reach onItemClickListener through a LanguageSelectListener made for each holder at bind
 * time.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.calculator.measurement.R;

import app.binding.CardItemBinding;
import app.ui.adapter.ItemClickListener;
import app.ui.dialog.LanguageSelectListener;
import model.HomeMenuItem;

/**
 * The tiles of the home grid. A tap on a tile goes to onItemClickListener with its position.
 */
public final class HomeMenuAdapter extends ListAdapter<HomeMenuItem, HomeMenuAdapter.ItemViewHolder> {
    /**
     * This field is read when a row is bound, so it must be set before the list is shown; rows
     * bound earlier keep the listener they were given.
     */
    public ItemClickListener onItemClickListener;

    public HomeMenuAdapter() {
        super(new DiffUtil.ItemCallback<HomeMenuItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull HomeMenuItem oldItem, @NonNull HomeMenuItem newItem) {
                // Icon is the identity. Two tiles with the same icon but different names count as
                // one tile whose content changed, so that tile is rebound in place rather than
                // removed and inserted.
                return oldItem.icon == newItem.icon;
            }

            @Override
            public boolean areContentsTheSame(@NonNull HomeMenuItem oldItem, @NonNull HomeMenuItem newItem) {
                return oldItem.icon == newItem.icon && oldItem.name.equals(newItem.name);
            }
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_zameen_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.binding.setItem(getItem(position));
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new LanguageSelectListener(holder, onItemClickListener));
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public ItemViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
