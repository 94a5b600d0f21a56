/*
 * Binds ThreadItems to recycler rows. onCreateViewHolder inflates a row, and ThreadHolder looks up
 * its five text views once. onBindViewHolder fills them from the item at that position. The board
 * activity replaces items with the current section's list and then calls notifyDataSetChanged.
 */
package jalbebex.mlkz.secondaryPage;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cjj.ecust.helper.R;
import java.util.ArrayList;
import java.util.List;

/**
 * The board's threads: title, author, time, reply and view counts, and the flags.
 */
class ThreadListAdapter extends RecyclerView.Adapter<ThreadListAdapter.ThreadHolder> {
    /**
     * Raw list whose entries must be ThreadItem, since onBindViewHolder casts each one; the
     * activity assigns it the current section's own list, shared rather than copied.
     */
    List items = new ArrayList();

    @Override
    public ThreadHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThreadHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mlkz_secondary_page_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ThreadHolder holder, int position) {
        ThreadItem item = (ThreadItem) items.get(position);
        holder.title.setText(item.getTitle());
        holder.author.setText(item.getAuthor().getName());
        holder.time.setText(item.getTime());
        // For example, 3 replies and 120 views show as "回复 3 / 查看 120".
        holder.counts.setText("回复 " + item.getReplyCount() + " / 查看 " + item.getViewCount());
        // describeFlags turns the thread's flags into the text of the flags line.
        holder.flags.setText(item.getFlags().describeFlags());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ThreadHolder extends RecyclerView.ViewHolder {
        final TextView title, author, time, counts, flags;

        /**
         * The lookups run once per holder, so rebinding a recycled row only sets text.
         */
        ThreadHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.mlkz_secondary_item_title);
            author = (TextView) view.findViewById(R.id.mlkz_secondary_item_author);
            time = (TextView) view.findViewById(R.id.mlkz_secondary_item_time);
            counts = (TextView) view.findViewById(R.id.mlkz_secondary_item_counts);
            flags = (TextView) view.findViewById(R.id.mlkz_secondary_item_flags);
        }
    }
}
