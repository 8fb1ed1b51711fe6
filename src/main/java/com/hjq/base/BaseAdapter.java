/*
 * Base RecyclerView adapter that shows every item of a caller's list with one layout. Subclasses
 * give the layout id and fill each inflated view in onBind. Clicks on an item view go to an
 * optional listener along with the attached RecyclerView and the item's current position.
 */
package com.hjq.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 *    desc   : RecyclerView 适配器基类：一种条目布局、数据列表和条目点击
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Holds the caller's list itself, not a copy, so changes to it show only after the adapter is
     * notified.
     */
    private final List<T> mData;
    /**
     * Stays null until onAttachedToRecyclerView runs, and a click reports whatever value it holds
     * then.
     */
    private RecyclerView mRecyclerView;
    private OnItemClickListener mListener;

    public BaseAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data;
    }

    /** 条目布局 */
    protected abstract int getLayoutId();

    /** 把一条数据显示到条目上 */
    protected abstract void onBind(View itemView, T item, int position);

    public Context getContext() {
        return mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass is used, with no cached child
        // views.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) { };
        view.setOnClickListener(v -> {
            // The listener is read at click time, so one set after binding still works.
            // NO_POSITION clicks, on an item being removed or waiting for layout, are dropped.
            if (mListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mListener.onItemClick(mRecyclerView, v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // position indexes mData directly, so the list must not shrink without a notify call, or
        // get throws IndexOutOfBoundsException.
        onBind(holder.itemView, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public interface OnItemClickListener {

        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }
}
