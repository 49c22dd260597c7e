package ads.tasks;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an adapter and animates each item as it is bound. With firstOnly an item animates only
 * the first time its position is shown.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AnimationAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RecyclerView.Adapter adapter;
    public int duration = 300;
    public boolean firstOnly = true;
    public int lastPosition = -1;

    public AnimationAdapterBase(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public abstract Animator[] getAnimators(View view);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
        if (!firstOnly || position > lastPosition) {
            for (Animator animator : getAnimators(holder.itemView)) {
                animator.setDuration(duration).start();
            }
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }
}
